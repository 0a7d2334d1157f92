/*
 * A base for Timeline wrappers: window and period lookups pass their arguments unchanged to the
 * wrapped timeline, so a subclass overrides only the answers it changes.
 */
package app.media;

/** A Timeline that answers from the timeline it wraps. */
public abstract class ForwardingTimeline extends Timeline {
    protected final Timeline inner;

    public ForwardingTimeline(Timeline inner) {
        this.inner = inner;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionUs) {
        return inner.getWindow(windowIndex, window, defaultPositionUs);
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        return inner.getPeriod(periodIndex, period, setIds);
    }
}
