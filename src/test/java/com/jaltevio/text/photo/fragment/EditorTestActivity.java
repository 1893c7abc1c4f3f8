package com.jaltevio.text.photo.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jaltevio.text.photo.data.AppData;
import com.jaltevio.text.photo.entity.TextEntity;

/** Test host that joins the editor, the sticker strip and the text panel as the app's editor does. */
public class EditorTestActivity extends FragmentActivity implements FragmentEditor.EditRequestListener {
	FragmentEditor editor = new FragmentEditor();
	FragmentSticker sticker = new FragmentSticker();
	FragmentAddText addText = new FragmentAddText();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppData.context = getApplicationContext();
		LinearLayout column = new LinearLayout(this);
		column.setOrientation(LinearLayout.VERTICAL);
		FrameLayout top = new FrameLayout(this);
		top.setId(1);
		FrameLayout bottom = new FrameLayout(this);
		bottom.setId(2);
		column.addView(top, new LinearLayout.LayoutParams(-1, 0, 1));
		column.addView(bottom, new LinearLayout.LayoutParams(-1, -2));
		setContentView(column);
		getSupportFragmentManager().beginTransaction().add(1, editor).add(1, addText).add(2, sticker).commit();
		editor.setEditListener(this);
		sticker.setListener(editor);
		addText.setListener(editor);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The text panel can be hidden only once its views exist
		getSupportFragmentManager().beginTransaction().hide(addText).commit();
		getSupportFragmentManager().executePendingTransactions();
	}

	@Override
	public void onEditRequested(FragmentAddText.EditMode editMode, TextEntity textEntity) {
		addText.setMode(editMode);
		addText.setTextEntity(textEntity);
		getSupportFragmentManager().beginTransaction().show(addText).addToBackStack(null).commit();
		getSupportFragmentManager().executePendingTransactions();
	}
}
