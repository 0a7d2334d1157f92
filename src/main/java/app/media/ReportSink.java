package app.media;

/** Where a ReflectiveProxy's owner sends its reports. */
public interface ReportSink {
}
