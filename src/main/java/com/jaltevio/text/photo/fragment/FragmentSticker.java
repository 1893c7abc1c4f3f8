/*
 * Sticker picker: a horizontal HListView filled by a StickerAdapter, where tapping an item casts
 * its value to an int sticker icon and passes it to the registered StickerSelectListener.
 */
package com.jaltevio.text.photo.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltevio.text.photo.R;
import com.jaltevio.text.photo.adapter.StickerAdapter;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

public class FragmentSticker extends Fragment implements AdapterView.OnItemClickListener {
    private HListView stickerList;
    private StickerAdapter stickerAdapter;
    private StickerSelectListener listener;

    public FragmentSticker() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sticker, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupList(view);
    }

    private void bindViews(View view) {
        stickerList = (HListView) view.findViewById(R.id.hlv_sticker);
    }

    /**
     * The listener field is read on each tap, so setListener can be called before or after the
     * view is created.
     */
    private void setupList(View view) {
        stickerAdapter = new StickerAdapter(getActivity().getApplicationContext());
        stickerList.setAdapter(stickerAdapter);
        stickerList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored while no listener is set.
        if (listener != null) {
            listener.onStickerSelected((int) parent.getItemAtPosition(position));
        }
    }

    public void setListener(StickerSelectListener listener) {
        this.listener = listener;
    }

    /**
     * FragmentEditor implements this to add a sticker frame for the chosen icon.
     */
    public static interface StickerSelectListener {
        void onStickerSelected(int stickerIcon);
    }

}
