package com.google.android.gms.common;

final class fe extends j.bc {
	fe(byte[] data) {
		super(data);
	}

	// Encoded bytes are produced from an empty string.
	@Override
	protected byte[] b() {
		return j.a_2.a("");
	}
}
