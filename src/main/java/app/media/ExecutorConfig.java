package app.media;

/** The executor setup an ExecutorConfigModule provides. */
public interface ExecutorConfig {
}
