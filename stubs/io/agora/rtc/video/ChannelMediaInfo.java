// Stand-in for Agora RTC's ChannelMediaInfo (cross-channel media relay, a remote service): the
// channel name, token and uid of one side of a relay.
package io.agora.rtc.video;

public class ChannelMediaInfo {
    public String channelName;
    public String token;
    public int uid;

    public ChannelMediaInfo(String channelName, String token, int uid) {
        this.channelName = channelName;
        this.token = token;
        this.uid = uid;
    }
}
