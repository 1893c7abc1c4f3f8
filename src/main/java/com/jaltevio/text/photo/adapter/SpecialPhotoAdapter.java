/*
 * Shows thumbnails of AppData's special photos, marks one selected cell, and tints only that cell
 * with the current color. The selected position and the color live in the adapter, and each bind
 * reads them. Binding the selected position also records its image view, and setCurrentColor does
 * nothing until that has happened. getSelectedResource maps the selected position to its full
 * photo resource, not the thumbnail.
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
import com.jaltevio.text.photo.widget.SpecialSquareImageView;

public class SpecialPhotoAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	
	private int selectedPosition = 0;
	private SpecialSquareImageView selectedView = null;
	/**
	 * Keeps its value when the selection moves. For example, with red set at position 0, calling
	 * setSelectedPosition(2) redraws position 2 in red and position 0 as transparent.
	 */
	private int currentColor = Color.TRANSPARENT;
	
	public SpecialPhotoAdapter() {
		inflater = LayoutInflater.from(AppData.context);
	}
	@Override
	public int getCount() {
		return AppData.specialPhotos.length;
	}
	@Override
	public Object getItem(int position) {
		// This is the full photo resource, while cells show the thumbnail for the same position.
		return AppData.getSpecialPhotoResource(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SpecialPhotoCell cell;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_special_photo, null);
			cell = new SpecialPhotoCell(convertView);
			convertView.setTag(cell);
		} else {
			cell = (SpecialPhotoCell) convertView.getTag();
		}
		cell.bind(position);
		return convertView;
	}
	
	// Only takes effect once a selected cell has been bound.
	public void setCurrentColor(int color){
		if(selectedView != null){
			currentColor = color;
			notifyDataSetChanged();
		}
	}
	
	public int getSelectedResource(){
		return AppData.getSpecialPhotoResource(selectedPosition);
	}
	
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}
	
	public int getSelectedPosition(){
		return selectedPosition;
	}
	
	private class SpecialPhotoCell {
		SpecialSquareImageView photoView;
		ImageView selectedMarker;
		
		public SpecialPhotoCell(View convertView) {
			photoView = (SpecialSquareImageView) convertView.findViewById(R.id.img_special_photo);
			selectedMarker = (ImageView) convertView.findViewById(R.id.img_special_photo_selected);
		}

		public void bind(int position) {
			photoView.setImageResource(AppData.getSpecialPhotoThumbnail(position));
			if(position == selectedPosition){
				// Only this assignment makes selectedView non-null, which is what lets later
				// setCurrentColor calls apply.
				selectedView = photoView;
				photoView.setCurrentColor(currentColor);
				selectedMarker.setSelected(true);
			} else {
				// Resetting to transparent removes a tint that a recycled view may still carry
				// from the selected position.
				photoView.setCurrentColor(Color.TRANSPARENT);
				selectedMarker.setSelected(false);
			}
		}
	}
}
