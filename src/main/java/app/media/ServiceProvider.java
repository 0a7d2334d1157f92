/*
 * Assembles a ServiceContainer on each get call by pulling one value from most of the injected
 * providers and adding two values from static sources. Plain providers are read through get(),
 * while the executor-config and network-client providers are cast to their module types and read
 * through provide(). The ads-internal object comes from the static zza.zza() call, and the
 * settings defaults come from DefaultSettings.defaults after a Checks.checkNotNull call. Every
 * call builds a new container from whatever the providers return at that moment.
 */
package app.media;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider implements Supplier {
    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider clientInfoProvider;
    public final Provider executorConfigProvider;
    public final Provider adsInternalProvider;
    public final Provider loggerProvider;
    public final Provider schedulersProvider;
    public final Provider networkClientProvider;
    public final Provider storageProvider;
    public final Provider deviceInfoProvider;
    public final Provider schedulerProvider;
    public final Provider timeSourceProvider;
    public final Provider eventStoreProvider;
    public final Provider schedulerSourceProvider;
    public final Provider signalProvider;
    public final Provider sessionStoreProvider;

    /**
     * executorConfigProvider and adsInternalProvider take module types, and schedulersProvider is
     * taken from the static Schedulers.factory rather than from a parameter.
     */
    public ServiceProvider(
            Provider contextProvider,
            Provider configProvider,
            Provider clientInfoProvider,
            ExecutorConfigModule executorConfigProvider,
            InternalModule adsInternalProvider,
            Provider loggerProvider,
            Provider networkClientProvider,
            Provider storageProvider,
            Provider deviceInfoProvider,
            Provider schedulerProvider,
            Provider timeSourceProvider,
            Provider eventStoreProvider,
            Provider schedulerSourceProvider,
            Provider signalProvider,
            Provider sessionStoreProvider) {
        SchedulersFactory schedulers = Schedulers.factory;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.executorConfigProvider = executorConfigProvider;
        this.adsInternalProvider = adsInternalProvider;
        this.loggerProvider = loggerProvider;
        this.schedulersProvider = schedulers;
        this.networkClientProvider = networkClientProvider;
        this.storageProvider = storageProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.schedulerProvider = schedulerProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerSourceProvider = schedulerSourceProvider;
        this.signalProvider = signalProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public final ServiceContainer get() {
        // Each result is cast to the type the container expects, so a provider yielding another
        // type fails here with a ClassCastException.
        Context context = (Context) contextProvider.get();
        SettingsStore config = (SettingsStore) configProvider.get();
        ClientInfo clientInfo = (ClientInfo) clientInfoProvider.get();
        ExecutorConfig executorConfig = ((ExecutorConfigModule) executorConfigProvider).provide();
        zza adsInternal = zza.zza();
        EventLogger logger = (EventLogger) loggerProvider.get();
        SettingsDefaults defaults;
        Checks.checkNotNull(defaults = DefaultSettings.defaults);
        // networkClientProvider is declared as a plain Provider but is cast to
        // NetworkClientModule, so any other implementation fails at this cast.
        NetworkClient networkClient = ((NetworkClientModule) networkClientProvider).provide();
        StorageManager storage = (StorageManager) storageProvider.get();
        DeviceInfo deviceInfo = (DeviceInfo) deviceInfoProvider.get();
        ScheduledExecutorService scheduler = (ScheduledExecutorService) schedulerProvider.get();
        TimeSource timeSource = (TimeSource) timeSourceProvider.get();
        EventStore eventStore = (EventStore) eventStoreProvider.get();
        // The argument order below must match ServiceContainer's constructor.
        SchedulerProvider schedulerSource = (SchedulerProvider) schedulerSourceProvider.get();
        SignalProvider signals = (SignalProvider) signalProvider.get();
        SessionStore sessionStore = (SessionStore) sessionStoreProvider.get();
        // Providers are read once each, in the order above, before the container is constructed.
        return new ServiceContainer(
                context,
                config,
                clientInfo,
                executorConfig,
                adsInternal,
                logger,
                defaults,
                networkClient,
                storage,
                deviceInfo,
                scheduler,
                timeSource,
                eventStore,
                schedulerSource,
                signals,
                sessionStore);
    }

}
