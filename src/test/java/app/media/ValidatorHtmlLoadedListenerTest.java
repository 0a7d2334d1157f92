/*
 * Checks both uses of ValidatorHtmlLoadedListener. Built over ValidatorFlags and a validator
 * array, it answers getFlag from the sparse boolean set. Built over a ValidatorMessenger and a
 * parameter map, notifyValidatorLoaded sends one validatorHtmlLoaded message carrying the map's
 * id.
 */
package app.media;

import static org.junit.Assert.*;

import android.app.Application;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ValidatorHtmlLoadedListenerTest {

    @Test
    public void answersFlagsAndSendsHtmlLoadedWithId() {
        SparseBooleanArray set = new SparseBooleanArray();
        set.put(3, true);
        SparseArray<ValidatorItem> validators = new SparseArray<>();
        validators.put(3, new ValidatorItem() { });
        ValidatorHtmlLoadedListener flags =
                new ValidatorHtmlLoadedListener(new ValidatorFlags(set), validators);
        assertTrue(flags.getFlag(3));
        // Key 4 was never put, so the flag reads false.
        assertFalse(flags.getFlag(4));

        List<Map<String, Object>> sent = new ArrayList<>();
        // The messenger hands each outgoing message map to sent::add, which captures it for
        // inspection.
        new ValidatorHtmlLoadedListener(new ValidatorMessenger(sent::add),
                Collections.singletonMap("id", "v7")).notifyValidatorLoaded(true);
        assertEquals(1, sent.size());
        assertEquals("validatorHtmlLoaded", sent.get(0).get("messageType"));
        assertEquals("v7", sent.get(0).get("id"));
    }
}
