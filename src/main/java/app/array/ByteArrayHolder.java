/*
 * Wraps a byte array as an ArrayValue (flag false), passing it through ArrayCopies.copy on storage
 * and in getBytes.
 */
package app.array;

import app.arrays.ArrayCopies;
import app.value.ArrayValue;

public class ByteArrayHolder extends ArrayValue {

    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        super(false);
        this.bytes = ArrayCopies.copy(bytes);
    }

    public byte[] getBytes() {
        return ArrayCopies.copy(bytes);
    }
}
