package app.media;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectHandle;

/** An interscroller ad living in another process. */
public interface InterscrollerAd extends IInterface {

    ObjectHandle getView() throws RemoteException;

    boolean isInterscrollerEnabled() throws RemoteException;
}
