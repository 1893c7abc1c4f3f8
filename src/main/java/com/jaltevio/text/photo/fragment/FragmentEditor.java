/*
 * Photo editing canvas that shows a picture letterboxed in mainLayout and stacks movable text and
 * sticker frames over it in stickerRoot. New frames come from FragmentAddText through
 * onEntityAdded and from FragmentSticker through onStickerSelected; each is added invisible,
 * centered by a posted CenterChildRunnable and made the active frame. activeLayout holds the
 * single selected frame, clicks on frames toggle it, and an edit request on a text frame goes to
 * the EditRequestListener in UPDATE_MODE. renderBitmap draws the image and then the frame layer
 * into one bitmap.
 */
package com.jaltevio.text.photo.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaltevio.text.photo.R;
import com.jaltevio.text.photo.entity.TextEntity;
import com.jaltevio.text.photo.widget.BaseExFrameLayout;
import com.jaltevio.text.photo.widget.EditorImageView;
import com.jaltevio.text.photo.widget.ExStickerFrameLayout;
import com.jaltevio.text.photo.widget.ExTextFrameLayout;
import com.ralsanor.library.common.BitmapUtils;

public class FragmentEditor extends Fragment implements FragmentAddText.TextEditListener, FragmentSticker.StickerSelectListener {
    EditorImageView mainImage;
    View mainLayout;
    private FrameLayout stickerRoot;
    /**
     * The one selected frame, or null; each new frame replaces it after the previous one is
     * deselected.
     */
    BaseExFrameLayout activeLayout;

    private EditRequestListener editListener;

    public FragmentEditor() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_editor, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        observeLayout();
    }

    private void bindViews(View view) {
        mainImage = (EditorImageView) view.findViewById(R.id.img_main);
        mainLayout = view.findViewById(R.id.layout_main);
        stickerRoot = (FrameLayout) view.findViewById(R.id.fl_paster_root);
    }

    private void observeLayout() {
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new EditorLayoutObserver(this));
    }

    /**
     * Decodes a bitmap sampled to mainLayout's measured size, so it must run after mainLayout has
     * been measured; before that both sizes are 0.
     */
    void loadImage(String path) {
        Bitmap bitmap = BitmapUtils.decodeSampledFile(path, mainLayout.getMeasuredWidth(), mainLayout.getMeasuredHeight());
        showBitmap(bitmap);
    }

    /**
     * Pads mainLayout so its content area matches the bitmap's aspect ratio. Example with a
     * 1080x1920 layout (ratio 0.5625): a 4:3 bitmap (1.333) gives top and bottom padding (1920 -
     * 1080/1.333) / 2 = 555, while a 1:2 bitmap (0.5) gives side padding (1080 - 1920*0.5) / 2 =
     * 60.
     */
    private void showBitmap(Bitmap bitmap) {
        int layoutW = mainLayout.getMeasuredWidth();
        int layoutH = mainLayout.getMeasuredHeight();
        float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        float layoutAspectRatio = (float) layoutW / layoutH;
        if (aspectRatio > layoutAspectRatio) {
            int top = (int) ((layoutH - layoutW / aspectRatio) / 2);
            mainLayout.setPadding(0, top, 0, top);
        } else {
            int left = (int) ((layoutW - layoutH * aspectRatio) / 2);
            mainLayout.setPadding(left, 0, left, 0);
        }
        mainImage.setImageBitmap(bitmap);
    }

    @Override
    public void onStickerSelected(int stickerIcon) {
        LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());
        ExStickerFrameLayout layout = (ExStickerFrameLayout) inflater.inflate(R.layout.layout_sticker_rotated, null);
        layout.setListener(new LayoutListener());
        layout.setVisibility(View.INVISIBLE);
        layout.setSticker(stickerIcon);
        addToRoot(layout);
        centerLayout(layout);
        if (activeLayout != null) {
            activeLayout.deselect();
        }
        activeLayout = layout;
    }

    @Override
    public void onEntityAdded(TextEntity entity) {
        LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());
        ExTextFrameLayout layout = (ExTextFrameLayout) inflater.inflate(R.layout.layout_rotated, null);
        layout.setListener(new LayoutListener());
        layout.setTextEntity(entity);
        layout.setVisibility(View.INVISIBLE);
        addToRoot(layout);
        centerLayout(layout);
        if (activeLayout != null) {
            activeLayout.deselect();
        }
        activeLayout = layout;
    }

    /**
     * The root's size is read now, while the centering runnable is posted to run later on the UI
     * thread.
     */
    private void centerLayout(final View child) {
        final int w = stickerRoot.getWidth();
        final int h = stickerRoot.getHeight();
        child.post(new CenterChildRunnable(this, child, w, h));
    }

    private void addToRoot(View child) {
        FrameLayout.LayoutParams parentLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        stickerRoot.addView(child, parentLp);
    }

    @Override
    public void onEntityUpdated(TextEntity entity) {
        if (TextUtils.isEmpty(entity.text)) {
            if (activeLayout != null) {
                ((ViewGroup) activeLayout.getParent()).removeView(activeLayout);
                activeLayout = null;
            }
        } else {
            if (activeLayout instanceof ExTextFrameLayout) {
                ((ExTextFrameLayout) activeLayout).setTextEntity(entity);
            }
            activeLayout.select();
        }
    }

    private class LayoutListener implements BaseExFrameLayout.OnFrameActionListener {

        @Override
        public void onFrameClicked(BaseExFrameLayout frame) {
            if (activeLayout != null) {
                if (activeLayout != frame) {
                    activeLayout.deselect();
                    activeLayout = frame;
                    activeLayout.select();
                } else {
                    activeLayout.deselect();
                    activeLayout = null;
                }
            } else {
                activeLayout = frame;
                activeLayout.select();
            }
        }

        @Override
        public void onFrameEditRequested(BaseExFrameLayout frame) {
            if (activeLayout != null) {
                activeLayout.deselect();
            }
            activeLayout = frame;
            if (null != editListener && frame instanceof ExTextFrameLayout) {
                editListener.onEditRequested(FragmentAddText.EditMode.UPDATE_MODE, ((ExTextFrameLayout) frame).getTextEntity());
            }
        }
    }

    /**
     * Deselects but leaves activeLayout pointing at the frame.
     */
    public void deselectActive() {
        if (activeLayout != null) {
            activeLayout.deselect();
        }
    }

    /**
     * The bitmap takes mainImage's size and is painted with the image first and the frame layer
     * over it; when a frame is active, an AfterRenderRunnable is queued on the UI thread.
     * mainImage must already have a nonzero size, since createBitmap rejects zero dimensions.
     */
    public Bitmap renderBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(mainImage.getWidth(), mainImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mainImage.draw(canvas);
        stickerRoot.draw(canvas);
        if (activeLayout != null) {
            getActivity().runOnUiThread(new AfterRenderRunnable(this));
        }
        return bitmap;
    }

    public static interface EditRequestListener {
        void onEditRequested(FragmentAddText.EditMode editMode, TextEntity textEntity);
    }

    public void setEditListener(EditRequestListener editListener) {
        this.editListener = editListener;
    }

}
