/*
 * Receives whether a validator loaded, as one boolean result.
 */
package app.media;

public interface ValidatorListener {

    void notifyValidatorLoaded(boolean result);
}
