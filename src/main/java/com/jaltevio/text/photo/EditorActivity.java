/*
 * Wires the three fragments together: the editor is the listener of both the sticker strip and the
 * text panel, and reports edit requests back here through onEditRequested, which fills and shows
 * the panel. Save and share both start from renderPicture; sharing first passes a confirm dialog,
 * then a ShareBitmapTask whose onShared callback shares the file and opens a popup whose "more"
 * choice shares a text. Back pops the text panel when it is on the back stack, and otherwise asks
 * for confirmation before finishing.
 */
package com.jaltevio.text.photo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.jaltevio.promotion.PromotionConfig;
import com.jaltevio.text.photo.entity.TextEntity;
import com.jaltevio.text.photo.fragment.BaseConfirmDialogFragment;
import com.jaltevio.text.photo.fragment.FragmentAddText;
import com.jaltevio.text.photo.fragment.FragmentEditor;
import com.jaltevio.text.photo.fragment.FragmentSticker;
import com.jaltevio.text.photo.fragment.ReturnBackConfirmDialogFragment;
import com.jaltevio.text.photo.fragment.ShareConfirmDialogFragment;
import com.ralsanor.library.common.AppInfoUtils;
import com.ralsanor.library.common.FileUtils;
import com.ralsanor.library.common.ads.AdManager;
import com.ralsanor.library.common.bitmaptask.SaveBitmapTask;
import com.ralsanor.library.common.bitmaptask.ShareBitmapTask;
import com.ralsanor.library.common.bitmaptask.TextShareHelper;
import com.ralsanor.library.common.fragment.SupportFragmentUtils;
import com.ralsanor.library.share.ShareHelper;
import com.ralsanor.library.share.SharePopupWindow;

import java.io.File;
import java.text.MessageFormat;

/**
 * The editor screen: the photo with its frames, the sticker strip and the text panel, which is
 * shown on the back stack over the editor. Save and share work on the rendered picture.
 */
public class EditorActivity extends FragmentActivity implements View.OnClickListener, FragmentEditor.EditRequestListener, ShareBitmapTask.ShareListener, SharePopupWindow.ShareMoreListener {

    /**
     * Kept as fields so onCreate, the click handlers and the listeners all work on the same
     * instances that get added.
     */
    private FragmentEditor editor = new FragmentEditor();
    private FragmentSticker sticker = new FragmentSticker();
    private FragmentAddText addText = new FragmentAddText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        // All three go in one transaction; the sticker strip starts hidden here, while the text
        // panel is hidden later in onPostCreate.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_editor, editor).add(R.id.fl_sticker, sticker)
                .add(R.id.fl_add_text, addText).hide(sticker).commit();
        editor.setEditListener(this);
        sticker.setListener(editor);
        addText.setListener(editor);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_add_text).setOnClickListener(this);
        findViewById(R.id.btn_add_sticker).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The text panel starts hidden once its views exist; it sets itself up each time it is
        // shown again.
        SupportFragmentUtils.hideFragments(getSupportFragmentManager(), addText);
        // Runs the pending hide at once instead of on a later pass of the main loop.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_add_text:
                // A fresh TextEntity starts empty, white on a black shadow; edits requested by the
                // editor reach the panel by the same method.
                onEditRequested(FragmentAddText.EditMode.ADD_MODE, new TextEntity());
                break;
            case R.id.btn_add_sticker:
                SupportFragmentUtils.showFragments(getSupportFragmentManager(), false, sticker);
                break;
            case R.id.btn_save:
                // The picture is rendered on the UI thread before the task starts; the task gets
                // both the bitmap and its target file.
                new SaveBitmapTask(this).execute(renderPicture());
                break;
            case R.id.btn_share:
                ShareConfirmDialogFragment shareDialog = new ShareConfirmDialogFragment();
                shareDialog.setListener(new ShareConfirmListener());
                shareDialog.show(getSupportFragmentManager(), null);
                break;
        }
    }

    @Override
    public void onEditRequested(FragmentAddText.EditMode editMode, TextEntity textEntity) {
        // Mode and entity must be set before the panel is shown, as it sets itself up when shown.
        addText.setMode(editMode);
        addText.setTextEntity(textEntity);
        SupportFragmentUtils.showFragments(getSupportFragmentManager(), true, addText);
    }

    /**
     * The picture without the selection border.
     */
    private PictureSource renderPicture() {
        editor.deselectActive();
        // Save and share both use the same file name in the app's pictures folder.
        return new PictureSource(editor.renderBitmap(), FileUtils.getPicturesFile(getString(R.string.app_name), "share.jpg"));
    }

    @Override
    public void onShared(File file) {
        // The file share runs first; the popup then offers further targets, with onMoreClick for
        // the text share.
        ShareHelper.shareFile(this, file, PromotionConfig.shareUrl, false);
        SharePopupWindow popupWindow = new SharePopupWindow(this);
        popupWindow.setMoreListener(this);
        popupWindow.showAtBottom(this);
    }

    @Override
    public void onMoreClick() {
        // The string's placeholders are filled with the app name, and the share link is appended
        // after it.
        String content = MessageFormat.format(getString(R.string.str_umeng_share_contet), AppInfoUtils.getAppName(this));
        TextShareHelper.shareText(this, content + PromotionConfig.shareUrl);
    }

    /**
     * Back closes the text panel when it is shown; otherwise it asks before leaving the editor.
     */
    @Override
    public void onBackPressed() {
        // A back stack entry exists only while the text panel is shown through onEditRequested.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            ReturnBackConfirmDialogFragment returnDialog = new ReturnBackConfirmDialogFragment();
            returnDialog.setListener(new ReturnConfirmListener());
            returnDialog.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the fragments through super first, then to ShareHelper.
        ShareHelper.handleSsoResult(requestCode, resultCode, data);
    }

    private class ShareConfirmListener implements BaseConfirmDialogFragment.ConfirmListener {
        @Override
        public void onConfirm() {
            // A new task for each confirmation; this activity receives onShared when it finishes.
            ShareBitmapTask task = new ShareBitmapTask(EditorActivity.this);
            task.setListener(EditorActivity.this);
            task.execute(renderPicture());
        }

        @Override
        public void onCancel() {
        }
    }

    private class ReturnConfirmListener implements BaseConfirmDialogFragment.ConfirmListener {
        @Override
        public void onConfirm() {
            // The interstitial is shown only if it has already loaded; the activity finishes
            // either way without waiting for it.
            if (AdManager.isInterstitialLoaded()) {
                AdManager.showInterstitial();
            }
            finish();
        }

        @Override
        public void onCancel() {
        }
    }
}
