/*
 * Callback for events carrying a path, and for elapsed-time progress reports.
 */
package app.media;

public interface ProgressListener {

    void onEvent(int frame, String path, long frames);

    void onProgress(int frame, long elapsed);

}
