/*
 * Delegates window and period lookups to the wrapped timeline, then sets isPlaceholder on each
 * returned object. All other behaviour comes from ForwardingTimeline.
 */
package app.media;

/**
 * Forwarding timeline that marks every window and period as a placeholder.
 */
public final class TimelineWrapper extends ForwardingTimeline {

    public TimelineWrapper(Timeline inner) {
        super(inner);
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionUs) {
        inner.getWindow(windowIndex, window, defaultPositionUs);
        // The flag is set after delegating, so it overrides whatever the inner timeline wrote.
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        inner.getPeriod(periodIndex, period, setIds);
        period.isPlaceholder = true;
        return period;
    }

}
