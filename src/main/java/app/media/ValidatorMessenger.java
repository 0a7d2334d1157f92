package app.media;

import java.util.Map;

/** Sends validator messages over the channel the host hands in. */
public final class ValidatorMessenger {
    public final Channel channel;

    public ValidatorMessenger(Channel channel) {
        this.channel = channel;
    }

    public interface Channel {
        void send(Map<String, Object> message);
    }
}
