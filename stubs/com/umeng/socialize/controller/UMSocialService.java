// Stand-in for the Umeng social share service (a social posting service, not served). It keeps
// the content set for each platform; with no platform server to post to, a post succeeds (200)
// where content for the platform was set and fails with ST_CODE_NO_CONTENT otherwise. The
// listener hears onStart at once and onComplete on the main thread.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

import java.util.EnumMap;
import java.util.Map;

public class UMSocialService {

	public static final int ST_CODE_SUCCESSED = 200;
	public static final int ST_CODE_NO_CONTENT = 40000;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<SHARE_MEDIA, BaseShareContent> contents = new EnumMap<>(SHARE_MEDIA.class);
	private final SocializeEntity entity;

	UMSocialService(String descriptor) {
		entity = new SocializeEntity(descriptor);
	}

	public SocializeConfig getConfig() {
		return SocializeConfig.getSocializeConfig();
	}

	/** Sets the content for its platform, replacing what was set before. */
	public void setShareMedia(BaseShareContent content) {
		contents.put(content.getTargetPlatform(), content);
	}

	public void postShare(Context context, final SHARE_MEDIA platform,
			final SocializeListeners.SnsPostListener listener) {
		listener.onStart();
		final int code = contents.containsKey(platform) ? ST_CODE_SUCCESSED : ST_CODE_NO_CONTENT;
		handler.post(() -> listener.onComplete(platform, code, entity));
	}
}
