/*
 * Shows AppData's picker colors as oval swatches, with a marker over the selected one, and reports
 * the chosen color. Cells are recycled through the view tag and rebound on each getView call.
 * setSelectedIndex redraws the list, and getSelectedColor turns the current index into a color
 * value, treating -1 as no choice.
 */
package com.jaltevio.text.photo.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jaltevio.text.photo.R;
import com.jaltevio.text.photo.data.AppData;
import com.ralsanor.library.common.BitmapUtils;

public class ColorPickerAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	
	// -1 means nothing is selected
	private int selectedIndex = -1;

	public ColorPickerAdapter() {
		inflater = LayoutInflater.from(AppData.context);
	}

	@Override
	public int getCount() {
		return AppData.pickerColors.length;
	}
	@Override
	public Object getItem(int position) {
		return AppData.getPickerColor(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	public int getSelectedColor() {
		// With no selection this returns Color.TRANSPARENT rather than an entry. For example,
		// index -1 gives transparent, while index 2 gives the third picker color.
		return selectedIndex == -1 ? Color.TRANSPARENT : AppData.getPickerColor(selectedIndex);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ColorPickerCell cell;
		if (convertView == null) {
			// Reuses the same cell layout as the color grid, though its swatches are left at full
			// size.
			convertView = inflater.inflate(R.layout.item_color, null);
			cell = new ColorPickerCell(convertView);
			convertView.setTag(cell);
		} else {
			cell = (ColorPickerCell) convertView.getTag();
		}
		cell.bind(position);
		return convertView;
	}
	
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		notifyDataSetChanged();
	}
	
	public int getSelectedIndex(){
		return this.selectedIndex;
	}

	private class ColorPickerCell {
		ImageView imageView;
		public ColorPickerCell(View convertView) {
			imageView = (ImageView) convertView.findViewById(R.id.imageView);
		}
		public void bind(int position) {
			imageView.setBackgroundDrawable(BitmapUtils.createOvalDrawable(AppData.getPickerColor(position)));
			if(position == selectedIndex ) {
				imageView.setImageResource(R.drawable.img_color_selected);
			} else {
				// Clears any marker left behind by a recycled view.
				imageView.setImageBitmap(null);
			}
		}
	}
}
