package com.google.android.gms.common;

import bytes.BytesSource;
import bytes.ByteCodec;

final class dr
extends BytesSource {
    dr(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] compute() {
        return ByteCodec.decode("");
    }
}
