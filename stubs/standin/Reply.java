// Part of the stand-in server for tests (see StandInServer), not the real database server.
package standin;

import java.util.Arrays;

/**
 * One reply frame, little-endian: the 2-byte length prefix, the 24-byte response block, then the
 * function's data. Offsets given to the driver count from the start of the body.
 */
final class Reply {
    static final int MAX_BODY = 32000;

    private byte[] buf = new byte[512];
    private int size = 2;

    static Reply ok() {
        return error(0);
    }

    static Reply error(int code) {
        Reply r = new Reply();
        r.u32(0).u16(code).zeros(12);
        // rsmflg, then rsmab2/rsmab4 = 2/4 announce little-endian, then rsmxfl and the filler
        return r.u8(0).u8(2).u8(4).u8(0).zeros(2);
    }

    int bodySize() {
        return size - 2;
    }

    Reply u8(int v) {
        room(1);
        buf[size++] = (byte) v;
        return this;
    }

    Reply u16(int v) {
        return u8(v).u8(v >> 8);
    }

    Reply u32(int v) {
        return u16(v).u16(v >> 16);
    }

    Reply zeros(int n) {
        room(n);
        size += n;
        return this;
    }

    Reply bytes(byte[] b) {
        room(b.length);
        System.arraycopy(b, 0, buf, size, b.length);
        size += b.length;
        return this;
    }

    /** The bytes written so far, without the length prefix. */
    byte[] body() {
        return Arrays.copyOfRange(buf, 2, size);
    }

    byte[] frame() {
        int n = bodySize();
        buf[0] = (byte) n;
        buf[1] = (byte) (n >> 8);
        return Arrays.copyOf(buf, size);
    }

    private void room(int n) {
        if (size + n > buf.length) {
            buf = Arrays.copyOf(buf, Math.max(buf.length * 2, size + n));
        }
    }
}
