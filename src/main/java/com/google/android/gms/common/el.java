package com.google.android.gms.common;

import bytes.ByteCodec;
import bytes.BytesSource;

final class el extends BytesSource {

    el(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteCodec.decode("");
    }
}
