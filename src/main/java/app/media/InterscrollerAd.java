package app.media;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** An interscroller ad living in another process. */
public interface InterscrollerAd extends IInterface {

    IObjectWrapper getView() throws RemoteException;

    boolean isInterscrollerEnabled() throws RemoteException;
}
