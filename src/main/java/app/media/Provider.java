package app.media;

/** Hands out a value each time get() is called. */
public interface Provider<T> {

    T get();
}
