package app.media;

/** The device description a ServiceContainer carries. */
public interface DeviceInfo {
}
