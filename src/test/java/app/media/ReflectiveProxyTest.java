/*
 * Checks ReflectiveProxy, which calls methods on an arbitrary target object and reports through a
 * MetricsReporter. Engine records every argument it receives, so the test can check which call
 * reached which method and with what values. A second proxy over a plain Object, which has none of
 * those methods, shows the failure path. One call returns null and records an error code, while
 * the others throw InvocationException carrying a call-specific code. encodeBase64 wraps a payload
 * in a versioned envelope.
 */
package app.media;

import static org.junit.Assert.*;

import android.app.Application;
import android.util.Base64;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ReflectiveProxyTest {

    /**
     * The class is public, and so are its methods, so the proxy can find and invoke them on the
     * target. Each method appends what it received to calls.
     */
    public static class Engine {
        public final List<Object> calls = new ArrayList<>();

        public boolean init() { calls.add("init"); return true; }
        public int lcs() { calls.add("lcs"); return 7; }
        /**
         * Both map arguments are recorded. The expected list shows the proxy passes null as the
         * first map and the caller's map as the second.
         */
        public byte[] xss(Map first, Map signals) { calls.add(first); calls.add(signals); return new byte[] {1}; }
        /**
         * Records the value under "evt", which the expected list shows is the MotionEvent passed
         * to handleEvent.
         */
        public void he(Map params) { calls.add(params.get("evt")); }
        public void close() { calls.add("close"); }
    }

    /**
     * Turns each report into a string so the order and codes of reports can be compared as a list.
     */
    static class Metrics implements MetricsReporter {
        final List<String> events = new ArrayList<>();

        @Override public void record(int code, long elapsedMs) { events.add("record " + code); }
        @Override public void recordError(int code, long elapsedMs, Exception error) { events.add("error " + code); }
    }

    @Test
    public void callsTargetByNameAndGivesEachCallsErrorCode() throws Exception {
        Engine engine = new Engine();
        Metrics metrics = new Metrics();
        ReflectiveProxy proxy = new ReflectiveProxy(engine, null, null, metrics);
        HashMap<String, String> signals = new HashMap<>();
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 2f, 0);
        assertTrue(proxy.initialize());
        assertEquals(7, proxy.lcsCount());
        assertArrayEquals(new byte[] {1}, proxy.computeSignals(signals));
        proxy.handleEvent(event);
        proxy.close();
        assertEquals(Arrays.asList("init", "lcs", null, signals, event, "close"), engine.calls);
        // Only two of the five successful calls record a report.
        assertEquals(Arrays.asList("record 3003", "record 3001"), metrics.events);

        // With no matching methods on the target, the same metrics object is reused, so the first
        // error lands at index 2 after the two earlier records.
        ReflectiveProxy missing = new ReflectiveProxy(new Object(), null, null, metrics);
        assertNull(missing.computeSignals(signals));
        assertEquals("error 2007", metrics.events.get(2));
        assertEquals(2001, assertThrows(InvocationException.class, missing::initialize).code);
        assertEquals(2006, assertThrows(InvocationException.class, missing::lcsCount).code);
        assertEquals(2005, assertThrows(InvocationException.class, () -> missing.handleEvent(event)).code);
        assertEquals(2003, assertThrows(InvocationException.class, missing::close).code);
    }

    @Test
    public void encodeBase64WritesVersion5EnvelopeUrlSafe() {
        String encoded = ReflectiveProxy.encodeBase64(new byte[] {(byte) 0xFB, (byte) 0xFF, (byte) 0xBF});
        // 08 05 = field 1 (version) 5; 12 03 = field 2 (payload), 3 bytes.
        assertEquals("CAUSA_v_vw", encoded);
        assertArrayEquals(new byte[] {8, 5, 0x12, 3, (byte) 0xFB, (byte) 0xFF, (byte) 0xBF},
                Base64.decode(encoded, Base64.URL_SAFE));
        // A null payload yields null rather than an envelope.
        assertNull(ReflectiveProxy.encodeBase64(null));
    }
}
