/*
 * Passes its constructor bytes to the parent and overrides b() to return the result of j.a_2.a on
 * a constant string.
 */
package com.google.android.gms.common;

final class dt extends j.bc {
   dt(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() {
		return j.a_2.a("");
	}
}
