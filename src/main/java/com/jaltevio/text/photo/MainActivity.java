/*
 * Every route to the editor ends in onSuccess, which starts EditorActivity with the image path as
 * an extra. Album and camera go through the FragmentProgressTask, which gets activity results
 * forwarded from onActivityResult; the special photo is tinted and saved here, then passed to
 * onSuccess directly. Both grids share one item listener, told apart by the parent's id. onCreate
 * also sets up sharing, push reporting and promotion loading, and interstitials only when the
 * channel shows ads; the share keys come from string resources through the ShareInfoProvider
 * getters.
 */
package com.jaltevio.text.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.jaltevio.promotion.AboutHelper;
import com.jaltevio.promotion.PromotionHelper;
import com.jaltevio.text.photo.adapter.ColorPickerAdapter;
import com.jaltevio.text.photo.adapter.SpecialPhotoAdapter;
import com.jaltevio.text.photo.config.PhotoConfig;
import com.ralsanor.library.channel.ChannelAds;
import com.ralsanor.library.common.BitmapUtils;
import com.ralsanor.library.common.FileUtils;
import com.ralsanor.library.common.ToastUtils;
import com.ralsanor.library.common.ads.AdManager;
import com.ralsanor.library.common.photo.ImagePicker;
import com.ralsanor.library.common.v4.FragmentProgressTask;
import com.ralsanor.library.push.PushSetup;
import com.ralsanor.library.share.ShareHelper;
import com.ralsanor.library.share.ShareInfoProvider;

import java.io.File;
import java.io.IOException;

/**
 * The launcher: a photo from the album or the camera, or a special photo tinted with a picked
 * colour, is saved to a file whose path opens the editor.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ImagePicker.Callback, ShareInfoProvider {

    private FragmentProgressTask imagePicker;
    private SpecialPhotoAdapter specialPhotoAdapter;
    private ColorPickerAdapter colorPickerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The activity is both the host and the callback of the picker, so its onSuccess and
        // onCancel receive the outcome.
        imagePicker = new FragmentProgressTask(this, this);
        specialPhotoAdapter = new SpecialPhotoAdapter();
        colorPickerAdapter = new ColorPickerAdapter();
        GridView specialPhotoGrid = (GridView) findViewById(R.id.gv_special_photo);
        specialPhotoGrid.setAdapter(specialPhotoAdapter);
        specialPhotoGrid.setOnItemClickListener(this);
        GridView colorGrid = (GridView) findViewById(R.id.gv_picker_color);
        colorGrid.setAdapter(colorPickerAdapter);
        colorGrid.setOnItemClickListener(this);
        findViewById(R.id.btn_album).setOnClickListener(this);
        findViewById(R.id.btn_camera).setOnClickListener(this);
        findViewById(R.id.btn_special_photo).setOnClickListener(this);
        findViewById(R.id.btn_about).setOnClickListener(this);

        // Passes this activity as the provider of the share keys read by the getters below.
        ShareHelper.init(this, this);
        PushSetup.reportAppStart(this);
        PromotionHelper.loadPromotions(this, null);
        // Interstitials are prepared only for channels that show ads; EditorActivity shows one
        // only if it has loaded.
        if (ChannelAds.isAdShown(this)) {
            AdManager.initInterstitial(this, getString(R.string.interstitial_ad_unit_id));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_album:
                imagePicker.pickFromAlbum();
                break;
            case R.id.btn_camera:
                // The camera writes to photo.jpg; the same file is handed back in onActivityResult
                // so the picker can find the result.
                imagePicker.takePhoto(getPhotoFile());
                break;
            case R.id.btn_special_photo:
                openSpecialPhoto();
                break;
            case R.id.btn_about:
                AboutHelper.openAbout(this);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any other grid is the colour grid, the only other one with this listener.
        if (parent.getId() == R.id.gv_special_photo) {
            specialPhotoAdapter.setSelectedPosition(position);
        } else {
            colorPickerAdapter.setSelectedIndex(position);
            // The colour is read back after the index changes, so the special photo adapter gets
            // the newly picked one.
            specialPhotoAdapter.setCurrentColor(colorPickerAdapter.getSelectedColor());
        }
    }

    /**
     * Draws the selected special photo with the picked colour over its shapes (a transparent
     * colour, when none is picked, leaves it as it is) and opens the editor with it.
     */
    private void openSpecialPhoto() {
        Bitmap photo = BitmapFactory.decodeResource(getResources(), specialPhotoAdapter.getSelectedResource());
        // A new ARGB_8888 bitmap of the same size keeps the transparency, and the decoded resource
        // itself is left unchanged.
        Bitmap tinted = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_ATOP paints the colour only where the source has alpha: an opaque pixel takes the
        // picked colour, while a fully transparent one stays transparent.
        paint.setColorFilter(new PorterDuffColorFilter(colorPickerAdapter.getSelectedColor(), PorterDuff.Mode.SRC_ATOP));
        new Canvas(tinted).drawBitmap(photo, 0, 0, paint);
        File file = FileUtils.getPicturesFile(getString(R.string.app_name), "special.png");
        try {
            // PNG keeps the alpha channel; for this lossless format the quality 100 has no effect.
            BitmapUtils.saveBitmap(tinted, file, Bitmap.CompressFormat.PNG, 100);
            // Goes through the same callback the picker uses, so all routes open the editor the
            // same way.
            onSuccess(file.getAbsolutePath());
        } catch (IOException e) {
            // A failed save shows a message and the editor is not opened.
            ToastUtils.show(this, R.string.msg_save_image_error);
        }
    }

    private File getPhotoFile() {
        return FileUtils.getPicturesFile(getString(R.string.app_name), "photo.jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo file is passed again so the picker can read what the camera wrote.
        imagePicker.onActivityResult(requestCode, resultCode, data, getPhotoFile());
    }

    @Override
    public void onSuccess(String filePath) {
        Intent intent = new Intent(this, EditorActivity.class);
        intent.putExtra(PhotoConfig.EXTRA_IMAGE_PATH, filePath);
        startActivity(intent);
    }

    /**
     * Cancelling the picker leaves the user on this screen.
     */
    @Override
    public void onCancel() {
    }

    /**
     * The share keys are kept in string resources and read on each call.
     */
    @Override
    public String getQqAppId() {
        return getString(R.string.qq_app_id);
    }

    @Override
    public String getQqAppKey() {
        return getString(R.string.qq_app_key);
    }

    @Override
    public String getWxAppId() {
        return getString(R.string.wx_app_id);
    }

    @Override
    public String getWxAppSecret() {
        return getString(R.string.wx_app_secret);
    }
}
