/*
 * Holds one row of transfer history, parsed by Gson from the server JSON. Most string getters
 * replace null with "", and the amount getters replace null or empty with "0". isAdd reduces the
 * int type to a yes/no flag.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

public class TransferRecord {
    public String add_time;
    public String sex;
    /**
     * Filled from the "s_vip" JSON key, not from the field name.
     */
    @SerializedName("s_vip")
    public int svip_level;
    private String avatar;
    private String create_time;
    private String dollar;
    private String total_dollar;
    private String gold;
    private String money;

    private String nickname;
    private String other_id;
    private int type;
    private String user_no;
    private int protect_time;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDollar() {
        return dollar == null || dollar.isEmpty() ? "0" : dollar;
    }

    public String getGold() {
        return gold;
    }

    public String getMoney() {
        return money == null || money.isEmpty() ? "0" : money;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getOther_id() {
        return other_id == null ? "" : other_id;
    }

    public int getProtect_time() {
        return protect_time;
    }

    public String getTotalDollar() {
        return total_dollar;
    }

    public String getUser_no() {
        return user_no == null ? "" : user_no;
    }

    public boolean isAdd() {
        // Only type 1 gives true; 0, 2 or any other value gives false.
        return type == 1;
    }
}
