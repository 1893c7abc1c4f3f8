/*
 * Lists sticker icons in a grid using the sticker cell layout. The item count comes from
 * AppData.stickers, but images and items are read from AppData.stickerIcons at the same positions.
 * Unlike the other adapters, its inflater comes from a Context passed in by the caller.
 */
package com.jaltevio.text.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jaltevio.text.photo.R;
import com.jaltevio.text.photo.data.AppData;

public class StickerAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	public StickerAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The count is taken from stickers, so stickerIcons needs at least as many entries, or
		// bind fails with an index error.
		return AppData.stickers.length;
	}
	@Override
	public Object getItem(int position) {
		return AppData.stickerIcons[position];
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StickerCell cell;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_sticker, null);
			cell = new StickerCell(convertView);
			convertView.setTag(cell);
		} else {
			cell = (StickerCell) convertView.getTag();
		}
		cell.bind(position);
		return convertView;
	}
	
	private class StickerCell {
		ImageView imageView;
		public StickerCell(View convertView) {
			imageView = (ImageView) convertView.findViewById(R.id.img_sticker);
		}

		public void bind(int position) {
			// Each entry is used as a drawable resource id for the cell image.
			imageView.setImageResource(AppData.stickerIcons[position]);
		}
	}
}
