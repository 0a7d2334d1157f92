/*
 * Checks that ParcelableData survives a round trip through a Parcel with its version and value
 * intact. It uses writeParcelable and readParcelable, so the class's creator is what rebuilds the
 * object.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ParcelCreatorTest {

    @Test
    public void parcelableDataComesBackEqual() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new ParcelableData(3, "three"), 0);
        // Reading must start from the beginning, so the position is rewound after writing.
        parcel.setDataPosition(0);
        ParcelableData back = parcel.readParcelable(ParcelableData.class.getClassLoader());
        parcel.recycle();
        assertEquals(3, back.version);
        assertEquals("three", back.value);
    }
}
