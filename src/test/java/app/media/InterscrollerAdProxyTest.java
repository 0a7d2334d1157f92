/*
 * Checks that InterscrollerAdProxy turns its two calls into binder transactions 1 and 2 on the
 * remote, under the interface descriptor, and decodes each reply. The fake remote enforces the
 * descriptor and writes a no-exception header. It then answers code 1 with a binder, and any other
 * code with an int that is 1 only for code 2, so a call sent with the wrong code would read back
 * false.
 */
package app.media;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class InterscrollerAdProxyTest {
    private static final String DESCRIPTOR =
            "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd";

    @Test
    public void callsReachTransactions1And2AndReturnAnswers() throws Exception {
        Binder view = new Binder();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                if (code == 1) {
                    reply.writeStrongBinder(view);
                } else {
                    reply.writeInt(code == 2 ? 1 : 0);
                }
                return true;
            }
        };
        InterscrollerAdProxy proxy = new InterscrollerAdProxy(remote);
        // assertSame requires the proxy to return a wrapper around the exact binder written into
        // the reply.
        assertSame(view, proxy.getView().asBinder());
        assertTrue(proxy.isInterscrollerEnabled());
    }
}
