/*
 * Returns the one NetworkClient given at construction from both provide() and get().
 */
package app.media;

/** Provides the NetworkClient it was given. */
public final class NetworkClientModule implements Provider<NetworkClient> {
    private final NetworkClient client;

    public NetworkClientModule(NetworkClient client) {
        this.client = client;
    }

    public NetworkClient provide() {
        return client;
    }

    @Override
    public NetworkClient get() {
        // Delegating keeps get and provide returning the same client.
        return provide();
    }
}
