package app.channelbuilders;

import app.channels.SignalChannel;

/** Made-up name of the conflated signal's factory (capacity -1 is conflated; the other arguments are R8's defaults mask). */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static SignalChannel create(int capacity, int mask, Object onBufferOverflow) {
        return new SignalChannel();
    }
}
