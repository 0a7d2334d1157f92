/*
 * Holds one shared SettingsDefaults instance, created when the class loads.
 */
package app.media;

public final class DefaultSettings {
    public static final SettingsDefaults defaults = new SettingsDefaults();

    private DefaultSettings() {
    }
}
