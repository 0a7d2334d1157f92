package app.media;

/** The network client a NetworkClientModule provides. */
public interface NetworkClient {
}
