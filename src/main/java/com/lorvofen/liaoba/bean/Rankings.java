/*
 * Holds one entry of a ranking list filled from JSON and turns its raw fields into display values.
 * Most of the identity getters first ask SvipPrivileges.canUseRankHint(s_vip, rank_hint); when it
 * answers true, they return placeholders instead of the real data. These are the avatar, the
 * nickname and the user number, and isRankHint exposes the same check. Identifiers fall back in a
 * chain: user_no, then user_id, then op_id. The ranking value shown by getSummy is masked when the
 * caller sets isHideRankValue.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import app.catalog.NumberFormatter;
import noble.privilege.SvipPrivileges;
import app.util.RoomBadgeUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

public class Rankings
{
    /**
     * getCrystalLevel returns this field, not crystal_room_level, which has its own getter.
     */
    private int crystal_room_purple;
    private int crystal_room_level;
    private String avatar;
    private int sex;
    private String birth_year;
    private int age;
    private double cost_money;
    private String user_id;
    private int vip;

    //用户号码
    private String user_no;

    private String password;

    public long getVip_time()
    {
        return vip_time;
    }

    public void setVip_time(long vip_time)
    {
        this.vip_time = vip_time;
    }

    /**
     * Read together with vip by getRealVip to get the level that is currently in effect.
     */
    private long vip_time;
    private String nickname;

    @SerializedName("remark_name")
    private String remarkName;

    private String op_id;
    @SerializedName("country_flag")
    private String countryFlag;

    private int is_vip;
    private int s_vip;
    private int level;

    private List<String> room_honour;

    private double value;
    private String text_room;

    /**
     * Paired with s_vip in every canUseRankHint call here, so changing either one changes what the
     * avatar, nickname and user-number getters return.
     */
    public int rank_hint;
    /**
     * Marked transient, so Gson neither fills nor writes it; only local code sets it, to mask
     * getSummy.
     */
    public transient boolean isHideRankValue = false;

    public int getCrystalLevel()
    {
        return crystal_room_purple;
    }

    public int getCrystal_room_level()
    {
        return crystal_room_level;
    }

    public String getAvatar()
    {
        // When the rank hint applies, a fixed placeholder image replaces the real avatar;
        // getMineAvatar does the same with a second placeholder.
        return SvipPrivileges.canUseRankHint(s_vip, rank_hint) ? 
            "https://image.app.example/user/default_picture/svip_avatar_hide_def.png" : avatar;
    }

    public String getMineAvatar()
    {
        return SvipPrivileges.canUseRankHint(s_vip, rank_hint) ? 
            "https://image.app.example/user/default_picture/svip_avatar_hide_def2.png" : avatar;
    }

    public int getSex()
    {
        return sex;
    }

    public String getBirth_year()
    {
        return birth_year;
    }

    public int getAge()
    {
        return age;
    }

    public double getCost_money()
    {
        return cost_money;
    }

    public String getUser_id()
    {
        // TextUtils.isEmpty treats both null and "" as missing, so either case falls back to
        // op_id.
        return TextUtils.isEmpty(user_id) ? op_id : user_id;
    }

    public int getVip()
    {
        return vip;
    }

    public int getRealVip() {
        // Unlike getVip, this passes both vip and vip_time to RoomBadgeUtils, so the result may
        // differ from the raw vip value.
        return RoomBadgeUtils.getSvipLevelEffective(vip, vip_time);
    }

    public String getNickname()
    {
        // The hidden name takes precedence over everything; otherwise a non-empty remark name wins
        // over the nickname.
        if (SvipPrivileges.canUseRankHint(s_vip, rank_hint))
            return SvipPrivileges.getHiddenNickname();

        return TextUtils.isEmpty(remarkName) ? nickname : remarkName;
    }

    public int getLevel()
    {
        return level;
    }

    public String getPassword()
    {
        return password;
    }

    public String getUser_no()
    {
        // 隐身榜单不展示 user no, 默认为空
        if (SvipPrivileges.canUseRankHint(s_vip, rank_hint))
            return "";

        // Example: user_no "", user_id null and op_id "88" return "88" through getUser_id.
        return TextUtils.isEmpty(user_no) ? getUser_id() : user_no;
    }


    public String getCountryFlag()
    {
        return countryFlag;
    }

    public int getIs_vip()
    {
        return is_vip;
    }

    public int getSVIP()
    {
        return s_vip;
    }

    public String getText_room()
    {
        return text_room;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public void setAge(int age)
    {
        this.age = age;
    }

    public void setBirth_year(String birth_year)
    {
        this.birth_year = birth_year;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public void setIs_vip(int is_vip)
    {
        this.is_vip = is_vip;
    }

    public String getSummy()
    {
        if (isHideRankValue)
            return "*****";

        // Passing Locale.ENGLISH fixes the formatting locale, so the text does not follow the
        // device's default locale.
        return NumberFormatter.formatShort(value, Locale.ENGLISH);
    }

    public List<String> getRoom_honour()
    {
        return room_honour;
    }
    
    public boolean isRankHint() {
        return SvipPrivileges.canUseRankHint(s_vip, rank_hint);
    }
}
