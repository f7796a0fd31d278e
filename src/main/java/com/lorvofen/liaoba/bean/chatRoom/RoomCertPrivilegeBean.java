/*
 * Pairs a name value and an icon value for a room certificate privilege. It is built either
 * through the two-argument constructor or by Gson from name_res and icon_res, which uses the empty
 * constructor.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class RoomCertPrivilegeBean {

    @SerializedName("name_res")
    private int nameRes;
    @SerializedName("icon_res")
    private int iconRes;

    public RoomCertPrivilegeBean(int nameRes, int iconRes) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }

    public RoomCertPrivilegeBean() {
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
