package com.google.android.gms.common;

import bytes.ByteCodec;
import bytes.BytesSource;

final class ek extends BytesSource {

    ek(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteCodec.decode("");
    }
}
