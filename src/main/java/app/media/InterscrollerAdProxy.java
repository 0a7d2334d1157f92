/*
 * Client-side binder proxy that forwards two calls to a remote interscroller ad under a fixed
 * interface descriptor. Transaction 1 returns the ad's view as a wrapped strong binder.
 * Transaction 2 returns whether interscroller is enabled, and any nonzero int in the reply counts
 * as true.
 */
package app.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class InterscrollerAdProxy extends RemoteProxy implements InterscrollerAd {

    public InterscrollerAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        Parcel data = obtainParcel();
        Parcel reply = this.transact(data, 1);
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final boolean isInterscrollerEnabled() throws RemoteException {
        Parcel data = obtainParcel();
        Parcel reply = this.transact(data, 2);
        boolean response = (reply.readInt() != 0);
        reply.recycle();
        return response;
    }

}
