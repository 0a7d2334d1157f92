package app.media;

/** The scheduler source a ServiceContainer carries. */
public interface SchedulerProvider {
}
