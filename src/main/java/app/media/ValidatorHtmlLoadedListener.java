/*
 * Serves two separate uses through two untyped fields. The flags constructor builds a per-key
 * validator array and supports getFlag. The messenger constructor stores test variables that
 * notifyValidatorLoaded sends as a message. Calling a method meant for the other use fails with
 * ClassCastException.
 */
package app.media;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds either a flag set with its validators, or a validator messenger with its test variables.
 */
public final class ValidatorHtmlLoadedListener implements ValidatorListener {

    public final Object validatorsOrVariables;
    public final Object flagsOrMessenger;

    public ValidatorHtmlLoadedListener(ValidatorFlags flags, SparseArray validatorsByFlag) {
        flagsOrMessenger = flags;
        // Sized to the flag count, with keys appended in the same order as the flags.
        SparseArray validators = new SparseArray<>(flags.values.size());
        for (int i = 0; i < flags.values.size(); i++) {
            int key = flags.keyAt(i);
            ValidatorItem validator = (ValidatorItem) validatorsByFlag.get(key);
            // Throws NullPointerException if validatorsByFlag has no validator for a key.
            validator.getClass();
            validators.append(key, validator);
        }
        this.validatorsOrVariables = validators;
    }

    public final boolean getFlag(int flag) {
        // Only valid on an instance built with flags; otherwise the cast throws
        // ClassCastException.
        return ((ValidatorFlags) flagsOrMessenger).values.get(flag);
    }

    @Override
    public final void notifyValidatorLoaded(boolean result) {
        ValidatorMessenger validatorMessenger = (ValidatorMessenger) this.flagsOrMessenger;
        Map testVariables = (Map) this.validatorsOrVariables;
        HashMap message = new HashMap<>();
        message.put("messageType", "validatorHtmlLoaded");
        // A missing id key in testVariables puts a null id into the message.
        message.put("id", (String) testVariables.get("id"));
        validatorMessenger.channel.send(message);
    }

    public ValidatorHtmlLoadedListener(ValidatorMessenger validatorMessenger, Map testVariables) {
        flagsOrMessenger = validatorMessenger;
        validatorsOrVariables = testVariables;
    }

}
