/*
 * Holds one blocked-member record: the blocked user's profile, the admin who added it and when.
 * getId prefers black_id and falls back to user_id, and the add time is read and written through
 * the create_time accessors.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

//防骚扰bean 指定看不见某个人
public class BlackMember {

    private String black_id;

    private String opentime;
    private String admin_nickname;

    private String user_id;

    private String add_time;

    private String nickname;
    private int sex;
    private int age;
    private String avatar;
    private String black;

    private String user_no;

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlack(String black) {
        this.black = black;
    }

    /**
     * Writes add_time; getCreate_time reads the same field.
     */
    public void setCreate_time(String add_time) {
        this.add_time = add_time;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUser_no() {
        return user_no;
    }

    /**
     * Returns the admin nickname, or "" when it is null.
     */
    public String getAdd_member() {
        return admin_nickname != null ? admin_nickname : "";
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBlack() {
        return black;
    }


    public String getCreate_time() {
        return add_time;
    }

    /**
     * black_id when it is non-empty, otherwise user_id, which may itself be null.
     */
    public String getId() {
        return TextUtils.isEmpty(black_id) ? user_id : black_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpentime() {
        return opentime;
    }

    public int getSex() {
        return sex;
    }

    public String getUser_id() {
        return user_id;
    }
}
