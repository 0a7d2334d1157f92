package app.media;

/** Builds an Envelope; once built, the next change works on a copy so the built one stays as it was. */
public final class EnvelopeBuilder {
    public Envelope instance;
    public boolean isBuilt;

    EnvelopeBuilder(Envelope instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        Envelope copy = new Envelope();
        copy.version = instance.version;
        copy.payload = instance.payload;
        instance = copy;
    }

    public EnvelopeBuilder setPayload(byte[] payload) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.payload = payload;
        return this;
    }

    public Envelope build() {
        isBuilt = true;
        return instance;
    }
}
