/*
 * Full-screen popup that shows a share board with one button per platform plus a More button. A
 * platform click hands the activity and platform to ShareHelper.postShare, which sends the content
 * ShareHelper.shareImage last set, and logs a MobclickAgent event. More logs an event, closes the
 * popup and calls the optional listener. Clicks on the board outside the buttons close it.
 */
package com.ralsanor.library.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.brother.library_umeng_analytics.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
	public interface ShareMoreListener {
		void onMoreClick();
	}

	/**
	 * Passed to postShare and used as the context for analytics events.
	 */
	private Activity activity;

	public SharePopupWindow(Activity activity) {
		super(activity);
		this.activity = activity;
		initView(activity);
		// The second call replaces this mode, so ALWAYS_HIDDEN is the one that applies.
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	private void initView(final Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);

		View view = inflater.inflate(R.layout.custom_board, null);
		// 微信
		View rl = view.findViewById(R.id.rl_platform_weixin);
		rl.setOnClickListener(this);

		// 朋友圈
		rl = view.findViewById(R.id.rl_platform_weixin_circle);
		rl.setOnClickListener(this);

		// QQ
		rl = view.findViewById(R.id.rl_platform_qq);
		rl.setOnClickListener(this);

		// QQ空间
		rl = view.findViewById(R.id.rl_platform_qqzone);
		rl.setOnClickListener(this);

		// 新浪微博
		rl = view.findViewById(R.id.rl_platform_sina);
		rl.setOnClickListener(this);

		// 人人网
		rl = view.findViewById(R.id.rl_platform_renren);
		rl.setOnClickListener(this);

		// 豆瓣
		rl = view.findViewById(R.id.rl_platform_douban);
		rl.setOnClickListener(this);

		// 更多
		rl = view.findViewById(R.id.rl_platform_more);
		rl.setOnClickListener(this);

		// Clicking anywhere else on the board dismisses the popup
		view.setOnClickListener(new PopupDismissListener(this));

		setContentView(view);
		// Fills the screen so the translucent background covers everything behind the board.
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setAnimationStyle(R.style.style_umeng_popup_window_bottom_animation);
		setFocusable(true);
		// Black at alpha 0x5A, about 35 percent opacity.
		setBackgroundDrawable(new ColorDrawable(Color.argb(0x5A, 0, 0, 0)));
		setTouchable(true);

		update();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Platform buttons leave the popup open; only More dismisses it here.
		if (id == R.id.rl_platform_weixin) {
			ShareHelper.postShare(activity, SHARE_MEDIA.WEIXIN);
			MobclickAgent.onEvent(activity.getApplicationContext(), "btn_platform_weixin");
		} else if (id == R.id.rl_platform_weixin_circle) {
			ShareHelper.postShare(activity, SHARE_MEDIA.WEIXIN_CIRCLE);
			MobclickAgent.onEvent(activity.getApplicationContext(), "btn_platform_weixin");
		} else if (id == R.id.rl_platform_qq) {
			ShareHelper.postShare(activity, SHARE_MEDIA.QQ);
			MobclickAgent.onEvent(activity.getApplicationContext(), "btn_platform_qq");
		} else if (id == R.id.rl_platform_qqzone) {
			ShareHelper.postShare(activity, SHARE_MEDIA.QZONE);
			MobclickAgent.onEvent(activity.getApplicationContext(), "btn_platform_qzone");
		} else if (id == R.id.rl_platform_sina) {
			ShareHelper.postShare(activity, SHARE_MEDIA.SINA);
			MobclickAgent.onEvent(activity.getApplicationContext(), "btn_platform_sina");
		} else if (id == R.id.rl_platform_renren) {
			ShareHelper.postShare(activity, SHARE_MEDIA.RENREN);
			MobclickAgent.onEvent(activity.getApplicationContext(), "btn_platform_renren");
		} else if (id == R.id.rl_platform_douban) {
			ShareHelper.postShare(activity, SHARE_MEDIA.DOUBAN);
			MobclickAgent.onEvent(activity.getApplicationContext(), "btn_platform_douban");
		} else if (id == R.id.rl_platform_more) {
			MobclickAgent.onEvent(activity.getApplicationContext(), "btn_platform_more");
			// Dismisses before notifying the listener, so the board is already closed when the
			// listener runs.
			dismiss();
			if (moreListener != null) {
				moreListener.onMoreClick();
			}
		}
	}

	/**
	 * Null until setMoreListener is called; in that case More only closes the popup.
	 */
	public ShareMoreListener moreListener;

	public void setMoreListener(ShareMoreListener moreListener) {
		this.moreListener = moreListener;
	}

	/**
	 * Anchors the popup to the activity's decor view with bottom gravity and no offset.
	 */
	public void showAtBottom(Activity parent) {
		showAtLocation(parent.getWindow().getDecorView(),
				Gravity.BOTTOM, 0, 0);
	}
}
