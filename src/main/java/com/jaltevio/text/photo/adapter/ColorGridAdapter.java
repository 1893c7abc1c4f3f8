/*
 * Shows AppData's color table as a grid of oval swatches, each scaled down, with a marker image
 * over the one selected entry. The grid calls getView for each position, which reuses a recycled
 * cell through its tag and rebinds it. setSelectedIndex and randomColor change the shared selected
 * index and request a redraw, so the marker moves on the next bind.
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

public class ColorGridAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	
	/**
	 * The sixth color starts out selected; with fewer than six colors, no cell shows the marker
	 * until another index is set.
	 */
	private int selectedIndex = 5;

	public ColorGridAdapter() {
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
		ColorCell cell;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_color, null);
			cell = new ColorCell(convertView);
			convertView.setTag(cell);
		} else {
			cell = (ColorCell) convertView.getTag();
		}
		cell.bind(position);
		return convertView;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		notifyDataSetChanged();
	}
	
	public int randomColor() {
		Random r = new Random(System.nanoTime());
		// nextInt throws if the color table is empty; otherwise the index falls in 0 to count-1.
		int index = r.nextInt(getCount());
		setSelectedIndex(index);
		return AppData.getColor(index);
	}

	private class ColorCell {
		ImageView imageView;
		public ColorCell(View convertView) {
			imageView = (ImageView) convertView.findViewById(R.id.imageView);
			// Scaling the view to 80% leaves a gap between neighbouring swatches.
			imageView.setScaleX(0.8f);
			imageView.setScaleY(0.8f);
		}
		public void bind(int position) {
			imageView.setBackgroundDrawable(BitmapUtils.createOvalDrawable(AppData.getColor(position)));
			if (position == selectedIndex) {
				imageView.setImageResource(R.drawable.img_color_selected);
			} else {
				// Clearing the image is needed because a recycled cell may still carry the marker
				// from a position it showed earlier.
				imageView.setImageBitmap(null);
			}
		}
	}
}
