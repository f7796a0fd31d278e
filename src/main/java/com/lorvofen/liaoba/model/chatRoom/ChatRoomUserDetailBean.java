/*
 * Plain holder for a room user's detail card: the user, a type code and the backpack items
 * (medals, header wear, floating screen and mounts). Setters store the given objects and lists by
 * reference with no copying or checks. Any field may be null until it is set.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;

import java.util.List;

public final class ChatRoomUserDetailBean {
    /**
     * The type value is not interpreted anywhere in this class.
     */
    private int type;
    private User user;
    private List<BackPacket> medals;
    private BackPacket headerWear;
    private BackPacket floatingScreen;
    private List<BackPacket> mounts;

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final User getUser() {
        return this.user;
    }

    public final void setUser( User user) {
        this.user =  user;
    }

    public final List<BackPacket> getMedals() {
        return this.medals;
    }

    public final void setMedals(List<BackPacket> medals) {
        this.medals = medals;
    }

    public final  BackPacket getHeaderWear() {
        return this.headerWear;
    }

    public final void setHeaderWear( BackPacket headerWear) {
        this.headerWear =  headerWear;
    }

    public final  BackPacket getFloatingScreen() {
        return this.floatingScreen;
    }

    public final void setFloatingScreen( BackPacket floatingScreen) {
        this.floatingScreen =  floatingScreen;
    }

    public final List<BackPacket> getMounts() {
        return this.mounts;
    }

    public final void setMounts(List<BackPacket> mounts) {
        this.mounts = mounts;
    }


}
