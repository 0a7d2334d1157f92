/*
 * Checks that ServiceProvider.get assembles a ServiceContainer from its fifteen constructor
 * arguments and puts each value in the right field. Lambda providers supply most values. Executor
 * config and network client come through their modules. The ad manager and defaults come from the
 * shared zza.zza() value and DefaultSettings.defaults.
 */
package app.media;

import static org.junit.Assert.assertSame;

import android.app.Application;

import com.google.android.gms.ads.internal.zza;

import java.lang.reflect.Proxy;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ServiceProviderTest {

    private static Object fake(Class<?> type) {
        // Every proxy is a separate instance whose methods all return null, so identity checks can
        // tell which provider's value landed in which field.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null);
    }

    @Test
    public void getBuildsContainerFromEachProvidersValue() {
        // The order of v matches the order of the fields in got below, so index i pairs a provider
        // with its expected field.
        Object[] v = {RuntimeEnvironment.getApplication(), fake(SettingsStore.class), fake(ClientInfo.class),
                fake(EventLogger.class), fake(StorageManager.class), fake(DeviceInfo.class),
                fake(ScheduledExecutorService.class), fake(TimeSource.class), fake(EventStore.class),
                fake(SchedulerProvider.class), fake(SignalProvider.class), fake(SessionStore.class)};
        ExecutorConfig executorConfig = (ExecutorConfig) fake(ExecutorConfig.class);
        NetworkClient networkClient = (NetworkClient) fake(NetworkClient.class);
        ServiceContainer c = new ServiceProvider(() -> v[0], () -> v[1], () -> v[2],
                new ExecutorConfigModule(executorConfig), new InternalModule(), () -> v[3],
                new NetworkClientModule(networkClient), () -> v[4], () -> v[5], () -> v[6], () -> v[7],
                () -> v[8], () -> v[9], () -> v[10], () -> v[11]).get();
        Object[] got = {c.context, c.settings, c.versionInfo, c.eventLogger, c.storage, c.deviceInfo,
                c.scheduler, c.timeSource, c.eventStore, c.schedulerProvider, c.signals, c.sessionStore};
        for (int i = 0; i < v.length; i++) {
            // The index in the message shows which field received the wrong value.
            assertSame("value " + i, v[i], got[i]);
        }
        assertSame(executorConfig, c.executorConfig);
        assertSame(networkClient, c.networkClient);
        assertSame(zza.zza(), c.adManager);
        assertSame(DefaultSettings.defaults, c.defaults);
    }
}
