package app.media;

/** The settings a ServiceContainer carries. */
public interface SettingsStore {
}
