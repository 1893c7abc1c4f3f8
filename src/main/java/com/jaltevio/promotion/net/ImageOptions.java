/*
 * Builds the image-loading settings for the promotion views. createDisplayOptions makes new
 * display options on each call, with one placeholder drawable for loading, empty URIs and
 * failures. getLoaderConfiguration builds the global loader configuration once and keeps it in a
 * static field.
 */
package com.jaltevio.promotion.net;

import android.content.Context;
import android.graphics.Bitmap;

import com.jaltevio.promotion.PromotionConfig;
import com.ralsanor.library.common.FileUtils;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class ImageOptions {

    private static ImageLoaderConfiguration loaderConfig;

    public static DisplayImageOptions createDisplayOptions(Context context, int defaultImage, boolean isDiscCacheEnabled) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImage)
                .showImageForEmptyUri(defaultImage)
                .showImageOnFail(defaultImage)
                .cacheInMemory(true)
                .cacheOnDisk(isDiscCacheEnabled)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(1000))
                .build();
    }

    public static ImageLoaderConfiguration getLoaderConfiguration(Context context) {
        // The configuration is built on the first call only, so that call's context stays in use
        // and later contexts are ignored.
        if (loaderConfig == null) {
            // Uses 3 download threads below normal priority and takes the newest request first.
            // Downloads time out after 5 s to connect and 30 s to read, and disk files are named
            // by the MD5 of the URI, with no size limit. The memory cache holds 4 * 1024 * 1024 =
            // 4,194,304 bytes, keeping decoded images at most 800 by 800 pixels and one size per
            // URI.
            loaderConfig = new ImageLoaderConfiguration.Builder(context)
                    .memoryCacheExtraOptions(800, 800)
                    .threadPoolSize(3)
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    .denyCacheImageMultipleSizesInMemory()
                    .memoryCache(new UsingFreqLimitedMemoryCache(4 * 1024 * 1024))
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .diskCache(new UnlimitedDiskCache(FileUtils.getPicturesFile(PromotionConfig.cacheName)))
                    .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                    .imageDownloader(new BaseImageDownloader(context, 5 * 1000, 30 * 1000))
                    .build();
        }
        return loaderConfig;
    }
}
