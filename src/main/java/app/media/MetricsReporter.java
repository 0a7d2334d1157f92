package app.media;

/** Receives timings (milliseconds) of reflective calls, by event code. */
public interface MetricsReporter {

    void record(int code, long elapsedMs);

    void recordError(int code, long elapsedMs, Exception error);
}
