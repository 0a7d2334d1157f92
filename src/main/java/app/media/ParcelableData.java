package app.media;

import android.os.Parcel;
import android.os.Parcelable;

/** A version and a value, written to and read back from a Parcel in that order. */
public final class ParcelableData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public final int version;
    public final String value;

    public ParcelableData(int version, String value) {
        this.version = version;
        this.value = value;
    }

    ParcelableData(Parcel parcel) {
        version = parcel.readInt();
        value = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeString(value);
    }
}
