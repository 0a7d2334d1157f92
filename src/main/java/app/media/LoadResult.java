package app.media;

/** What an HtmlLoader hands back: tells whether the page has finished loading. */
public interface LoadResult {

    boolean isLoaded();
}
