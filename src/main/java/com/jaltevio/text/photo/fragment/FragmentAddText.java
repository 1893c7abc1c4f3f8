/*
 * Text-entry screen that edits a TextEntity's text, font, color, shadow and inline emoji images,
 * and hands the result to a TextEditListener when done is pressed. A global layout listener
 * measures the soft keyboard from the window's visible frame and sizes the font, color, emoji and
 * shadow panels to that height, so a panel can take the keyboard's place when a tab is picked.
 * When a tab is picked from the keyboard, switchTab hides the keyboard and records the tab, and
 * the panel appears on the following keyboard-closed layout pass in restoreTabPanel. Each pick
 * updates the shared textEntity and restyles the EditText at once. setTextEntity needs the views
 * and adapters from onViewCreated, and the layout listener is attached only while the fragment is
 * shown through onHiddenChanged.
 */
package com.jaltevio.text.photo.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.jaltevio.text.photo.R;
import com.jaltevio.text.photo.adapter.ColorGridAdapter;
import com.jaltevio.text.photo.adapter.IconListAdapter;
import com.jaltevio.text.photo.adapter.ScaledColorGridAdapter;
import com.jaltevio.text.photo.adapter.TypefaceAdapter;
import com.jaltevio.text.photo.config.ColorPalette;
import com.jaltevio.text.photo.config.PhotoConfig;
import com.jaltevio.text.photo.entity.TextEntity;
import com.jaltevio.text.photo.util.FontLoader;
import com.jaltevio.text.photo.util.SpanUtils;
import com.google.android.gms.ads.AdView;
import com.ralsanor.library.channel.ChannelAds;
import com.ralsanor.library.common.KeyboardUtils;
import com.ralsanor.library.common.ads.AdManager;
import com.umeng.analytics.MobclickAgent;

public class FragmentAddText extends Fragment implements View.OnClickListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener, AdapterView.OnItemClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Minimum gap between tab switches: switchTab drops a request that comes sooner, e.g. a tap at
     * 1150 ms after one accepted at 1000 ms is ignored because 150 < 200.
     */
    private static final int TOGGLE_INTERVAL_MS = 200;

    /**
     * Tab ids used only as labels for currentTab; TAB_NONE means the keyboard tab, with no panel
     * showing.
     */
    private static final int TAB_NONE = 0;
    private static final int TAB_FONT = 1;
    private static final int TAB_COLOR = 2;
    private static final int TAB_SHADOW = 4;
    private static final int TAB_EMOJI = 3;

    private ImageView doneButton;
    /**
     * Package-private so FocusRunnable can focus it and open the keyboard on it.
     */
    EditText editText;
    private ImageView keyboardTab;
    private ImageView fontTab;
    private ImageView colorTab;
    private ImageView emojiTab;
    private ImageView shadowTab;
    private ImageView randomButton;
    private View spaceView;
    private ListView fontList;
    private GridView colorGrid;
    private View shadowColorLayout;
    private GridView shadowColorGrid;
    private SeekBar shadowRadiusBar;
    private SeekBar shadowDxBar;
    private SeekBar shadowDyBar;
    private GridView emojiGrid;

    private ColorGridAdapter colorAdapter;
    private ScaledColorGridAdapter shadowColorAdapter;
    private TypefaceAdapter fontAdapter;
    private IconListAdapter emojiAdapter;

    private RelativeLayout bottomLayout;

    private View decorView;

    /**
     * Last measured keyboard height in pixels; 0 means not measured since resetPanels, and
     * switchTab does nothing while it is 0.
     */
    private int keyboardHeight = 0;
    /**
     * Which panel should show; restoreTabPanel reads it when the keyboard closes, and onTouch uses
     * it to decide whether to consume a touch.
     */
    private int currentTab = TAB_NONE;

    private TextEditListener listener;
    private EditMode mode = EditMode.ADD_MODE;
    /**
     * Working entity edited in place by every pick; it must be set with setTextEntity before any
     * click, item or seek bar callback, since each of those dereferences it.
     */
    private TextEntity textEntity;

    /**
     * Stays true until onGlobalLayout sees the same keyboard height twice; while true, a closed
     * keyboard on the keyboard tab does not open the font panel.
     */
    private boolean awaitingKeyboard = true;
    /**
     * Set in onStop when the fragment was visible and cleared by FocusRunnable or resetPanels;
     * while set, a closed-keyboard pass on the keyboard tab refocuses the field instead of opening
     * the font panel.
     */
    boolean restoreFocus = false;

    /**
     * Time of the last accepted switchTab call, compared against TOGGLE_INTERVAL_MS.
     */
    private long lastToggleTime = 0L;
    private AdView adView;

    public FragmentAddText() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_text, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The banner is requested only when ChannelAds.isMiddleAdShown returns true for the
        // application context; otherwise adView is never loaded here.
        if (ChannelAds.isMiddleAdShown(getActivity().getApplicationContext())) {
            AdManager.loadBanner(adView);
        }
    }

    private void bindViews(View view) {
        editText = (EditText) view.findViewById(R.id.et_text);
        // setTextSize(float) takes scaled pixels, so this is 24sp.
        editText.setTextSize(24);
        doneButton = (ImageView) view.findViewById(R.id.btn_tab_done);
        keyboardTab = (ImageView) view.findViewById(R.id.btn_tab_keyboard);
        colorTab = (ImageView) view.findViewById(R.id.btn_tab_text_color);
        shadowTab = (ImageView) view.findViewById(R.id.btn_tab_text_shadow);
        fontTab = (ImageView) view.findViewById(R.id.btn_tab_text_font);
        emojiTab = (ImageView) view.findViewById(R.id.btn_tab_text_emoji);
        randomButton = (ImageView) view.findViewById(R.id.btn_random);
        spaceView = view.findViewById(R.id.space_view);
        fontList = (ListView) view.findViewById(R.id.lv_text_font);
        colorGrid = (GridView) view.findViewById(R.id.gridview_text_color);
        shadowColorGrid = (GridView) view.findViewById(R.id.gridview_text_shadow_color);
        emojiGrid = (GridView) view.findViewById(R.id.gridview_text_emoji);
        bottomLayout = (RelativeLayout) view.findViewById(R.id.layout_bottom);
        // The activity's decor view is measured in onGlobalLayout and is also the view passed to
        // hideKeyboard.
        decorView = getActivity().getWindow().getDecorView();
        shadowColorLayout = view.findViewById(R.id.layout_shadow_color);
        shadowRadiusBar = (SeekBar) view.findViewById(R.id.sb_text_shadow_radius);
        shadowDxBar = (SeekBar) view.findViewById(R.id.sb_text_shadow_dx);
        shadowDyBar = (SeekBar) view.findViewById(R.id.sb_text_shadow_dy);
        adView = (AdView) view.findViewById(R.id.adView);
    }

    private void setupViews() {
        doneButton.setOnClickListener(this);
        keyboardTab.setOnClickListener(this);
        colorTab.setOnClickListener(this);
        shadowTab.setOnClickListener(this);
        fontTab.setOnClickListener(this);
        emojiTab.setOnClickListener(this);
        randomButton.setOnClickListener(this);

        // Adapters are created only here, so setTextEntity, which sets their selections, works
        // only after onViewCreated.
        colorAdapter = new ColorGridAdapter();
        shadowColorAdapter = new ScaledColorGridAdapter();
        fontAdapter = new TypefaceAdapter();
        emojiAdapter = new IconListAdapter();
        colorGrid.setAdapter(colorAdapter);
        shadowColorGrid.setAdapter(shadowColorAdapter);
        fontList.setAdapter(fontAdapter);
        emojiGrid.setAdapter(emojiAdapter);

        colorGrid.setOnItemClickListener(this);
        shadowColorGrid.setOnItemClickListener(this);
        fontList.setOnItemClickListener(this);
        emojiGrid.setOnItemClickListener(this);
        editText.setOnTouchListener(this);
        shadowRadiusBar.setOnSeekBarChangeListener(this);
        shadowDxBar.setOnSeekBarChangeListener(this);
        shadowDyBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tab button passes exactly one true flag to switchTab and logs an analytics event
        // named after the button id.
        switch (v.getId()) {
            case R.id.btn_tab_keyboard:
                switchTab(true, false, false, false, false);
                MobclickAgent.onEvent(getActivity().getApplicationContext(), "btn_tab_keyboard");
                break;
            case R.id.btn_tab_text_font:
                switchTab(false, true, false, false, false);
                MobclickAgent.onEvent(getActivity().getApplicationContext(), "btn_tab_text_font");
                break;
            case R.id.btn_tab_text_color:
                switchTab(false, false, true, false, false);
                MobclickAgent.onEvent(getActivity().getApplicationContext(), "btn_tab_text_color");
                break;
            case R.id.btn_tab_text_emoji:
                switchTab(false, false, false, true, false);
                MobclickAgent.onEvent(getActivity().getApplicationContext(), "btn_tab_text_emoji");
                break;
            case R.id.btn_tab_text_shadow:
                switchTab(false, false, false, false, true);
                MobclickAgent.onEvent(getActivity().getApplicationContext(), "btn_tab_text_shadow");
                break;
            case R.id.btn_tab_done:
                MobclickAgent.onEvent(getActivity().getApplicationContext(), "btn_tab_done");
                confirmEdit();
                break;
            case R.id.btn_random:
                // Random restyle picks a new text color, shadow color and font, but keeps the
                // shadow radius and offsets; no adapter selection is changed here.
                textEntity.textColor = colorAdapter.randomColor();
                textEntity.shadowColor = shadowColorAdapter.randomColor();
                textEntity.fontName = fontAdapter.randomName();
                editText.setTextColor(textEntity.textColor);
                editText.setShadowLayer(textEntity.shadowRadius, textEntity.shadowDx, textEntity.shadowDy, textEntity.shadowColor);
                editText.setTypeface(FontLoader.loadTypeface(textEntity.fontName));
                break;
        }
    }

    /**
     * Copies the typed text, emoji tokens included as plain bracketed text, into the entity and
     * closes through onBackPressed. In ADD_MODE empty text just closes without notifying;
     * UPDATE_MODE always notifies, and FragmentEditor.onEntityUpdated removes the frame when the
     * text is empty.
     */
    private void confirmEdit() {
        textEntity.text = editText.getEditableText().toString();
        switch (mode) {
            case ADD_MODE:
                if (TextUtils.isEmpty(textEntity.text)) {
                    getActivity().onBackPressed();
                } else {
                    if (listener != null) {
                        listener.onEntityAdded(textEntity);
                    }
                    getActivity().onBackPressed();
                }
                break;
            case UPDATE_MODE:
                if (listener != null) {
                    listener.onEntityUpdated(textEntity);
                }
                getActivity().onBackPressed();
                break;
        }
    }

    private void switchTab(boolean toKeyboard, boolean toFont, boolean toColor, boolean toEmoji, boolean toShadow) {
        // Ignored until the keyboard has been measured (keyboardHeight above 0) and for any call
        // within TOGGLE_INTERVAL_MS of the last accepted one.
        if (keyboardHeight == 0 || System.currentTimeMillis() - lastToggleTime < TOGGLE_INTERVAL_MS) {
            return;
        }
        lastToggleTime = System.currentTimeMillis();
        updateTabSelection(toKeyboard, toFont, toColor, toEmoji, toShadow);

        // The keyboard tab sets TAB_NONE and opens the keyboard; any other tab hides the keyboard
        // and shows spaceView so the bottom area keeps its height.
        if (toKeyboard) {
            currentTab = TAB_NONE;
            editText.requestFocus();
            KeyboardUtils.showKeyboard(getActivity().getApplicationContext(), editText);
        } else {
            KeyboardUtils.hideKeyboard(getActivity().getApplicationContext(), decorView);
            spaceView.setVisibility(View.VISIBLE);
        }
        // A panel is sized and shown here only when coming from another panel, because no keyboard
        // layout change will follow; coming from the keyboard (TAB_NONE), the hide triggers a
        // layout pass whose restoreTabPanel shows the panel for the newly stored currentTab.
        if (toFont) {
            if (currentTab != TAB_NONE) {
                fontList.getLayoutParams().height = keyboardHeight;
                fontList.setVisibility(View.VISIBLE);
            }
            currentTab = TAB_FONT;
        } else {
            // Unpicked panels become INVISIBLE rather than GONE, so they keep their space in the
            // layout.
            fontList.setVisibility(View.INVISIBLE);
        }
        if (toColor) {
            if (currentTab != TAB_NONE) {
                colorGrid.getLayoutParams().height = keyboardHeight;
                colorGrid.setVisibility(View.VISIBLE);
            }
            currentTab = TAB_COLOR;
        } else {
            colorGrid.setVisibility(View.INVISIBLE);
        }
        if (toEmoji) {
            if (currentTab != TAB_NONE) {
                emojiGrid.getLayoutParams().height = keyboardHeight;
                emojiGrid.setVisibility(View.VISIBLE);
            }
            currentTab = TAB_EMOJI;
        } else {
            emojiGrid.setVisibility(View.INVISIBLE);
        }
        if (toShadow) {
            if (currentTab != TAB_NONE) {
                shadowColorLayout.getLayoutParams().height = keyboardHeight;
                shadowColorLayout.setVisibility(View.VISIBLE);
            }
            currentTab = TAB_SHADOW;
        } else {
            shadowColorLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void updateTabSelection(boolean toKeyboard, boolean toFont, boolean toColor, boolean toEmoji, boolean toShadow) {
        keyboardTab.setSelected(toKeyboard);
        fontTab.setSelected(toFont);
        colorTab.setSelected(toColor);
        emojiTab.setSelected(toEmoji);
        shadowTab.setSelected(toShadow);
    }

    /**
     * The keyboard height is the decor view height minus the bottom of the visible frame. A
     * difference above PhotoConfig.minKeyboardHeight counts as the keyboard being open, and anything at
     * or below it counts as closed. A new height only resizes the bottom layout. The next pass
     * with the same height sizes the panels.
     */
    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Example: a decor height of 1920 and a visible bottom of 1100 give delta 820; the first
        // such pass stores 820 and resizes bottomLayout to 820 plus the tab bar height, and the
        // next pass still reporting 820 takes the else branch.
        int delta = decorView.getHeight() - rect.bottom;
        if (delta > PhotoConfig.minKeyboardHeight) {
            if (keyboardHeight != delta) {
                keyboardHeight = delta;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
                params.height = (int) (keyboardHeight + getResources().getDimension(R.dimen.layout_tab_height));
                bottomLayout.setLayoutParams(params);
            } else {
                // The same height seen twice marks the keyboard as measured and settled.
                awaitingKeyboard = false;
                adjustLayoutForKeyboard(delta);
            }
        } else {
            // A delta at or below the threshold means the keyboard is closed, which is when a
            // panel is shown in its place.
            restoreTabPanel();
        }
    }

    /**
     * Sizes spaceView and all four panels to the keyboard height and shows spaceView, so a panel
     * that later replaces the keyboard fills the same area. At its only call site delta equals
     * keyboardHeight, so the bottom layout becomes keyboard plus tab bar height.
     */
    private void adjustLayoutForKeyboard(int delta) {
        spaceView.getLayoutParams().height = keyboardHeight;
        fontList.getLayoutParams().height = keyboardHeight;
        colorGrid.getLayoutParams().height = keyboardHeight;
        shadowColorLayout.getLayoutParams().height = keyboardHeight;
        emojiGrid.getLayoutParams().height = keyboardHeight;
        spaceView.setVisibility(View.VISIBLE);
        bottomLayout.getLayoutParams().height = (int) (delta + getResources().getDimension(R.dimen.layout_tab_height));
    }

    /**
     * Runs on each closed-keyboard layout pass: once a height has been measured, all panels and
     * spaceView are hidden first, then the panel for currentTab is sized and shown.
     */
    private void restoreTabPanel() {
        if (keyboardHeight != 0) {
            fontList.setVisibility(View.INVISIBLE);
            colorGrid.setVisibility(View.INVISIBLE);
            shadowColorLayout.setVisibility(View.INVISIBLE);
            spaceView.setVisibility(View.INVISIBLE);
            emojiGrid.setVisibility(View.INVISIBLE);
        }

        switch (currentTab) {
            case TAB_NONE:
                // After onStop with the fragment visible, focus and keyboard are restored instead;
                // the task is posted so it runs after this layout callback returns.
                if (restoreFocus) {
                    editText.post(new FocusRunnable(this));
                } else if (!awaitingKeyboard && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    fontList.getLayoutParams().height = keyboardHeight;
                    fontList.setVisibility(View.VISIBLE);
                    switchTab(false, true, false, false, false);
                }
                break;
            case TAB_FONT:
                fontList.getLayoutParams().height = keyboardHeight;
                fontList.setVisibility(View.VISIBLE);
                break;
            case TAB_COLOR:
                colorGrid.getLayoutParams().height = keyboardHeight;
                colorGrid.setVisibility(View.VISIBLE);
                break;
            case TAB_EMOJI:
                emojiGrid.getLayoutParams().height = keyboardHeight;
                emojiGrid.setVisibility(View.VISIBLE);
                break;
            case TAB_SHADOW:
                shadowColorLayout.getLayoutParams().height = keyboardHeight;
                shadowColorLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            KeyboardUtils.hideKeyboard(getActivity().getApplicationContext(), editText);
            bottomLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            bottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
            resetPanels();
        }
    }

    /**
     * Back to the starting state: panels GONE with zero height, keyboardHeight 0 so switchTab
     * stays blocked until the keyboard is measured again, the keyboard tab selected and the
     * keyboard opened on the field.
     */
    private void resetPanels() {
        restoreFocus = false;
        spaceView.setVisibility(View.GONE);
        spaceView.getLayoutParams().height = 0;
        fontList.setVisibility(View.GONE);
        fontList.getLayoutParams().height = 0;
        colorGrid.setVisibility(View.GONE);
        colorGrid.getLayoutParams().height = 0;
        shadowColorLayout.setVisibility(View.GONE);
        shadowColorLayout.getLayoutParams().height = 0;
        emojiGrid.setVisibility(View.GONE);
        emojiGrid.getLayoutParams().height = 0;
        keyboardHeight = 0;
        currentTab = TAB_NONE;
        awaitingKeyboard = true;
        editText.requestFocus();
        KeyboardUtils.showKeyboard(getActivity().getApplicationContext(), editText);
        updateTabSelection(true, false, false, false, false);
    }

    /**
     * Read only by confirmEdit when done is pressed.
     */
    public void setMode(EditMode mode) {
        this.mode = mode;
    }

    /**
     * Stores the reference, not a copy, so every edit here changes the caller's entity directly.
     * Needs onViewCreated to have run, and entity.text must be non-null for setSelection.
     */
    public void setTextEntity(TextEntity entity) {
        this.textEntity = entity;
        colorAdapter.setSelectedIndex(ColorPalette.indexOf(textEntity.textColor));
        shadowColorAdapter.setSelectedIndex(ColorPalette.indexOf(textEntity.shadowColor));
        fontAdapter.setSelectedName(entity.fontName);
        fontList.setItemChecked(fontAdapter.getSelectedIndex(), true);
        //setup editor
        editText.setText(SpanUtils.createSpannable(getActivity().getApplicationContext(), entity.text, "\\[\\d*\\]"));
        // The regex handed to createSpannable matches bracketed digit runs such as "[57]", the
        // same form the emoji grid writes into the text.
        editText.setSelection(entity.text.length());
        editText.setTextColor(entity.textColor);
        editText.setShadowLayer(entity.shadowRadius, entity.shadowDx, entity.shadowDy, entity.shadowColor);
        editText.setTypeface(FontLoader.loadTypeface(entity.fontName));
        //setup shadow props
        shadowRadiusBar.setProgress(entity.shadowRadius);
        shadowDxBar.setProgress(entity.shadowDx);
        shadowDyBar.setProgress(entity.shadowDy);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.lv_text_font:
                fontAdapter.setSelectedIndex(position);
                textEntity.fontName = fontAdapter.getSelectedName();
                editText.setTypeface(FontLoader.loadTypeface(textEntity.fontName));
                fontList.setItemChecked(position, true);
                break;
            case R.id.gridview_text_color:
                colorAdapter.setSelectedIndex(position);
                textEntity.textColor = (int) colorAdapter.getItem(position);
                editText.setTextColor(textEntity.textColor);
                break;
            case R.id.gridview_text_emoji:
                // Emoji items are drawable resource ids; the image span covers a "[id]" token,
                // e.g. item 57 gives "[57]" spanned over all 4 characters, so the saved text keeps
                // the token while the span only changes how it is drawn. SPAN_EXCLUSIVE_EXCLUSIVE
                // keeps text typed at either edge out of the span.
                ImageSpan imageSpan = new ImageSpan(getActivity().getApplicationContext(), (int) emojiAdapter.getItem(position));
                String token = "[" + (int) emojiAdapter.getItem(position) + "]";
                SpannableString spannableString = new SpannableString(token);
                spannableString.setSpan(imageSpan, 0, token.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Inserted at the selection start; any selected text stays in place and is not
                // replaced.
                int cursor = editText.getSelectionStart();
                editText.getEditableText().insert(cursor, spannableString);
                break;
            case R.id.gridview_text_shadow_color:
                shadowColorAdapter.setSelectedIndex(position);
                textEntity.shadowColor = (int) shadowColorAdapter.getItem(position);
                editText.setShadowLayer(textEntity.shadowRadius, textEntity.shadowDx, textEntity.shadowDy, textEntity.shadowColor);
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        if (currentTab != TAB_NONE) {
            switchTab(true, false, false, false, false);
            handled = true;
        }
        return handled;
    }

    @Override
    public void onStop() {
        // restoreFocus records whether the fragment was showing when stopped, so the keyboard can
        // be reopened when it comes back.
        editText.clearFocus();
        restoreFocus = isVisible();
        super.onStop();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.sb_text_shadow_radius:
                textEntity.shadowRadius = progress;
                break;
            case R.id.sb_text_shadow_dx:
                textEntity.shadowDx = progress;
                break;
            case R.id.sb_text_shadow_dy:
                textEntity.shadowDy = progress;
                break;
        }
        editText.setShadowLayer(textEntity.shadowRadius, textEntity.shadowDx, textEntity.shadowDy, textEntity.shadowColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * ADD_MODE, the default, notifies onEntityAdded only for non-empty text; UPDATE_MODE always
     * notifies onEntityUpdated.
     */
    public static enum EditMode {
        ADD_MODE,
        UPDATE_MODE
    }

    public void setListener(TextEditListener listener) {
        this.listener = listener;
    }

    /**
     * FragmentEditor implements this to create or update the frame that shows the entity.
     */
    public static interface TextEditListener {
        void onEntityAdded(TextEntity entity);
        void onEntityUpdated(TextEntity entity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ad lifecycle calls are forwarded only when the layout had a view with the adView id.
        if (null != adView) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (null != adView) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (null != adView) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
