/*
 * Lists the font file names from a string-array resource, each shown in its own typeface on rows
 * that alternate between even and odd layouts. Each bind loads the font from assets, and the label
 * shows the file name in lower case, cut at its first dot. The adapter stores a selected index
 * that can be set directly, by name or at random. Changing it does not redraw the list, and the
 * cells never read it.
 */
package com.jaltevio.text.photo.adapter;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltevio.text.photo.R;
import com.jaltevio.text.photo.data.AppData;

import java.util.Random;

public class TypefaceAdapter extends BaseAdapter {

	private int selectedIndex = 0;

	private String[] fontNames;
	private AssetManager assets;

	private LayoutInflater inflater;
	/**
	 * Shared by every cell and overwritten on each bind; it holds only the most recently bound
	 * font.
	 */
	private Typeface typeface;

	public TypefaceAdapter() {
		fontNames = AppData.context.getResources().getStringArray(R.array.ttf_string_array);
		assets = AppData.context.getAssets();
		inflater = LayoutInflater.from(AppData.context);
	}

	@Override
	public int getCount() {
		return fontNames.length;
	}
	@Override
	public Object getItem(int position) {
		return fontNames[position];
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public int getItemViewType(int position) {
		// Even positions are type 0 and odd positions are type 1. Because getViewTypeCount returns
		// 2, the list only passes back a recycled view of the same type, so the cast in getView
		// gets the matching layout.
		return (position % 2 == 0) ? 0 : 1;
	}
	@Override
	public int getViewTypeCount() {
		return 2;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TypefaceCell cell;
		if (convertView == null) {
			if(getItemViewType(position) == 0){
				 convertView  = inflater.inflate(R.layout.item_list_even, parent, false);
			} else {
				convertView = inflater.inflate(R.layout.item_list_odd, parent, false);
			}
			cell = new TypefaceCell(convertView);
			convertView.setTag(cell);
		} else {
			cell = (TypefaceCell) convertView.getTag();
		}
		cell.bind(position);
		return convertView;
	}

	public String getSelectedName() {
		// At index 0 this returns the raw array entry, not the default name that the list
		// displays.
		return fontNames[selectedIndex];
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
	
	public int getSelectedIndex(){
		return selectedIndex;
	}	
	
	public void setSelectedName(String name) {
		for (int i = 0; i < fontNames.length; i++) {
			// The match ignores case and stops at the first hit. If nothing matches, the selection
			// stays the same, and a null name throws.
			if (name.equalsIgnoreCase(fontNames[i])) {
				setSelectedIndex(i);
				break;
			}
		}
	}
	
	public String randomName() {
		Random r = new Random(System.nanoTime());
		int index = r.nextInt(getCount());
		setSelectedIndex(index);
		return fontNames[index];
	}

	private class TypefaceCell {
		TextView label;
		public TypefaceCell(View convertView) {
			label = (TextView) convertView.findViewById(R.id.tv_typeface);
		}
		public void bind(int position) {
			String name;
			// The first entry stands for the system default typeface
			if (position == 0) {
				typeface = Typeface.DEFAULT;
				// The added dot gives the substring below a cut point, so the label becomes the
				// lowercased default name.
				name = AppData.defaultFontName + ".";
			} else {
				name = fontNames[position];
				// Each bind creates a new Typeface from the asset path.
				typeface = Typeface.createFromAsset(assets, name);
			}
			// The text is cut at the first dot, so "Sample.ttf" is shown as "sample". A name
			// without a dot gives -1 and substring throws.
			label.setText(name.toLowerCase().substring(0, name.indexOf(".")));
			label.setTypeface(typeface);
		}
	}
}
