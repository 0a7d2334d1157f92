/*
 * Checks that TimelineWrapper passes window and period lookups to the wrapped Timeline and then
 * marks the filled objects as placeholders. The other fields set by the inner timeline stay as
 * they are. This is a plain JUnit test with no Android runtime.
 */
package app.media;

import static org.junit.Assert.*;

import org.junit.Test;

public class TimelineWrapperTest {

    @Test
    public void marksWindowsAndPeriodsAsPlaceholdersKeepingTheRest() {
        // The inner timeline writes durations derived from the index, so the test can see that the
        // right index was passed through.
        Timeline inner = new Timeline() {
            @Override
            public Window getWindow(int windowIndex, Window window, long defaultPositionUs) {
                window.durationUs = 1000 + windowIndex;
                return window;
            }

            @Override
            public Period getPeriod(int periodIndex, Period period, boolean setIds) {
                period.durationUs = 2000 + periodIndex;
                return period;
            }
        };
        TimelineWrapper wrapper = new TimelineWrapper(inner);
        Window window = new Window();
        Period period = new Period();
        // The wrapper fills and returns the caller's object rather than a new one.
        assertSame(window, wrapper.getWindow(1, window, 0));
        assertSame(period, wrapper.getPeriod(2, period, true));
        assertTrue(window.isPlaceholder);
        assertTrue(period.isPlaceholder);
        // Window index 1 gives 1000 + 1; the wrapper keeps this value.
        assertEquals(1001, window.durationUs);
        assertEquals(2002, period.durationUs);
    }
}
