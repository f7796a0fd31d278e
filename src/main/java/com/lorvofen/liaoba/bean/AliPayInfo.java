package com.lorvofen.liaoba.bean;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class AliPayInfo {

    private String realname;
    private String zfb;

    public String getRealname() {
        return realname;
    }

    public String getZfb() {
        return zfb;
    }
}
