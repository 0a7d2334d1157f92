package app.media;

import android.util.SparseBooleanArray;

/** A set of int flags: values.get(flag) tells whether flag is in it, keyAt(i) is the i-th flag. */
public final class ValidatorFlags {
    public final SparseBooleanArray values;

    public ValidatorFlags(SparseBooleanArray values) {
        this.values = values;
    }

    public int keyAt(int index) {
        return values.keyAt(index);
    }
}
