package bf;

/**
 * The RTC engine's current channel settings: the channel joined (or being joined) and the local uid.
 * One instance lives in {@link rtc.RtcHolder}; callers read it to tell whether a channel is theirs.
 */
public class EngineConfig {
    private String channelName;
    private int uid;
    /** 1 = broadcaster, 2 = audience (the Agora client roles). */
    private int clientRole = 2;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getClientRole() {
        return clientRole;
    }

    public void setClientRole(int clientRole) {
        this.clientRole = clientRole;
    }

    /** Forgets the channel after leaving it; the uid stays for the next join. */
    public void reset() {
        channelName = null;
    }
}
