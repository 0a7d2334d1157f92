package app.media;

/** Loads HTML into a new web view. */
public interface HtmlLoader {

    LoadResult loadHtml(Object assetData) throws OmidException;
}
