/*
 * Shows AppData's color table as oval swatches scaled to 70%, with a marker over the one selected
 * entry. Cells are recycled through the view tag and rebound on each getView call.
 * setSelectedIndex and randomColor change the selected index and redraw the grid, and randomColor
 * returns the color it picked.
 */
package com.jaltevio.text.photo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jaltevio.text.photo.R;
import com.jaltevio.text.photo.data.AppData;
import com.ralsanor.library.common.BitmapUtils;

import java.util.Random;

public class ScaledColorGridAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	
	/**
	 * The first color starts out selected.
	 */
	private int selectedIndex = 0;

	public ScaledColorGridAdapter() {
		inflater = LayoutInflater.from(AppData.context);
	}

	@Override
	public int getCount() {
		return AppData.colors.length;
	}
	@Override
	public Object getItem(int position) {
		return AppData.getColor(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ScaledColorCell cell;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_color, null);
			cell = new ScaledColorCell(convertView);
			convertView.setTag(cell);
		} else {
			cell = (ScaledColorCell) convertView.getTag();
		}
		cell.bind(position);
		return convertView;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		notifyDataSetChanged();
	}
	
	public int randomColor() {
		// Seeding with the current nanoTime gives a different sequence on each call; nextInt
		// throws if the color table is empty.
		Random r = new Random(System.nanoTime());
		int index = r.nextInt(getCount());
		setSelectedIndex(index);
		// The color comes back through getItem and is unboxed, so the result matches what the cell
		// at that index draws.
		return (Integer) getItem(index);
	}

	private class ScaledColorCell {
		ImageView imageView;
			
		public ScaledColorCell(View convertView) {
			imageView = (ImageView) convertView.findViewById(R.id.imageView);
			// The 70% scale makes these swatches smaller than the 80% ones in the other color
			// grid.
			imageView.setScaleX(0.7f);
			imageView.setScaleY(0.7f);
		}
		
		public void bind(int position) {
			imageView.setBackgroundDrawable(BitmapUtils.createOvalDrawable(AppData.getColor(position)));
			if(position == selectedIndex){
				imageView.setImageResource(R.drawable.img_color_selected);
			} else {
				imageView.setImageBitmap(null);
			}
		}
	}
}
