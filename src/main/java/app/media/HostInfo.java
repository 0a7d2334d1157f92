package app.media;

/** The engine a ReflectiveProxy calls into; also the host part of RequestParams. */
public interface HostInfo {
}
