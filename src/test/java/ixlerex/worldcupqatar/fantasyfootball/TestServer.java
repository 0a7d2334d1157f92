package ixlerex.worldcupqatar.fantasyfootball;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import okhttp3.OkHttpClient;

/**
 * The local server for tests. Call start() in a @BeforeClass: the Application posts the counter
 * as each test starts, so the server setting must be in place before it. Call reset() in @Before
 * (data.json again, server up). On the returned LocalServer: config().addProperty(key, value)
 * changes the served config, setConfigText(text) replaces the whole reply, setDown(true) answers
 * 503, count(package) / resetCounts() read and clear the counter.
 * Robolectric's main looper is paused: await(condition) idles it until condition holds (5 s).
 */
public final class TestServer {
    private static LocalServer server;

    public static synchronized LocalServer start() {
        if (server == null) {
            try {
                server = LocalServer.start(0);
                System.setProperty("server.base", server.base());
                // A client built earlier for another base is dropped; the next start builds one for this server.
                Field client = Reddit_ApiClient.class.getDeclaredField("localRetrofit");
                client.setAccessible(true);
                client.set(null, null);
            } catch (IOException | ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    public static LocalServer reset() {
        try {
            start().reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Waits until the app's Retrofit calls (the counter post) have finished. */
    public static void awaitCalls() {
        OkHttpClient client = (OkHttpClient) Reddit_ApiClient.getLocalClient().callFactory();
        await(() -> client.dispatcher().runningCallsCount() == 0);
    }
}
