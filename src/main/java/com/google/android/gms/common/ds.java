package com.google.android.gms.common;

import bytes.BytesSource;
import bytes.ByteCodec;

final class ds
extends BytesSource {
    ds(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] compute() {
        return ByteCodec.decode("");
    }
}
