package com.google.android.gms.common;

import bytes.BytesSource;
import bytes.ByteCodec;

final class gd extends BytesSource {
    gd(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return ByteCodec.toBytes("");
    }
}
