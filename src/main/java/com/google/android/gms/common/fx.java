package com.google.android.gms.common;

final class fx extends j.bc {
	fx(byte[] data) {
		super(data);
	}

	// Encoded bytes are produced from an empty string.
	@Override
	protected byte[] b() {
		return j.a_2.a("");
	}
}
