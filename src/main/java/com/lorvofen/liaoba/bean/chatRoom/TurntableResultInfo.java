/*
 * Holds the outcome of one turntable game: its id, creator, status, participating members, result
 * strings and gift. setGame_id also acts as a reset, wiping the previous round's data when a new
 * game id is stored. The object travels between components as a Parcelable, so its write order and
 * read order must match.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 转盘游戏后的结果实体类
 */
public class TurntableResultInfo implements Parcelable {
    private String game_id;
    private String turner_creator;
    /**
     * 1:有效
     */
    private int status;

    /**
     * Both lists start empty, but setMembers and setResult can replace them with null; the getters
     * then return a fresh empty list.
     */
    private List<ChatRoomUser> members = new ArrayList<>();
    private List<String> result = new ArrayList<>();
    private TurntableGift gift_info;

    public TurntableResultInfo() {
    }


    /**
     * 转盘的创建者ID
     */
    public String getCreator() {
        return turner_creator == null ? "" : turner_creator;
    }

    /**
     * 转盘id
     */
    public String getGame_id() {
        return game_id == null ? "" : game_id;
    }

    public TurntableGift getGift_info() {
        return gift_info;
    }

    /**
     * 参与转盘的成员
     */
    public List<ChatRoomUser> getMembers() {
        return members == null ? new ArrayList<>() : members;
    }

    /**
     * 转盘的结果
     */
    public List<String> getResult() {
        return result == null ? new ArrayList<>() : result;
    }

    public int getStatus() {
        return status;
    }


    public void setCreator(String creator) {
        turner_creator = creator;
    }


    public void setGame_id(String game_id) {
        this.game_id = game_id;
        // Clears the existing lists in place, so a list previously passed to setMembers or
        // setResult is also emptied for any other code that holds it.
        if (members != null) members.clear();
        if (result != null) result.clear();
        gift_info = null;
        // The creator becomes "" rather than null, matching what getCreator returns for a missing
        // value.
        turner_creator = "";
        // status is raised to 1 only for a non-empty id; a null or empty id leaves the previous
        // status unchanged.
        if (game_id != null && !game_id.isEmpty()) {
            status = 1;
        }
    }

    public void setGift_info(TurntableGift gift_info) {
        this.gift_info = gift_info;
    }

    public void setMembers(List<ChatRoomUser> members) {
        this.members = members;
    }


    public void setResult(List<String> result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.game_id);
        dest.writeString(this.turner_creator);
        dest.writeInt(this.status);
        // Members are written as a typed list of ChatRoomUser, and the constructor rebuilds them
        // with ChatRoomUser.CREATOR.
        dest.writeTypedList(this.members);
        dest.writeStringList(this.result);
        dest.writeParcelable(this.gift_info, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected TurntableResultInfo(Parcel in) {
        this.game_id = in.readString();
        this.turner_creator = in.readString();
        this.status = in.readInt();
        this.members = in.createTypedArrayList(ChatRoomUser.CREATOR);
        this.result = in.createStringArrayList();
        // readParcelable uses TurntableGift's class loader to find its CREATOR, and a null gift
        // written by writeParcelable reads back as null.
        this.gift_info = in.readParcelable(TurntableGift.class.getClassLoader());
    }

    public static final Parcelable.Creator<TurntableResultInfo> CREATOR = new Parcelable.Creator<TurntableResultInfo>() {
        @Override
        public TurntableResultInfo createFromParcel(Parcel source) {
            return new TurntableResultInfo(source);
        }

        @Override
        public TurntableResultInfo[] newArray(int size) {
            return new TurntableResultInfo[size];
        }
    };
}
