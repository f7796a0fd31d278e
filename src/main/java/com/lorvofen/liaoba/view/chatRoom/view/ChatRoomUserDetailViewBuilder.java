/*
 * Parcelable holder for what a chat room user detail view needs: a User plus room state such as
 * role, mute and lock flags, member type, rank, join time, online flag and other-room text.
 * Instances come from the nested Builder, which fills a fresh User from either a ChatRoomMember or
 * a ChatRoomUser. build2 hands the builder to the private constructor, which copies every field
 * through static accessors. toChatRoomUser maps the held User back into a ChatRoomUser, and
 * writeToParcel with the Parcel constructor let the object be written to and restored from a
 * Parcel.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

import chatroom2.RoomRole;

public class ChatRoomUserDetailViewBuilder implements Parcelable {

    private User user;
    private boolean mute;
    private boolean locked;
    private int memberType;
    private long joinTime;
    private RoomRole role;
    private int rank;
    /**
     * Both constructors assign every field, so these initializers are always replaced; the
     * Builder's defaults are the ones that take effect.
     */
    private boolean online = true;
    private String otherRoom = "";
    private boolean showDetails;

    public ChatRoomUser toChatRoomUser() {
        // Without a user, a placeholder built from empty strings and zero is returned rather than
        // failing on a null dereference.
        if (user == null) {
            return new ChatRoomUser("","","",0);
        }
        // Nickname fills both nickname and name, and online and otherRoom come from this object;
        // role, mute, locked, rank, join time, member type and showDetails are not carried over.
        return new ChatRoomUser.Builder()
                .setUser_id(user.getUserId())
                .setNickname(user.getNickname())
                .setName(user.getNickname())
                .setAvatar(user.getAvatar())
                .setSex(user.getSex())
                .setVip(user.getVip())
                .setVip_time(user.getVipTime())
                .serIsOnline(online)
                .serOtherRoom(otherRoom)
                .build();
    }

    public long getJoinTime() {
        return joinTime;
    }

    public RoomRole getRole() {
        return role;
    }

    public int getRank() {
        return rank;
    }

    public User getUser() {
        return user;
    }

    public int getMemberType() {
        return memberType;
    }

    public boolean isShowDetails() {
        return showDetails;
    }

    public String getOtherRoom() {
        return otherRoom;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isMute() {
        return mute;
    }

    /**
     * user and memberType are the only fields that can change after construction.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public static class Builder {

        private User user;
        private RoomRole role = RoomRole.TOURIST;
        private boolean mute = false;
        private boolean locked = false;
        private int memberType;
        private boolean showDetails = true;
        /**
         * No setter exists for rank, so every build2 result carries -1; a different rank arrives
         * only through the Parcel constructor.
         */
        private int rank = -1;
        private long joinTime = 0;
        private boolean online = true;
        private String otherRoom = "";


        static boolean isOnline(Builder builder) {
            return builder.online;
        }

        static boolean isShowDetails(Builder builder) {
            return builder.showDetails;
        }

        static String getOtherRoom(Builder builder) {
            return builder.otherRoom;
        }

        static boolean isLocked(Builder builder) {
            return builder.locked;
        }

        static boolean isMute(Builder builder) {
            return builder.mute;
        }

        static long getJoinTime(Builder builder) {
            return builder.joinTime;
        }

        static RoomRole getRole(Builder builder) {
            return builder.role;
        }

        static int getRank(Builder builder) {
            return builder.rank;
        }

        static User getUser(Builder builder) {
            return builder.user;
        }

        static int getMemberType(Builder builder) {
            return builder.memberType;
        }

        /**
         * The built object receives the builder's User reference itself, so building twice from
         * one builder shares one User.
         */
        public ChatRoomUserDetailViewBuilder build2() {
            return new ChatRoomUserDetailViewBuilder(this);
        }

        /**
         * Each call replaces the User with a new one, so calling setChatRoomUser afterwards
         * discards these values except otherRoom, which setChatRoomUser does not touch.
         */
        public Builder setMember(ChatRoomMember member) {
            user = new User();
            user.setUserId(member.getUser_id());
            user.setAvatar(member.getAvatar());
            user.setNickname(member.getName());
            user.setVip(member.getVipLevel());
            memberType = member.getUser_type();
            user.setVipTime(member.getVipTime());
            otherRoom = member.isOtherRoom;
            return this;
        }

        /**
         * Besides the fields setMember copies, this also sets family name and wealth, charm and
         * active levels, but leaves otherRoom at its previous or default value.
         */
        public Builder setChatRoomUser(ChatRoomUser chatRoomUser) {
            user = new User();
            user.setUserId(chatRoomUser.getId());
            user.setAvatar(chatRoomUser.getAvatar());
            user.setNickname(chatRoomUser.getName());
            user.setFamilyName(chatRoomUser.getFamily_name());
            user.setWealthLevel(chatRoomUser.getWealth_level());
            user.setCharmLevel(chatRoomUser.getCharm_level());
            user.setActiveLevel(chatRoomUser.getActive_level());
            memberType = chatRoomUser.getUser_type();
            user.setVip(chatRoomUser.getVip());
            user.setVipTime(chatRoomUser.getVip_time());
            return this;
        }

        public Builder setOnline(boolean online) {
            this.online = online;
            return this;
        }

        public Builder setJoinTime(long joinTime) {
            this.joinTime = joinTime;
            return this;
        }

        public Builder setShowDetails(boolean showDetails) {
            this.showDetails = showDetails;
            return this;
        }

        public Builder setRole(RoomRole role) {
            this.role = role;
            return this;
        }

        public Builder setLocked(boolean locked) {
            this.locked = locked;
            return this;
        }

        public Builder setMute(boolean mute) {
            this.mute = mute;
            return this;
        }
    }

    /**
     * Copies all ten builder fields; any new field must be added here, in writeToParcel and in the
     * Parcel constructor.
     */
    private ChatRoomUserDetailViewBuilder(Builder builder) {
        user = Builder.getUser(builder);
        role = Builder.getRole(builder);
        mute = Builder.isMute(builder);
        locked = Builder.isLocked(builder);
        showDetails = Builder.isShowDetails(builder);
        rank = Builder.getRank(builder);
        joinTime = Builder.getJoinTime(builder);
        memberType = Builder.getMemberType(builder);
        online = Builder.isOnline(builder);
        otherRoom = Builder.getOtherRoom(builder);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Writing order must match the Parcel constructor exactly: user, mute, locked, memberType,
     * online, otherRoom, showDetails, rank, joinTime, role.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // User must itself be Parcelable; it is restored with the User class loader.
        dest.writeParcelable(this.user, flags);
        // Booleans go out as one byte each, 1 or 0, and are read back with nonzero meaning true.
        dest.writeByte(this.mute ? (byte) 1 : (byte) 0);
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.memberType);
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherRoom);
        dest.writeByte(this.showDetails ? (byte) 1 : (byte) 0);
        dest.writeInt(this.rank);
        dest.writeLong(this.joinTime);
        // Role goes through Java serialization and is cast back to RoomRole on reading.
        dest.writeSerializable(this.role);
    }

    protected ChatRoomUserDetailViewBuilder(Parcel in) {
        this.user = in.readParcelable(User.class.getClassLoader());
        this.mute = in.readByte() != 0;
        this.locked = in.readByte() != 0;
        this.memberType = in.readInt();
        this.online = in.readByte() != 0;
        this.otherRoom = in.readString();
        this.showDetails = in.readByte() != 0;
        this.rank = in.readInt();
        this.joinTime = in.readLong();
        this.role = (RoomRole) in.readSerializable();
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild instances from a Parcel and
     * to allocate typed arrays.
     */
    public static final Parcelable.Creator<ChatRoomUserDetailViewBuilder> CREATOR = new Parcelable.Creator<ChatRoomUserDetailViewBuilder>() {
        @Override
        public ChatRoomUserDetailViewBuilder createFromParcel(Parcel source) {
            return new ChatRoomUserDetailViewBuilder(source);
        }

        @Override
        public ChatRoomUserDetailViewBuilder[] newArray(int size) {
            return new ChatRoomUserDetailViewBuilder[size];
        }
    };
}
