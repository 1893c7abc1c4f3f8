// Stand-in for Play services' certificate holder base (bc) and the reader of its hidden certificate
// strings (a_2.a). Nothing is decoded here: the holders only keep what they are given.
package com.google.android.gms.common;

import java.nio.charset.Charset;

final class j {
    private j() {
    }

    /**
     * A certificate holder: keeps the bytes it is given; b() gives its bytes from a_2.a.
     */
    abstract static class bc {
        private final byte[] a;

        bc(byte[] bytes) {
            a = bytes;
        }

        protected abstract byte[] b();
    }

    /**
     * Where Play services reads its hidden strings; this stand-in returns the string's characters
     * as bytes, unchanged.
     */
    static final class a_2 {
        static byte[] a(String s) {
            return s.getBytes(Charset.forName("ISO-8859-1"));
        }
    }
}
