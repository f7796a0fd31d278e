/*
 * Holds the counters Gson reads under keys matching the field names. user_see alone is a String;
 * the int counters stay 0 when their key is absent.
 */
package com.lorvofen.liaoba.bean;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class MineUnReadCount {

    private int user_income;
    private int family_income;
    private int invite_income;
    private int user_fans;
    private String user_see;

    public int getUser_income() {
        return user_income;
    }

    public int getFamily_income() {
        return family_income;
    }

    public int getInvite_income() {
        return invite_income;
    }

    public int getUser_fans() {
        return user_fans;
    }

    public String getUser_see() {
        return user_see;
    }
}
