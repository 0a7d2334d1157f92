package app.media;

/** The event logger a ServiceContainer carries. */
public interface EventLogger {
}
