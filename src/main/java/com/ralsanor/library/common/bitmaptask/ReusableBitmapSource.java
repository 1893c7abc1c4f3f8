/*
 * Marker subtype of BitmapSource that adds no methods.
 */
package com.ralsanor.library.common.bitmaptask;

public interface ReusableBitmapSource extends BitmapSource {
}
