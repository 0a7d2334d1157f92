/*
 * Hands out the one ExecutorConfig given at construction: get and provide both return that same
 * instance.
 */
package app.media;

/** Provides the ExecutorConfig it was given. */
public final class ExecutorConfigModule implements Provider<ExecutorConfig> {
    private final ExecutorConfig config;

    public ExecutorConfigModule(ExecutorConfig config) {
        this.config = config;
    }

    public ExecutorConfig provide() {
        return config;
    }

    @Override
    public ExecutorConfig get() {
        return provide();
    }
}
