package app.media;

/** The clock a ServiceContainer carries. */
public interface TimeSource {
}
