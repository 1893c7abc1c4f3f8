package com.google.android.gms.common;

import bytes.BytesSource;
import bytes.ByteCodec;

final class gh extends BytesSource {
    gh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return ByteCodec.toBytes("");
    }
}
