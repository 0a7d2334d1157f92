package app.media;

public final class Checks {

    private Checks() {
    }

    /** Throws IllegalStateException unless value (set by a builder) is a type instance. */
    public static void checkInstanceOf(Class<?> type, Object value) {
        if (!type.isInstance(value)) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
