package app.media;

/** The default settings DefaultSettings holds. */
public final class SettingsDefaults {
}
