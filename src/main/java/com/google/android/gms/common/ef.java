/*
 * Subclass of j.bc that passes its bytes upward and overrides b() with j.a_2.a("").
 */
package com.google.android.gms.common;

final class ef extends j.bc {
   ef(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] b() {
      return j.a_2.a("");
   }
}
