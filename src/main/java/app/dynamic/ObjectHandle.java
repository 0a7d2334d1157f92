package app.dynamic;

import android.os.IInterface;

/** A handle to an object (such as a view) that lives on the other side of a binder. */
public interface ObjectHandle extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
