package app.media;

/** The size an OMID web view is made with (0 = not shown). */
public final class OmidSize {
    public final int width;
    public final int height;
    public final int type;

    public OmidSize(int width, int height, int type) {
        this.width = width;
        this.height = height;
        this.type = type;
    }
}
