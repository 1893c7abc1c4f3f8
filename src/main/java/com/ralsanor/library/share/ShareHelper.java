/*
 * Configures one shared Umeng social service for seven platforms and prepares share content for
 * each. init must run first: it registers the WeChat, Moments, QQ and QZone handlers, records
 * whether the QQ client is installed and sets the platform order. shareImage, or its file and
 * bitmap wrappers, then stores one content object per platform on the service. postShare sends to
 * the chosen platform with a ShareListener, which reports back through the static shareCallback.
 * handleSsoResult forwards activity results to the matching sign-on handler.
 */
package com.ralsanor.library.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.brother.library_umeng_analytics.R;
import com.ralsanor.library.common.AppInfoUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.DoubanShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.RenrenShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.io.File;
import java.text.MessageFormat;

public class ShareHelper {
	public interface ShareResultCallback{
		void onResult(boolean success);
	}
	private ShareHelper(){
		
	}
	/**
	 * Shared by every method; content set by shareImage stays on it until the next call replaces
	 * it.
	 */
	private static final UMSocialService socialService = UMServiceFactory
			.getUMSocialService("com.umeng.share");
	
	
	/**
	 * Read by ShareListener after each post; while it is null, no one is notified.
	 */
	static ShareResultCallback shareCallback = null;

	public static void init(final Activity activity, ShareInfoProvider provider) {
		// 关闭Toast提示
		socialService.getConfig().closeToast();
		// 是否获取地理位置
		socialService.getConfig().setDefaultShareLocation(false);

		socialService.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN,
				SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
				SHARE_MEDIA.SINA, SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN);

		// 微信
		addWeixin(activity, provider);

		// QQ
		addQq(activity,provider);

		// The Sina handler is registered only when the Sina client is installed.
		SinaSsoHandler sinaHandler = new SinaSsoHandler(activity);
		if (sinaHandler.isClientInstalled()) {
			socialService.getConfig().setSsoHandler(sinaHandler);
		}

		// 设置新浪微博关注
		socialService.getConfig().addFollow(
				SHARE_MEDIA.SINA, "1234567890");

		// 设置平台排序
		socialService.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN,
				SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
				SHARE_MEDIA.SINA, SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN);
	}

	/**
	 * Meant to be called from an activity's onActivityResult. Request codes with no registered
	 * handler are ignored.
	 */
	public static void handleSsoResult(int requestCode, int resultCode,
			Intent data) {
		UMSsoHandler handler = socialService.getConfig().getSsoHandler(
				requestCode);
		if (handler != null) {
			handler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	/**
	 * Registers two WeChat handlers with the same credentials; the second is switched to Moments.
	 */
	private static void addWeixin(Activity activity,ShareInfoProvider provider) {
		UMWXHandler wxHandler = new UMWXHandler(activity, provider.getWxAppId(),
				provider.getWxAppSecret());
		wxHandler.addToSocialSDK();

		UMWXHandler circleHandler = new UMWXHandler(activity,
				provider.getWxAppId(), provider.getWxAppSecret());
		circleHandler.setToCircle(true);
		circleHandler.addToSocialSDK();
	}

	/**
	 * Set by addQq, so it stays false until init runs. shareImage reads it to choose the QQ and
	 * QZone content.
	 */
	private static boolean qqInstalled = false;
	     
	private static void addQq(Activity activity,ShareInfoProvider provider) {
		// 添加QQ支持
		UMQQSsoHandler qqHandler = new UMQQSsoHandler(activity,
				provider.getQqAppId(), provider.getQqAppKey());
		qqHandler.addToSocialSDK();
		qqInstalled = qqHandler.isClientInstalled();
		// 添加QZone平台
		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(activity,
				provider.getQqAppId(), provider.getQqAppKey());
		qZoneSsoHandler.addToSocialSDK();
	}

	public static void shareFile(Context context, File file, String url,boolean isShareApp) {
		UMImage umImage = new UMImage(context, file);
		
		shareImage(context, umImage, url,isShareApp);
	}

	public static void shareBitmap(Context context, Bitmap bitmap, String url,boolean isShareApp) {
		UMImage umImage = new UMImage(context, bitmap);
		
		shareImage(context, umImage, url,isShareApp);
	}


	public static void shareImage(Context context, UMImage umImage, String url,boolean isShareApp) {
		String appName = AppInfoUtils.getAppName(context);
		String content = "";
		String qqAndweixinContent = "";
		// If formatting throws, any text not yet formatted stays empty and the share content is
		// still built with it.
		try {
			content = MessageFormat.format(context.getResources()
					.getString(R.string.str_umeng_share_contet), appName);
			qqAndweixinContent = MessageFormat
					.format(context.getResources().getString(
							R.string.str_umeng_share_contet_qq_weixin),
							appName);
		} catch (Exception e) {
			e.printStackTrace();
		}

	
		SinaShareContent sinaShareContent = new SinaShareContent();
		sinaShareContent.setShareImage(umImage);
		sinaShareContent.setTitle(appName);
		// The Sina text is the content, two spaces, the URL and two more spaces; for example,
		// content "Try X" and url "u" give "Try X  u  ".
		String sinaContent = content + "  ";
		
		sinaContent += url + "  ";
		sinaShareContent.setShareContent(sinaContent);
		sinaShareContent.setTargetUrl(url);
		socialService.setShareMedia(sinaShareContent);

		QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.setShareImage(umImage);
		// With the QQ client installed, link, title and text are set only for app shares. Without
		// the client they are always set, so the image is then never sent alone.
		if (qqInstalled) {
			if (isShareApp) {
				qqShareContent.setTargetUrl(url);
				qqShareContent.setTitle(appName);
				qqShareContent.setShareContent(qqAndweixinContent);
			}
		} else {
			qqShareContent.setTargetUrl(url);
			qqShareContent.setTitle(appName);
			qqShareContent.setShareContent(qqAndweixinContent);
		}
		socialService.setShareMedia(qqShareContent);

		QZoneShareContent qzone = new QZoneShareContent();
		
		
		// QZone gets the image only when the QQ client is installed, but it always gets link,
		// title and text.
		if(qqInstalled){
			qzone.setShareImage(umImage);
		}
		qzone.setTargetUrl(url);
		qzone.setShareContent(content);
		qzone.setTitle(appName);
		socialService.setShareMedia(qzone);

		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setShareImage(umImage);
		// For WeChat and Moments, a share that is not an app share sends only the image.
		if (isShareApp) {
			weixinContent.setTargetUrl(url);
			weixinContent.setTitle(appName);
			weixinContent.setShareContent(qqAndweixinContent);
		}
		socialService.setShareMedia(weixinContent);

		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.setShareImage(umImage);
		if (isShareApp) {
			circleMedia.setTargetUrl(url);
			circleMedia.setTitle(appName);
			// Moments uses the general content text, while WeChat uses the QQ-and-WeChat text.
			circleMedia.setShareContent(content);
		}
		socialService.setShareMedia(circleMedia);

		RenrenShareContent renrenShareContent = new RenrenShareContent();
		renrenShareContent.setShareImage(umImage);
		renrenShareContent.setTargetUrl(url);
		renrenShareContent.setTitle(appName);
		// Renren and Douban text ends with the URL and has no trailing spaces, unlike Sina.
		String renrenContent = content + "  ";
		renrenContent += url;
		renrenShareContent.setShareContent(renrenContent);
		socialService.setShareMedia(renrenShareContent);

		DoubanShareContent doubanMedia = new DoubanShareContent();
		doubanMedia.setShareImage(umImage);
		doubanMedia.setTargetUrl(url);
		doubanMedia.setTitle(appName);

		String doubanContent = content + "  ";

		doubanContent += url;
		doubanMedia.setShareContent(doubanContent);
		
		socialService.setShareMedia(doubanMedia);
	}

	/**
	 * Posts whatever content shareImage last set for this platform.
	 */
	public static void postShare(Activity activity, SHARE_MEDIA platform) {
		socialService.postShare(activity, platform, new ShareListener(
				activity));
	}

	public static void setShareCallback(ShareResultCallback callback) {
		shareCallback = callback;
	}

}
