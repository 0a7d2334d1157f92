/*
 * Wraps an arbitrary target object and calls its methods by name through reflection, one
 * synchronized call at a time, turning failures into InvocationException codes. The four-argument
 * constructor keeps a MetricsReporter in label, which computeSignals, handleEvent and close cast
 * and use to record timings. The two-argument constructor stores HostInfo and ClientConfig for
 * toParams, which also needs sessionId and label to hold a Long and a String. encodeBase64 stands
 * apart: it wraps bytes in a version-5 Envelope and returns unpadded, URL-safe, unwrapped Base64.
 */
package app.media;

import android.util.Base64;
import android.view.MotionEvent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ReflectiveProxy {
    public Object sessionId;
    public Object label;
    public final Object target;
    public final Object config;

    /**
     * Fields are reused across types here: config holds the error reporter, sessionId the report
     * sink, and label the metrics reporter.
     */
    public ReflectiveProxy(Object target, ErrorReporter errorReporter,
                           ReportSink reportSink, MetricsReporter metrics) {
        this.target = target;
        this.config = errorReporter;
        this.sessionId = reportSink;
        this.label = metrics;
    }

    public ReflectiveProxy(HostInfo engine, ClientConfig clientConfig) {
        this.target = engine;
        this.config = clientConfig;
    }

    public static String encodeBase64(byte[] data) {
        if (data == null) {
            return null;
        }
        EnvelopeBuilder builder = Envelope.newBuilder();
        // A builder flagged as built copies its instance first, so that setVersion and setPayload
        // write to a fresh message.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Envelope.setVersion(builder.instance, 5);
        builder.setPayload(ByteStrings.copyFrom(data, 0, data.length));
        return Base64.encodeToString(builder.build().toByteArray(),
                Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public final RequestParams toParams() {
        Checks.checkInstanceOf(Long.class, (Long) sessionId);
        Checks.checkInstanceOf(String.class, (String) label);
        return new RequestParams((HostInfo) target, (ClientConfig) config, (Long) sessionId,
                (String) label);
    }

    /**
     * Reflection failures and a non-boolean result alike become error code 2001.
     */
    public final synchronized boolean initialize() throws InvocationException {
        try {
            return (boolean) target.getClass().getDeclaredMethod("init").invoke(target);
        } catch (Exception e) {
            throw new InvocationException(2001, e);
        }
    }

    /**
     * Any failure, including a result that is not an int, becomes error code 2006.
     */
    public final synchronized int lcsCount() throws InvocationException {
        try {
            return (int) target.getClass().getDeclaredMethod("lcs").invoke(target);
        } catch (Exception e) {
            throw new InvocationException(2006, e);
        }
    }

    /**
     * Passes null as the first map and the caller's map as the second. On failure it records error
     * 2007 with the elapsed milliseconds and returns null instead of throwing.
     */
    public final synchronized byte[] computeSignals(HashMap map) {
        long startTimestamp = System.currentTimeMillis();
        try {
            Method method = target.getClass().getDeclaredMethod("xss", Map.class, Map.class);
            return (byte[]) method.invoke(target, null, map);
        } catch (Exception e) {
            ((MetricsReporter) label).recordError(2007,
                    System.currentTimeMillis() - startTimestamp, e);
        }
        return null;
    }

    public final synchronized void handleEvent(MotionEvent event) throws InvocationException {
        try {
            long startTimestamp = System.currentTimeMillis();
            // The map carries a fresh Throwable under "t", a null "aid" and the event under "evt";
            // success records metric 3003 with the elapsed milliseconds.
            HashMap<String, Object> params = new HashMap<>();
            params.put("t", new Throwable());
            params.put("aid", null);
            params.put("evt", event);
            Method method = target.getClass().getDeclaredMethod("he", Map.class);
            method.invoke(target, params);
            ((MetricsReporter) label).record(3003, System.currentTimeMillis() - startTimestamp);
        } catch (Exception e) {
            throw new InvocationException(2005, e);
        }
    }

    /**
     * Success records metric 3001 with the elapsed time, and any failure, including one from the
     * reporter, becomes error code 2003.
     */
    public final synchronized void close() throws InvocationException {
        try {
            long startTimestamp = System.currentTimeMillis();
            Method method = target.getClass().getDeclaredMethod("close");
            method.invoke(target);
            ((MetricsReporter) label).record(3001,
                    System.currentTimeMillis() - startTimestamp);
        } catch (Exception e) {
            throw new InvocationException(2003, e);
        }
    }
}
