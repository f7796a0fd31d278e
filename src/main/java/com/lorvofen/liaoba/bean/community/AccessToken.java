/*
 * Holds an access token and a refresh token, each with its expiry, as the strings the server
 * sends. Gson maps the snake_case field names directly.
 */
package com.lorvofen.liaoba.bean.community;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class AccessToken {

    private String access_token;
    /**
     * Expiry is kept as a string; nothing here parses or compares it.
     */
    private String access_token_expires;
    private String refresh_token;
    private String refresh_token_expires;

    public String getAccess_token() {
        return access_token;
    }

    public String getAccess_token_expires() {
        return access_token_expires;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getRefresh_token_expires() {
        return refresh_token_expires;
    }
}
