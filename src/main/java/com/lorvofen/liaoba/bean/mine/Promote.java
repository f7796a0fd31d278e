/*
 * Four string values from the server, exposed through getters only; Gson fills the fields by
 * reflection.
 */
package com.lorvofen.liaoba.bean.mine;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class Promote {

    /**
     * Names are the JSON keys themselves; a renamed field stays null.
     */
    private String today_invite;
    private String month_invite;
    private String today_income;
    private String total_income;

    public String getToday_invite() {
        return today_invite;
    }

    public String getMonth_invite() {
        return month_invite;
    }

    public String getToday_income() {
        return today_income;
    }

    public String getTotal_income() {
        return total_income;
    }
}
