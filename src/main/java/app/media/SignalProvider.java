package app.media;

/** The signal source a ServiceContainer carries. */
public interface SignalProvider {
}
