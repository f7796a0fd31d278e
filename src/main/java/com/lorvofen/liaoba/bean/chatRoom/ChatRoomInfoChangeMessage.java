/*
 * Carries a change to a chat room's settings, filled from JSON by Gson. Fields with camelCase
 * names take their values from snake_case keys through SerializedName, and the rest use their own
 * names as keys. The no-argument constructor serves deserialization, while the two-argument one
 * builds a message locally with only type and auth_state set. Only getBackground replaces a
 * missing value; the other String getters can return null.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

public class ChatRoomInfoChangeMessage
{
    @SerializedName("game_type")
    private int gameType;
    @SerializedName("game_url")
    private String gameUrl;
    @SerializedName("mic_style_id")
    private int micStyleId;
    @SerializedName("online_users")
    private int onlineUsers;
    @SerializedName("meeting_end_time")
    private long meetingEndTime;
    private String background;
    private int seat_style_type;
    private String seat_background_url;
    private int craps;
    private String member_gold;
    private int seat_number;
    private int type;
    private int auth_state;

    public int getAuth_state()
    {
        return auth_state;
    }

    public String getBackground()
    {
        // A missing background is turned into "", so callers may use it without a null check; an
        // empty string therefore means none was sent.
        return background == null ? "" : background;
    }

    public int getCraps()
    {
        return craps;
    }

    public int getGameType()
    {
        return gameType;
    }

    public String getGameUrl()
    {
        return gameUrl;
    }

    public long getMeetingEndTime()
    {
        return meetingEndTime;
    }

    public String getMember_gold()
    {
        return member_gold;
    }

    public int getMicStyleId()
    {
        return micStyleId;
    }

    public int getOnlineUsers()
    {
        return onlineUsers;
    }

    public String getSeat_background_url()
    {
        return seat_background_url;
    }

    public int getSeat_number()
    {
        return seat_number;
    }

    public int getSeat_style_type()
    {
        return seat_style_type;
    }

    public int getType()
    {
        return type;
    }

    public void setAuth_state(int auth_state)
    {
        this.auth_state = auth_state;
    }

    /**
     * The parameter name differs, but the value is stored as the background and read back by
     * getBackground.
     */
    public void setBackground(String oss_key)
    {
        this.background = oss_key;
    }

    public void setCraps(int craps)
    {
        this.craps = craps;
    }

    public void setMeetingEndTime(long meetingEndTime)
    {
        this.meetingEndTime = meetingEndTime;
    }

    public void setMember_gold(String member_gold)
    {
        this.member_gold = member_gold;
    }

    public void setSeat_number(int seat_number)
    {
        this.seat_number = seat_number;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * Sets only type and auth_state; every other field keeps its default of 0, 0L or null.
     */
    public ChatRoomInfoChangeMessage(int type, int auth_state)
    {
        this.type = type;
        this.auth_state = auth_state;
    }

    /**
     * Gives Gson a no-argument constructor to create instances through before it fills the fields.
     */
    public ChatRoomInfoChangeMessage()
    {
    }
}
