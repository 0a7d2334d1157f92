package app.media;

public final class ParcelHelper {
    /** The loader for classes read back from parcels. */
    public static final ClassLoader CLASS_LOADER = ParcelHelper.class.getClassLoader();

    private ParcelHelper() {
    }
}
