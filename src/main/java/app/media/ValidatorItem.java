package app.media;

/** One validator, keyed by flag in a ValidatorHtmlLoadedListener. */
public interface ValidatorItem {
}
