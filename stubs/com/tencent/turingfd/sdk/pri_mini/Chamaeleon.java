// Stand-in for the Tencent Turing SDK's Chamaeleon (private SDK, not served; used by the project's own pri_mini files): a tagged field writer (this stand-in's own format: tag byte, type byte, then the value; types 10 and up are bare heads).
package com.tencent.turingfd.sdk.pri_mini;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

public final class Chamaeleon {
    static final int TYPE_NUMBER = 0;
    static final int TYPE_STRING = 1;
    static final int TYPE_BYTES = 2;
    static final int TYPE_LIST = 3;

    public String charset = "UTF-8";
    private final ByteArrayOutputStream bytes;
    private final DataOutputStream out;

    public Chamaeleon(int capacity) {
        bytes = new ByteArrayOutputStream(capacity);
        out = new DataOutputStream(bytes);
    }

    /** The stream grows by itself; kept for callers. */
    public void reserve(int size) { }

    public void writeHead(byte type, int tag) {
        try {
            out.writeByte(tag);
            out.writeByte(type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void write(long value, int tag) {
        writeHead((byte) TYPE_NUMBER, tag);
        try {
            out.writeLong(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void write(int value, int tag) { write((long) value, tag); }

    public void write(String value, int tag) {
        if (value == null) return;
        try {
            writeBlock(TYPE_STRING, value.getBytes(charset), tag);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public void write(byte[] value, int tag) {
        if (value != null) writeBlock(TYPE_BYTES, value, tag);
    }

    /** Each element is written as an encoded struct; elements that are not structs are skipped, and null is an empty list. */
    public void write(Collection<?> list, int tag) {
        if (list == null) list = java.util.Collections.emptyList();
        writeHead((byte) TYPE_LIST, tag);
        try {
            int count = 0;
            for (Object o : list) if (o instanceof ComaBerenices) count++;
            out.writeInt(count);
            for (Object o : list) {
                if (!(o instanceof ComaBerenices)) continue;
                byte[] element = Crux.encode((ComaBerenices) o);
                out.writeInt(element.length);
                out.write(element);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] toByteArray() { return bytes.toByteArray(); }

    private void writeBlock(int type, byte[] value, int tag) {
        writeHead((byte) type, tag);
        try {
            out.writeInt(value.length);
            out.write(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
