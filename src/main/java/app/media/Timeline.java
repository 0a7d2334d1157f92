package app.media;

/** A sequence of windows, each made of periods; getters fill the caller's object and return it. */
public abstract class Timeline {

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionUs);

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);
}
