package com.google.android.gms.common;

import bytes.BytesSource;
import bytes.ByteCodec;

final class gc extends BytesSource {
    gc(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return ByteCodec.toBytes("");
    }
}
