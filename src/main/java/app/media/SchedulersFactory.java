package app.media;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Provides one shared scheduled executor; its thread starts with the first task. */
public final class SchedulersFactory implements Provider<ScheduledExecutorService> {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    @Override
    public ScheduledExecutorService get() {
        return executor;
    }
}
