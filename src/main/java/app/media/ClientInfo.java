package app.media;

/** The client and version description a ServiceContainer carries. */
public interface ClientInfo {
}
