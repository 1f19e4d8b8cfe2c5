package staq;

public class ByteWriter {
    /**
     * The buffer where data is stored.
     */
    public byte[] data;
    /**
     * The number of valid bytes in the buffer.
     */
    public int length;

    /**
     * Creates a new dynamic byte vector with the default capacity.
     */
    public ByteWriter() {
        this(64);
    }

    /**
     * Creates a new dynamic byte vector with the given initial capacity.
     *
     * @param size the initial capacity of the vector.
     */
    public ByteWriter(final int size) {
        data = new byte[size];
    }

    /**
     * Creates a new byte vector from an existing byte array.
     *
     * @param data the byte array to wrap.
     */
    public ByteWriter(final byte[] data) {
        this.data = data;
        length = data.length;
    }

    /**
     * Adds a byte to the buffer.
     *
     * @param value the value to put at the tail of the buffer.
     * @return a reference to the {@code ByteWriter}.
     */
    public ByteWriter putByte(final int value) {
        int nextLength = length + 1;
        if (nextLength > data.length) {
            enlarge(1);
        }
        data[length++] = (byte) value;
        length = nextLength;
        return this;
    }

    /**
     * Adds an unsigned short to the buffer.
     *
     * @param value the value to put at the end of the buffer.
     * @return a reference to the {@code ByteWriter}.
     */
    public ByteWriter putShort(final int value) {
        int nextLength = length + 2;
        if (nextLength > data.length) {
            enlarge(2);
        }
        byte[] buffer = data;
        buffer[length++] = (byte) (value >>> 8);
        buffer[length++] = (byte) value;
        return this;
    }

    /**
     * Adds a byte and an unsigned short to the buffer.
     *
     * @param size  the initial value to append.
     * @param value the value to append.
     * @return a reference to the {@code ByteWriter}.
     */
    public final ByteWriter putByteShort(final int size, final int value) {
        int nextLength = length + 3;
        if (nextLength > data.length) {
            enlarge(3);
        }
        byte[] buffer = data;
        buffer[length++] = (byte) size;
        buffer[length++] = (byte) (value >>> 8);
        buffer[length++] = (byte) value;
        return this;
    }

    /**
     * Adds two bytes and a short to the buffer.
     *
     * @param size   the initial value to append.
     * @param pools  the value to append.
     * @param values the value to append.
     * @return a reference to the {@code ByteWriter}.
     */
    public final ByteWriter putByteShortShort(final int size, final int pools, final int values) {
        int nextLength = length + 4;
        if (nextLength > data.length) {
            enlarge(4);
        }
        byte[] buffer = data;
        buffer[length++] = (byte) size;
        buffer[length++] = (byte) pools;
        buffer[length++] = (byte) (values >>> 8);
        buffer[length++] = (byte) values;
        return this;
    }

    /**
     * Adds an int.
     *
     * @param value the value to append.
     * @return a reference to the {@code ByteWriter}.
     */
    public ByteWriter putInt(final int value) {
        int nextLength = length + 4;
        if (nextLength > data.length) {
            enlarge(4);
        }
        byte[] buffer = data;
        buffer[length++] = (byte) (value >>> 24);
        buffer[length++] = (byte) (value >>> 16);
        buffer[length++] = (byte) (value >>> 8);
        buffer[length++] = (byte) value;
        return this;
    }

    /**
     * Adds two bytes to the buffer.
     *
     * @param byte1 the first byte to append.
     * @param byte2 the second byte to append.
     * @return a reference to the {@code ByteWriter}.
     */
    public final ByteWriter putTwoBytes(final int byte1, final int byte2) {
        int nextLength = length + 2;
        if (nextLength > data.length) {
            enlarge(2);
        }
        byte[] buffer = data;
        buffer[length++] = (byte) byte1;
        buffer[length++] = (byte) byte2;
        return this;
    }

    /**
     * Adds a byte and two shorts to the buffer.
     *
     * @param value the byte to append.
     * @param byte1 the first short to append.
     * @param byte2 the second short to append.
     * @return a reference to the {@code ByteWriter}.
     */
    public final ByteWriter putByteShortShort2(final int value, final int byte1, final int byte2) {
        int nextLength = length + 5;
        if (nextLength > data.length) {
            enlarge(5);
        }
        byte[] buffer = data;
        buffer[length++] = (byte) value;
        buffer[length++] = (byte) (byte1 >>> 8);
        buffer[length++] = (byte) byte1;
        buffer[length++] = (byte) (byte2 >>> 8);
        buffer[length++] = (byte) byte2;
        return this;
    }

    /**
     * Adds a long to the buffer.
     *
     * @param value the value to append.
     * @return a reference to the {@code ByteWriter}.
     */
    public ByteWriter putLong(final long value) {
        int nextLength = length + 8;
        if (nextLength > data.length) {
            enlarge(8);
        }
        byte[] buffer = data;
        int highBytes = (int) (value >>> 32);
        buffer[length++] = (byte) (highBytes >>> 24);
        buffer[length++] = (byte) (highBytes >>> 16);
        buffer[length++] = (byte) (highBytes >>> 8);
        buffer[length++] = (byte) highBytes;
        int lowBytes = (int) value;
        buffer[length++] = (byte) (lowBytes >>> 24);
        buffer[length++] = (byte) (lowBytes >>> 16);
        buffer[length++] = (byte) (lowBytes >>> 8);
        buffer[length++] = (byte) lowBytes;
        return this;
    }

    /**
     * Adds a byte array to the buffer.
     *
     * @param value  the array to append.
     * @param offset the index of the first byte to append.
     * @param length the number of bytes to append.
     * @return a reference to the {@code ByteWriter}.
     */
    public ByteWriter putByteArray(final byte[] value, int offset, final int length) {
        if (this.length + length > data.length) {
            enlarge(length);
        }
        if (value != null) {
            System.arraycopy(value, offset, data, this.length, length);
        }
        this.length += length;
        return this;
    }

    /**
     * Adds a UTF-8 string to the buffer.
     *
     * @param value the string to append.
     * @return a reference to the {@code ByteWriter}.
     */
    public ByteWriter putUtf8(final java.lang.String value) {
        int nextLength = value.length();
        if (nextLength > 65535) {
            throw new IllegalArgumentException("UTF8 string too large");
        }
        int currentLength = length;
        if (currentLength + 2 + nextLength > data.length) {
            enlarge(2 + nextLength);
        }
        byte[] bytes = data;
        // optimistic algorithm: instead of computing the byte length and then
        // serializing the string (which requires two loops), we assume the byte
        // length is equal to char length, and we start serializing the string
        // right away. During the serialization, if we find that this assumption
        // is wrong, we continue with the general method.
        bytes[currentLength++] = (byte) (nextLength >>> 8);
        bytes[currentLength++] = (byte) nextLength;
        for (int i = 0; i < nextLength; i++) {
            char c = value.charAt(i);
            if (c >= '\u0001' && c <= '\u007F') {
                data[currentLength++] = (byte) c;
            } else {
                length = currentLength;
                return encodeUtf8(value, i, 65535);
            }
        }
        length = currentLength;
        return this;
    }

    /**
     * Encodes the given string into a UTF-8 byte array, verifying that it
     * doesn't exceed the given maximum length.
     *
     * @param value     the string to encoded.
     * @param offset    the first character offset in {@code value}.
     * @param maxLength the maximum length of the encoded string, in bytes.
     * @return a reference to the {@code ByteWriter}.
     * @throws IllegalArgumentException if the given string is too long.
     */
    public final ByteWriter encodeUtf8(final java.lang.String value, int offset, final int maxLength) {
        int i;
        char c;
        int j;
        int nextLength = value.length();
        int currentLength = offset;
        for (j = offset; j < nextLength; j++) {
            c = value.charAt(j);
            if (c >= '\u0001' && c <= '\u007F') {
                currentLength++;
            } else if (c <= '\u07FF') {
                currentLength += 2;
            } else {
                currentLength += 3;
            }
        }
        if (currentLength > maxLength) {
            throw new IllegalArgumentException("UTF8 string too large");
        }
        i = length - offset - 2;
        if (i >= 0) {
            data[i] = (byte) (currentLength >>> 8);
            data[i + 1] = (byte) currentLength;
        }
        if (length + currentLength - offset > data.length) {
            enlarge(currentLength - offset);
        }
        j = length;
        for (i = offset; i < nextLength; i++) {
            c = value.charAt(i);
            if (c >= '\u0001' && c <= '\u007F') {
                data[j++] = (byte) c;
            } else if (c <= '\u07FF') {
                data[j++] = (byte) (0xC0 | c >> 6 & 0x1F);
                data[j++] = (byte) (0x80 | c & 0x3F);
            } else {
                data[j++] = (byte) (0xE0 | c >> 12 & 0xF);
                data[j++] = (byte) (0x80 | c >> 6 & 0x3F);
                data[j++] = (byte) (0x80 | c & 0x3F);
            }
        }
        length = j;
        return this;
    }

    /**
     * Enlarge the {@link #data} buffer to fit the requested minimum capacity.
     *
     * @param size The minimum required buffer size
     */
    public final void enlarge(final int size) {
        int length1 = 2 * data.length;
        int length2 = length + size;
        byte[] newData = new byte[length1 > length2 ? length1 : length2];
        System.arraycopy(data, 0, newData, 0, length);
        data = newData;
    }
}
