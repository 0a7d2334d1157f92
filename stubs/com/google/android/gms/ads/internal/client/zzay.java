// Stand-in for the Google Mobile Ads SDK's flag registry access zzay (not the real SDK): the real
// SDK reads flag values set by its server; here every flag is off (false) unless set() turned it on.
package com.google.android.gms.ads.internal.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class zzay {
    private static final zzay INSTANCE = new zzay();
    private final Map<Object, Object> values = new ConcurrentHashMap<>();

    public static zzay zzc() {
        return INSTANCE;
    }

    public Object get(Object flag) {
        Object value = values.get(flag);
        return value != null ? value : Boolean.FALSE;
    }

    public void set(Object flag, Object value) {
        values.put(flag, value);
    }
}
