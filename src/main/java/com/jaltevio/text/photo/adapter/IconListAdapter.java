/*
 * Lists the drawables in AppData.icons, one per cell, using the color cell layout. Each entry is
 * read as a drawable resource id and shown as the cell's image. Cells are recycled through the
 * view tag.
 */
package com.jaltevio.text.photo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jaltevio.text.photo.R;
import com.jaltevio.text.photo.data.AppData;

public class IconListAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	public IconListAdapter() {
		inflater = LayoutInflater.from(AppData.context);
	}

	@Override
	public int getCount() {
		return AppData.icons.length;
	}
	@Override
	public Object getItem(int position) {
		// Each element is returned as it is; bind casts it to Integer, so every entry must be a
		// resource id.
		return AppData.icons[position];
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IconCell cell;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_color, null);
			cell = new IconCell(convertView);
			convertView.setTag(cell);
		} else {
			cell = (IconCell) convertView.getTag();
		}
		cell.bind(position);
		return convertView;
	}
	
	private class IconCell {
		ImageView imageView;
		public IconCell(View convertView) {
			imageView = (ImageView) convertView.findViewById(R.id.imageView);
		}
		public void bind(int position) {
			// Goes through getItem, so the list and this cell always read the same entry.
			imageView.setImageResource((Integer)getItem(position));
		}
	}
}
