package callbacks;

/**
 * What a request hands back on the main thread: the reply, or that it failed.
 */
public final class Listeners {

    public interface ResponseListener {
        void onResponse(Object result);
    }

    public interface ErrorListener {
        void onError();
    }
}
