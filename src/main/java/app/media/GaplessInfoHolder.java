package app.media;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The encoder delay and padding of a stream, in samples; -1 when unknown. */
public final class GaplessInfoHolder {
    // iTunSMPB: " 00000000 <delay> <padding> ..." in hexadecimal.
    private static final Pattern GAPLESS_COMMENT = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    public int encoderDelay = -1;
    public int encoderPadding = -1;

    /** Takes delay and padding from an {@code iTunSMPB} comment, if the metadata has one. */
    public void setFromMetadata(Metadata metadata) {
        for (MetadataEntry entry : metadata.entries) {
            if (entry instanceof CommentFrame && "iTunSMPB".equals(((CommentFrame) entry).description)) {
                Matcher matcher = GAPLESS_COMMENT.matcher(((CommentFrame) entry).text);
                if (matcher.find()) {
                    // Values above Integer.MAX_VALUE are not a plausible delay or padding.
                    long delay = Long.parseLong(matcher.group(1), 16);
                    long padding = Long.parseLong(matcher.group(2), 16);
                    if ((delay > 0 || padding > 0) && delay <= Integer.MAX_VALUE && padding <= Integer.MAX_VALUE) {
                        encoderDelay = (int) delay;
                        encoderPadding = (int) padding;
                        return;
                    }
                }
            }
        }
    }
}
