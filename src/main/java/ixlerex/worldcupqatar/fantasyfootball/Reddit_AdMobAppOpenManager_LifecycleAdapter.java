/*
 * Dispatches process lifecycle events to Reddit_AdMobAppOpenManager without reflection. Only
 * ON_START is handled, and it calls the receiver's onStart.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

public class Reddit_AdMobAppOpenManager_LifecycleAdapter
implements GeneratedAdapter {
    public final Reddit_AdMobAppOpenManager mReceiver;

    public Reddit_AdMobAppOpenManager_LifecycleAdapter(Reddit_AdMobAppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no ON_ANY methods, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger, nothing checks for duplicate calls and onStart always runs.
            if (hasLogger) {
                // Skip the call if onStart was already delivered for this event
                if (!logger.approveCall("onStart", 1)) return;
            }
            this.mReceiver.onStart();
        }
    }
}
