/*
 * Keeps one process-wide instance whose single worker thread runs each added StringRequest in
 * turn. It hands each request a Handler on the main looper, so the request posts its result there.
 */
package requests;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests one after another on a worker thread and answers on the main thread.
 */
public class RequestManager {
    private static RequestManager instance;
    /**
     * With one thread, requests never overlap and run in the order they were added.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RequestManager");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized, so two threads asking at once still share one instance.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void add(StringRequest request) {
        worker.execute(() -> request.perform(mainHandler));
    }
}
