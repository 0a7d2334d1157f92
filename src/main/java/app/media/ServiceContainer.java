/*
 * Holds the sixteen services given to its constructor in public final fields that callers read
 * directly. The constructor only assigns them, in parameter order, and checks nothing, so a field
 * is null whenever null was passed for it.
 */
package app.media;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

import java.util.concurrent.ScheduledExecutorService;

/** The services one ServiceProvider.get() gathered, in its argument order. */
public final class ServiceContainer {
    public final Context context;
    public final SettingsStore settings;
    public final ClientInfo versionInfo;
    public final ExecutorConfig executorConfig;
    public final zza adManager;
    public final EventLogger eventLogger;
    public final SettingsDefaults defaults;
    public final NetworkClient networkClient;
    public final StorageManager storage;
    public final DeviceInfo deviceInfo;
    /**
     * Kept as a plain executor, apart from the schedulerProvider below; both come straight from
     * the constructor.
     */
    public final ScheduledExecutorService scheduler;
    public final TimeSource timeSource;
    public final EventStore eventStore;
    public final SchedulerProvider schedulerProvider;
    public final SignalProvider signals;
    public final SessionStore sessionStore;

    /**
     * Every parameter has its own distinct type, so a call with two arguments swapped does not
     * compile.
     */
    public ServiceContainer(Context context, SettingsStore settings, ClientInfo versionInfo,
            ExecutorConfig executorConfig, zza adManager, EventLogger eventLogger,
            SettingsDefaults defaults, NetworkClient networkClient, StorageManager storage,
            DeviceInfo deviceInfo, ScheduledExecutorService scheduler, TimeSource timeSource,
            EventStore eventStore, SchedulerProvider schedulerProvider, SignalProvider signals,
            SessionStore sessionStore) {
        this.context = context;
        this.settings = settings;
        this.versionInfo = versionInfo;
        this.executorConfig = executorConfig;
        this.adManager = adManager;
        this.eventLogger = eventLogger;
        this.defaults = defaults;
        this.networkClient = networkClient;
        this.storage = storage;
        this.deviceInfo = deviceInfo;
        this.scheduler = scheduler;
        this.timeSource = timeSource;
        this.eventStore = eventStore;
        this.schedulerProvider = schedulerProvider;
        this.signals = signals;
        this.sessionStore = sessionStore;
    }
}
