package app.media;

/** A Provider that builds what it hands out. */
public interface Supplier<T> extends Provider<T> {
}
