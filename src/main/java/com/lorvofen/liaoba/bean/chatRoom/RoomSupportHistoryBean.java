/*
 * Holds one record of a room's support contribution history. Each value is kept as a string and
 * returned unchanged by its getter, except the time, which getAdd_time parses into a long.
 */
package com.lorvofen.liaoba.bean.chatRoom;

/**
 * Describe: 房间支持度历史贡献值
 */
public class RoomSupportHistoryBean {
    private String add_time;
    private String admin_gold;
    private String admin_no;
    private String creater_no;
    private String money;
    private String online_num;

    /**
     * Parses add_time as a long. When the text is null or not a whole number, such as "12a", the
     * exception is caught and 1 is returned instead of failing.
     */
    public long getAdd_time() {
        try {
            return Long.parseLong(add_time);
        } catch (Exception e) {
            return 1;
        }
    }

    public String getAdmin_gold() {
        return admin_gold;
    }

    public String getAdmin_no() {
        return admin_no;
    }

    /**
     * Reads the creater_no field, although the accessor name is spelled differently.
     */
    public String getCreate_no() {
        return creater_no;
    }

    public String getMoney() {
        return money;
    }

    public String getOnlineNum() {
        return online_num;
    }

    public String getOwner_gold() {
        return owner_gold;
    }

    public String getSupport_level() {
        return support_level;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * 房间支持度
     */
    private String owner_gold;
    private String support_level;
    private String user_id;
    /**
     * 系统支持度
     */
    private String week_cost;

    public String getWeekCost() {
        return week_cost;
    }


    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAdmin_gold(String admin_gold) {
        this.admin_gold = admin_gold;
    }

    public void setAdmin_no(String admin_no) {
        this.admin_no = admin_no;
    }

    /**
     * Stores into creater_no, the same field that getCreate_no returns.
     */
    public void setCreate_no(String create_no) {
        this.creater_no = create_no;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOwner_gold(String owner_gold) {
        this.owner_gold = owner_gold;
    }

    public void setSupport_level(String support_level) {
        this.support_level = support_level;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
