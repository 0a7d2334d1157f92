package app.media;

/** Where a ReflectiveProxy's owner reports errors. */
public interface ErrorReporter {
}
