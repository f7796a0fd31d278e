/*
 * Holds the settings of one chat room as a mutable bean: title, notice, role, lock state, counts,
 * mic seats and image URLs. The private constructor copies title, seat number, background, cover,
 * ChatRoom object and notice from a Builder once, and all later state arrives through setters. The
 * getters for title, notice and mic seats turn null into an empty value, so callers need no null
 * checks there. The role starts as tourist and is changed only by setRole or setRoleByLevel.
 */
package chatroom;

import com.lorvofen.liaoba.bean.ChatRoom;

import app.util.AppHelper;

import chatroom2.RoomRole;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomConfig {

    private String title = "";
    private int seatNumber;
    /**
     * The private constructor does not copy a role, so every built config starts with this tourist
     * role.
     */
    private RoomRole role = RoomRole.TOURIST;
    private ChatRoom chatRoom;
    private String notice;
    private boolean locked;
    private String roomId;
    private String roomNumber;
    private int onlineCount;
    private String remark = "";
    private int micCount;
    private List<Integer> micSeats;
    private String backgroundUrl;
    private String coverUrl;

    /**
     * Returns a new empty list when no seats were set, so adding to that list stores nothing in
     * this config.
     */
    public List<Integer> getMicSeats() {
        return micSeats == null ? new ArrayList<>() : micSeats;
    }

    public String getTitle() {
        // The Builder may copy a null title over the empty default, so this null check is still
        // needed.
        return title == null ? "" : title;
    }

    public String getNotice() {
        return notice == null ? "" : notice;
    }


    public RoomRole getRole() {
        return role;
    }

    public int getOnlineCount() {
        return onlineCount;
    }


    public int getMicCount() {
        return micCount;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setMicSeats(List<Integer> micSeats) {
        this.micSeats = micSeats;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Maps a level to a role: 2 is member, 3 admin, 4 creator and 5 super admin. The default label
     * sits on case 1, so any other level, such as 0 or 7, yields tourist.
     */
    public void setRoleByLevel(int level) {
        switch (level) {
            default:
            case 1:
                role = RoomRole.TOURIST;
                break;
            case 2:
                role = RoomRole.MEMBER;
                break;
            case 3:
                role = RoomRole.ADMIN;
                break;
            case 4:
                role = RoomRole.CREATOR;
                break;
            case 5:
                role = RoomRole.SUPER_ADMIN;
                break;
        }
        // Runs after the switch, so a current user who is super admin gets SUPER_ADMIN whatever
        // level was passed.
        if (AppHelper.isSuperAdmin()) {
            role = RoomRole.SUPER_ADMIN;
        }
    }

    public void setRole(RoomRole role) {
        this.role = role;
    }


    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }


    public void setMicCount(int micCount) {
        this.micCount = micCount;
    }


    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }


    public void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
    }

    private ChatRoomConfig(Builder builder) {
        title = builder.title;
        seatNumber = builder.seatNumber;
        backgroundUrl = builder.backgroundUrl;
        coverUrl = builder.coverUrl;
        chatRoom = builder.chatRoom;
        notice = builder.notice;
    }

    public static class Builder {
        String title;
        String backgroundUrl;
        String coverUrl;
        ChatRoom chatRoom;
        String notice;
        /**
         * Starts at -1, so a built config keeps seat number -1 unless this field is assigned
         * before build().
         */
        int seatNumber = -1;

        public ChatRoomConfig build() {
            return new ChatRoomConfig(this);
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withNotice(String notice) {
            this.notice = notice;
            return this;
        }

        public Builder withBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
            return this;
        }
    }
}
