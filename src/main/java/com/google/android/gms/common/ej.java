package com.google.android.gms.common;

import bytes.ByteCodec;
import bytes.BytesSource;

final class ej extends BytesSource {

    ej(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteCodec.decode("");
    }
}
