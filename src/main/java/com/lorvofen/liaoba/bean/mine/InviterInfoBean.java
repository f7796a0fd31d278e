/*
 * Inviter data in two shapes: the outer fields, where country and country_info are plain strings,
 * and bind_info, a nested User whose country and country_info are Country objects carrying a flag.
 * User and Country implement Serializable, so a User can travel as a serialized extra. Country
 * must stay Serializable too, since serializing a User that holds a non-serializable Country
 * throws NotSerializableException. The outer class is not Serializable.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class InviterInfoBean {

    /**
     * Null when bind_info is absent, so callers check it before reading the User.
     */
    @SerializedName("bind_info")
    private InviterInfoBean.User bindInfo;
    private String nickname;
    @SerializedName("user_no")
    private String userNo;
    /**
     * A string here, whereas User.country parses the same key as a Country object.
     */
    private String country;
    private String avatar;
    @SerializedName("user_id")
    private String userId;
    private boolean show;
    @SerializedName("country_info")
    private String countryInfo;

    public InviterInfoBean.User getBindInfo() {
        return bindInfo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getCountry() {
        return country;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isShow() {
        return show;
    }

    public String getCountryInfo() {
        return countryInfo;
    }

    /**
     * The inviter as the screens show it: names, avatar and the country flag.
     */
    public static class User implements java.io.Serializable {
        private String nickname;
        @SerializedName("user_no")
        private String userNo;
        private String avatar;
        @SerializedName("user_id")
        private String userId;
        private boolean show;
        private Country country;
        @SerializedName("country_info")
        private Country countryInfo;

        public String getNickname() {
            return nickname;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isShow() {
            return show;
        }

        public Country getCountry() {
            return country;
        }

        public Country getCountryInfo() {
            return countryInfo;
        }
    }

    /**
     * Country of the inviter; only the flag image URL is shown.
     */
    public static class Country implements java.io.Serializable {
        /**
         * The only field of Country; a missing flag key leaves it null.
         */
        private String flag;

        public String getFlag() {
            return flag;
        }
    }
}
