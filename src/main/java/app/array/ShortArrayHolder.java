/*
 * Wraps a short array as an ArrayValue with flag true, routing it through ArrayCopies.copy on
 * storage and in getValues.
 */
package app.array;

import app.arrays.ArrayCopies;
import app.value.ArrayValue;

public class ShortArrayHolder extends ArrayValue {
    public final short[] values;

    public ShortArrayHolder(short[] sArr) {
        super(true);
        this.values = ArrayCopies.copy(sArr);
    }

    public short[] getValues() {
        return ArrayCopies.copy(this.values);
    }
}
