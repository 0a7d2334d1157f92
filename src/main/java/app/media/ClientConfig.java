package app.media;

/** The client's configuration handed to a ReflectiveProxy with its engine. */
public interface ClientConfig {
}
