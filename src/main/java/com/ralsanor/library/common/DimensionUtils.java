package com.ralsanor.library.common;

public class DimensionUtils {

    /**dp 转 px*/
    public static int dpToPx(float dp) {
        final float scale = PhoneUtils.getDensity();
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 1.5 is
        // 15.5, which becomes 15.
        return (int) (dp * scale + 0.5f);
    }
    /**px 转 dp*/
    public static int pxToDp(float px) {
        final float scale = PhoneUtils.getDensity();
        // Rounds to the nearest value, e.g. 16px at density 1.5 is 10.67 + 0.5, which becomes 11.
        return (int) (px / scale + 0.5f);
    }
    /**按 scaledDensity 转 px*/
    public static int dpToPxWidth(float dp) {
        // Uses the font-scaled density, so the result follows the user's text size setting.
        final float scale = PhoneUtils.getScaledDensity();
        return (int) (dp * scale + 0.5f);
    }
    /**px 按 scaledDensity 转回*/
    public static int pxToDpWidth(float px) {
        final float scale = PhoneUtils.getScaledDensity();
        return (int) (px / scale + 0.5f);
    }

}
