// Stand-in for Agora RTC's ChannelMediaOptions (native real-time audio/video SDK, not available
// here): the subscribe flags passed to RtcEngine.joinChannel.
package io.agora.rtc.models;

public class ChannelMediaOptions {
    public boolean autoSubscribeAudio = true;
    public boolean autoSubscribeVideo = true;
}
