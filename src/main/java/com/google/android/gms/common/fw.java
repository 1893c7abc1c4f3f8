package com.google.android.gms.common;

final class fw extends j.bc {
	fw(byte[] data) {
		super(data);
	}

	// Encoded bytes are produced from an empty string.
	@Override
	protected byte[] b() {
		return j.a_2.a("");
	}
}
