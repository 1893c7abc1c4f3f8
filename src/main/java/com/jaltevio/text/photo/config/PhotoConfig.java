package com.jaltevio.text.photo.config;

/**
 * Settings of the editor.
 */
public class PhotoConfig {

	/**
	 * A gap in pixels between the window bottom and the visible frame bottom larger than this is
	 * taken as the soft keyboard being open.
	 */
	public static int minKeyboardHeight = 200;

	/**
	 * Intent extra of the editor activity: the path of the image to edit.
	 */
	public static final String EXTRA_IMAGE_PATH = "image_path";
}
