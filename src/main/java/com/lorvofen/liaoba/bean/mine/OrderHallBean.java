/*
 * Describes one frozen or complained-about account record, filled by Gson from the server JSON and
 * passed between Android components as a Parcelable. The Parcel constructor reads the fourteen
 * scalar fields in exactly the order writeToParcel writes them, so a field added to one must be
 * added at the same position in the other. getFrozen_reason turns a numeric reason code into
 * localized text and falls back to the reason text the server sent.
 */
package com.lorvofen.liaoba.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.home.User;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;

import java.util.List;

public class OrderHallBean implements Parcelable {
    private String id, user_id, user_no, nickname, avatar, frozen_id, frozen_nickname, frozen_reason, reason_id;
    private String createtime, end_time;
    private int complain_number;
    private String frozen_url;
    private int violation_number;
    private List<OrderHallAssistBean> complain_list;
    /**
     * Read from the "admin_country_list" key. Like complain_list, it is not written to the Parcel,
     * so a copy rebuilt from a Parcel has null for both lists.
     */
    @SerializedName("admin_country_list")
    private List<User> adminList;

    protected OrderHallBean(Parcel in) {
        id = in.readString();
        user_id = in.readString();
        user_no = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        frozen_id = in.readString();
        frozen_nickname = in.readString();
        frozen_reason = in.readString();
        reason_id = in.readString();
        createtime = in.readString();
        end_time = in.readString();
        complain_number = in.readInt();
        frozen_url = in.readString();
        violation_number = in.readInt();
    }

    public List<User> getAdminList() {
        return adminList;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<OrderHallAssistBean> getComplain_list() {
        return complain_list;
    }

    public int getComplain_number() {
        return complain_number;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFrozen_id() {
        return frozen_id;
    }

    public String getFrozen_nickname() {
        return frozen_nickname;
    }

    /**
     * Maps a reason_id from "1" to "6" to the matching banned_type string; for example, "3" gives
     * the text of R.string.banned_type3. A null id reads as "0" and, like "" or an unlisted code
     * such as "7", returns frozen_reason unchanged.
     */
    public String getFrozen_reason() {
        int descRes = 0;
        if (!getReason_id().equals("0") && !getReason_id().isEmpty()) {
            switch (getReason_id()) {
                case "1":
                    descRes = R.string.banned_type1;
                    break;
                case "2":
                    descRes = R.string.banned_type2;
                    break;
                case "3":
                    descRes = R.string.banned_type3;
                    break;
                case "4":
                    descRes = R.string.banned_type4;
                    break;
                case "5":
                    descRes = R.string.banned_type5;
                    break;
                case "6":
                    descRes = R.string.banned_type6;
                    break;
            }
            // descRes is still 0 only when no case matched, since a real resource id is never 0.
            if (descRes == 0)
                return frozen_reason;
            return AppHelper.getStringById(descRes);
        }
        return frozen_reason;
    }

    public String getFrozen_url() {
        // A null URL comes back as "", so callers need no null check.
        return frozen_url == null ? "" : frozen_url;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReason_id() {
        // Null becomes "0", which getFrozen_reason treats as having no code.
        return reason_id == null ? "0" : reason_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_no() {
        return user_no;
    }

    public int getViolation_number() {
        return violation_number;
    }

    public void setAdminList(List<User> adminList) {
        this.adminList = adminList;
    }

    /**
     * Lets Android rebuild the object through the protected Parcel constructor.
     */
    public static final Creator<OrderHallBean> CREATOR = new Creator<OrderHallBean>() {
        @Override
        public OrderHallBean createFromParcel(Parcel in) {
            return new OrderHallBean(in);
        }

        @Override
        public OrderHallBean[] newArray(int size) {
            return new OrderHallBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(user_id);
        dest.writeString(user_no);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(frozen_id);
        dest.writeString(frozen_nickname);
        dest.writeString(frozen_reason);
        dest.writeString(reason_id);
        dest.writeString(createtime);
        dest.writeString(end_time);
        dest.writeInt(complain_number);
        dest.writeString(frozen_url);
        dest.writeInt(violation_number);
    }
}
