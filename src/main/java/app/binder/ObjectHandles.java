package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.dynamic.ObjectHandle;

public final class ObjectHandles {

    private ObjectHandles() {
    }

    /** Reads the handle's binder from reply (then recycled); null if the reply holds none. */
    public static ObjectHandle fromReply(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ObjectHandle.DESCRIPTOR);
        return local instanceof ObjectHandle ? (ObjectHandle) local : () -> binder;
    }
}
