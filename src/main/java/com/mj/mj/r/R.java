package com.mj.mj.r;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f010000;

        private mipmap() {
        }
    }
}
