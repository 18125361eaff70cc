package com.sdk.tysdk.utils.wxaes;

import java.io.ByteArrayOutputStream;

final class ByteGroup {
    private final ByteArrayOutputStream byteContainer = new ByteArrayOutputStream();

    public byte[] toBytes() {
        return byteContainer.toByteArray();
    }

    public ByteGroup addBytes(byte[] bytes) {
        byteContainer.write(bytes, 0, bytes.length);
        return this;
    }

    public int size() {
        return byteContainer.size();
    }
}
