// Stand-in for the Tencent Turing SDK's Cepheus (private SDK, not served; used by the project's own pri_mini files): reads the fields a Chamaeleon wrote; a missing field gives the default passed in.
package com.tencent.turingfd.sdk.pri_mini;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Cepheus {
    private final Map<Integer, Object> fields = new HashMap<>();

    public Cepheus(byte[] data) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            while (in.available() > 0) {
                int tag = in.readUnsignedByte();
                int type = in.readUnsignedByte();
                switch (type) {
                    case Chamaeleon.TYPE_NUMBER:
                        fields.put(tag, in.readLong());
                        break;
                    case Chamaeleon.TYPE_STRING:
                        fields.put(tag, new String(readBlock(in), StandardCharsets.UTF_8));
                        break;
                    case Chamaeleon.TYPE_BYTES:
                        fields.put(tag, readBlock(in));
                        break;
                    case Chamaeleon.TYPE_LIST: {
                        int count = in.readInt();
                        List<byte[]> elements = new ArrayList<>(count);
                        for (int i = 0; i < count; i++) elements.add(readBlock(in));
                        fields.put(tag, elements);
                        break;
                    }
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("undecodable data", e);
        }
    }

    public long read(long defaultValue, int tag, boolean required) {
        Object v = fields.get(tag);
        return v instanceof Long ? (Long) v : defaultValue;
    }

    public int read(int defaultValue, int tag, boolean required) {
        Object v = fields.get(tag);
        return v instanceof Long ? (int) (long) (Long) v : defaultValue;
    }

    public String read(String defaultValue, int tag, boolean required) {
        Object v = fields.get(tag);
        return v instanceof String ? (String) v : defaultValue;
    }

    public byte[] read(byte[] defaultValue, int tag, boolean required) {
        Object v = fields.get(tag);
        return v instanceof byte[] ? (byte[]) v : defaultValue;
    }

    /** The template's first element gives the element class; each element is decoded into a new instance of it. */
    @SuppressWarnings("unchecked")
    public <T> List<T> read(List<T> template, int tag, boolean required) {
        Object v = fields.get(tag);
        if (!(v instanceof List) || template == null || template.isEmpty()) return template;
        List<T> result = new ArrayList<>();
        try {
            for (Object element : (List<Object>) v) {
                ComaBerenices item = (ComaBerenices) template.get(0).getClass().getDeclaredConstructor().newInstance();
                item.readFrom(new Cepheus((byte[]) element));
                result.add((T) item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private static byte[] readBlock(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return b;
    }
}
