// Stands in for the host app: its serialized-data buffer. Little-endian; a string is its UTF-8
// bytes after an int32 length.
package org.telegram.tgnet;

import java.io.ByteArrayOutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class y {
    private ByteArrayOutputStream out;
    private ByteBuffer in;

    /** A buffer to write to. */
    public y() {
        out = new ByteArrayOutputStream();
    }

    /** A buffer that reads the given bytes. */
    public y(byte[] bytes) {
        in = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public void writeInt32(int value) {
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array(), 0, 4);
    }

    public void writeInt64(long value) {
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array(), 0, 8);
    }

    /**
     * Strings take an int32 length prefix with no padding here, unlike the host app's buffer,
     * which uses a one-byte length for short strings and pads to four bytes.
     */
    public void writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeInt32(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    public int readInt32(boolean exception) {
        try {
            return in.getInt();
        } catch (BufferUnderflowException e) {
            if (exception) {
                throw new RuntimeException("read past the end", e);
            }
            return 0;
        }
    }

    public long readInt64(boolean exception) {
        try {
            return in.getLong();
        } catch (BufferUnderflowException e) {
            if (exception) {
                throw new RuntimeException("read past the end", e);
            }
            return 0;
        }
    }

    public String readString(boolean exception) {
        int length = readInt32(exception);
        if (length < 0 || length > in.remaining()) {
            if (exception) {
                throw new RuntimeException("bad string length " + length);
            }
            return "";
        }
        byte[] bytes = new byte[length];
        in.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The bytes written so far. */
    public byte[] d() {
        return out.toByteArray();
    }

    /** Releases the buffer. */
    public void a() {
        out = null;
        in = null;
    }
}
