package app.media;

/** A stream of samples a MediaPeriod hands out per selected track. */
public interface SampleStream {
}
