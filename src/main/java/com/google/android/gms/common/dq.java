package com.google.android.gms.common;

import bytes.BytesSource;
import bytes.ByteCodec;

final class dq
extends BytesSource {
    dq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] compute() {
        return ByteCodec.decode("");
    }
}
