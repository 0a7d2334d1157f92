package app.media;

/** The session store a ServiceContainer carries. */
public interface SessionStore {
}
