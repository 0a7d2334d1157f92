package app.media;

/** The engine, configuration, session id and label a request is made with. */
public final class RequestParams {
    public final HostInfo hostInfo;
    public final ClientConfig clientConfig;
    public final long sessionId;
    public final String label;

    public RequestParams(HostInfo hostInfo, ClientConfig clientConfig, Long sessionId, String label) {
        this.hostInfo = hostInfo;
        this.clientConfig = clientConfig;
        this.sessionId = sessionId;
        this.label = label;
    }
}
