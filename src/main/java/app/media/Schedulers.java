/*
 * Holds the single shared SchedulersFactory that hands out one scheduled executor.
 */
package app.media;

public final class Schedulers {
    public static final SchedulersFactory factory = new SchedulersFactory();

    private Schedulers() {
    }
}
