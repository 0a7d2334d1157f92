package app.media;

/** The event store a ServiceContainer carries. */
public interface EventStore {
}
