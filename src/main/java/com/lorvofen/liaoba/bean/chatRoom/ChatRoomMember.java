/*
 * Represents one member or seat in a chat room list, built on an optional ChatRoomUser. Seat state
 * such as voice status, position, charm, PK charm and MVP is stored here. Most profile getters
 * delegate to the user and return "" or 0 when there is none, and setters that delegate do nothing
 * in that case. getCharmHeader combines the isTop flag, the user's sex and charm_value, ranked
 * against a list from ChatRoomManager, to pick a badge drawable. getItemType asks the same manager
 * for its role type.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvofen.starvoice.R;

import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;

import app.util.DateUtils;
import app.util.ResourceUtils;

import java.util.List;

public class ChatRoomMember implements MultiItemEntity
{
    private String room_id, operate_user_no, operate_user_name;
    private int status;
    private int voice_status;
    // 1静音 0可用
    private int seat_voice_status;
    private ChatRoomUser user;
    private long update_time;
    private String platform = "Android_8.38.5";

    
    private int position;

    // 魅力值排行标签
    private transient boolean isTop;
    private int charm_value;
    /**
     * 是否展示CP情侣爱心
     */
    public transient boolean isShowCoupleHeart = false;
    private long pk_charm_value;
    /**
     * 是否在其他房间
     */
    public transient String isOtherRoom = "";

    private int is_mvp;

    /**
     * Builds a member with only a position; user stays null, so every delegating getter returns
     * its default.
     */
    public ChatRoomMember(int position)
    {
        this.position = position;
    }

    /**
     * Stamps update_time with the current time at creation.
     */
    public ChatRoomMember(ChatRoomUser user)
    {
        this.user = user;
        this.update_time = DateUtils.currentMillis();
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public int getStatus()
    {
        return status;
    }

    public void setUpdate_time(long update_time)
    {
        this.update_time = update_time;
    }

    public long getUpdate_time()
    {
        return update_time;
    }

    public void setUser(ChatRoomUser user)
    {
        this.user = user;
    }

    public void setVoice_status(int voice_status)
    {
        this.voice_status = voice_status;
    }

    public void setSeat_voice_status(int seat_voice_status)
    {
        this.seat_voice_status = seat_voice_status;
    }

    public boolean isMuteRemoteAudio()
    {
        // Only the value 1 counts as muted; any other value returns false.
        return seat_voice_status == 1;
    }

    public String getRoom_id()
    {
        return room_id;
    }

    public int getVoice_status()
    {
        return voice_status;
    }

    public ChatRoomUser getUser()
    {
        return user;
    }

    public void setUser_type(int user_type)
    {
        // Does nothing when there is no user, so the value is lost and getUser_type keeps
        // returning 0.
        if (user != null)
            user.setUser_type(user_type);
    }

    public int getUser_type()
    {
        return user == null ? 0 : user.getUser_type();
    }

    public int getUser_type_res()
    {
        // A member under the rank hint shows no role icon, which looks the same as having no role.
        if(isRankHint())
            return 0;

        int icon = 0;
        // Only the admin and creator levels map to icons; any other role returns 0.
        if (getUser_type() == RoomRole.ADMIN.getLevel())
            icon = R.drawable.chat_room_icon_admin_s;
        else if (getUser_type() == RoomRole.CREATOR.getLevel())
            icon = R.drawable.chat_room_icon_houser_s;
        
        return icon;
    }

    public String getAvatar()
    {
        return user == null ? "" : user.getAvatar();
    }
    
    public int getVipLevel()
    {
        return user == null ? 0 : user.getVip();
    }
    
    public long getVipTime()
    {
        return user == null ? 0 : user.getVip_time();
    }

    public String getName()
    {
        return user == null ? "" : user.getName();
    }

    public String getCpAvatar()
    {
        // Reads the user's public cp_ fields directly; these return "" or 0 only when the user is
        // missing, not when the field itself is null.
        return user == null ? "" : user.cp_avatar;
    }
    public String getCpId()
    {
        return user == null ? "" : user.cp_id;
    }

    public int getCpLevel()
    {
        return user == null ? 0 : user.cp_level;
    }
    public String getCpHeartEffect()
    {
        return user == null ? "" : user.cp_headwear;
    }

    public String getUser_id()
    {
        // With no user this gives "", so an empty id also covers the case of no user.
        return user == null ? "" : user.getId();
    }

    public int getSeat_voice_status()
    {
        return seat_voice_status;
    }

    public int getCharmValue()
    {
        return charm_value;
    }

    public void setCharmValue(int charm_value)
    {
        this.charm_value = charm_value;
    }

    public void setPkCharmValue(long pk_charm_value)
    {
        this.pk_charm_value = pk_charm_value;
    }

    public long getPkCharmValue()
    {
        return pk_charm_value;
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public String getOperateUserNo()
    {
        return operate_user_no;
    }

    public String getOperateUserName()
    {
        return operate_user_name;
    }

    /**
     * 用户是否在房间直播中
     */
    public boolean isLive()
    {
        return user != null && user.isLive();
    }

    /**
     * 上麦用户是否在房间直播中
     */
    public void setIsLive(boolean live)
    {
        // Stored on the user as 1 or 0, and ignored when there is no user.
        if (user != null)
            user.setIs_live(live ? 1 : 0);
    }

    public String getHeadwear() {
        return user == null ? "" : user.getHeadwear();
    }

    public void setTop(boolean top)
    {
        isTop = top;
    }

    public String getHearwearSvga() {
        return user == null ? "" : user.getHeadwear_svga();
    }

    /**
     * Scans the thresholds from the last index down and returns offest + index for the first one
     * that charmValue reaches, or 0 if none. Example: list [100, 200, 300] gives offest 2; charm
     * 250 fails 300, passes 200 at index 1, and returns level 3. With five entries, offest is 0,
     * so reaching only index 0 also returns 0.
     */
    private int getCharmHeaderLevel(int charmValue) {
        List<Integer> charmList = ChatRoomManager.getInstance().getSeatUidList();
        int offest = 5 - charmList.size();
        int returnLevel = 0;
        for (int index = charmList.size() - 1; index >= 0; index--) {
            if (charmValue >= charmList.get(index)) {
                returnLevel = offest + index;
                break;
            }
        }
        return returnLevel;
    }

    /**
     * 魅力值排行的麻将头像
     */
    public Drawable getCharmHeader() {
        Drawable drawable = null;
        // Members not flagged as top get no badge, so the threshold lookup is skipped.
        if (!isTop)
            return drawable;

        // sex 2 is female
        int sex = user != null && user.getSex() == 2 ? 1 : 0;

        int level = getCharmHeaderLevel(charm_value);
        // Levels outside 1 to 4, including 0, leave drawable null.
        switch (level) {
            case 1:
                if (sex != 0) drawable = ResourceUtils.getDrawable(R.drawable.icon_charm_calculation_seat_female_1);
                else drawable = ResourceUtils.getDrawable(R.drawable.icon_charm_calculation_seat_male_1);
                break;
            case 2:
                if (sex != 0) drawable = ResourceUtils.getDrawable(R.drawable.icon_charm_calculation_seat_female_2);
                else drawable = ResourceUtils.getDrawable(R.drawable.icon_charm_calculation_seat_male_2);
                break;
            case 3:
                if (sex != 0) drawable = ResourceUtils.getDrawable(R.drawable.icon_charm_calculation_seat_female_3);
                else drawable = ResourceUtils.getDrawable(R.drawable.icon_charm_calculation_seat_male_3);
                break;
            case 4:
                if (sex != 0) drawable = ResourceUtils.getDrawable(R.drawable.icon_charm_calculation_seat_female_4);
                else drawable = ResourceUtils.getDrawable(R.drawable.icon_charm_calculation_seat_male_4);
                break;
        }
        return drawable;
    }

    public boolean isTop() {
        return isTop;
    }

    @Override
    public int getItemType()
    {
        // The view type comes from the manager's current role type, so it is the same for every
        // member rather than set per member.
        return ChatRoomManager.getInstance().getRoleType();
    }

    public int getUserRank()
    {
        return user == null ? 0 : user.getUser_rank();
    }

    public void setUserRank(int rank)
    {
        if (user != null)
            user.setUser_rank(rank);
    }

    public void setVip(int vip)
    {
        if (user != null)
            user.setVip(vip);
    }

    public void setVipTime(long vipTime)
    {
        if (user != null)
            user.setVip_time(vipTime);
    }

    public void setMvp(boolean isMvp) {
        // Stored as 1 or 0; isMvp is true only for 1.
        this.is_mvp = isMvp ? 1 : 0;
    }
    
    public boolean isMvp()
    {
        return this.is_mvp == 1;
    }
    
    public boolean isRankHint() {
        // False whenever there is no user.
        return user != null && user.isRankHint();
    }
}
