package app.media;

/** The storage a ServiceContainer carries. */
public interface StorageManager {
}
