/*
 * Read-only strings for one server entry; Gson sets the private fields by reflection and only
 * getters are exposed.
 */
package com.lorvofen.liaoba.bean.mine;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class OrderHallAssistBean {

    /**
     * Field names double as JSON keys, so renaming one leaves it null.
     */
    private String user_id;
    private String complain_avatar;
    private String complain_nickname;
    private String add_time;
    private String reason;

    public String getUser_id() {
        return user_id;
    }

    public String getComplain_avatar() {
        return complain_avatar;
    }

    public String getComplain_nickname() {
        return complain_nickname;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getReason() {
        return reason;
    }
}
