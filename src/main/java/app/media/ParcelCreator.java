/*
 * Rebuilds ParcelableData objects from a Parcel and allocates typed arrays of them for Android's
 * Parcelable machinery.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableData[size];
    }
}
