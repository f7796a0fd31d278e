/*
 * Holds one finger-guessing match entry for the home screen: the attacking user and the defending
 * user, their scores, their rooms and the gift staked. Convenience getters return the avatar or
 * gift photo URL directly and give "" when the nested object is missing, so list items can bind
 * without null checks. Fields without annotations are matched to JSON keys by their own snake_case
 * names.
 */
package com.lorvofen.liaoba.bean;

import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;

public class HomeGameChatRoomBean {
    /**
     * attack_info and user_info are the two sides of the match; each has a score and a room.
     */
    private User attack_info;
    private int attack_list;
    private ChatRoom attack_room_info;
    private int attack_score;
    /**
     * gift_info and gift_number have getters only, so they are set only when the object is filled
     * by reflection.
     */
    private FingerGuessingGift gift_info;
    private int gift_number;
    private ChatRoom room_info;
    private User user_info;
    private ChatRoom user_room_info;
    private int user_score;

    public String getAttackAvatar() {
        // Returns "" rather than null when no attacker is present.
        if (attack_info == null) {
            return "";
        } else {
            return attack_info.getAvatar();
        }
    }

    public User getAttack_info() {
        return attack_info;
    }

    public int getAttack_list() {
        return attack_list;
    }

    public ChatRoom getAttack_room_info() {
        return attack_room_info;
    }

    /**
     * Returns attack_score.
     */
    public int getAttatck_score() {
        return attack_score;
    }

    public String getGiftUrl() {
        // Returns "" when no gift is attached, otherwise the gift's photo.
        if (gift_info == null) {
            return "";
        } else {
            return gift_info.getPhoto();
        }
    }

    public FingerGuessingGift getGift_info() {
        return gift_info;
    }

    public int getGift_number() {
        return gift_number;
    }

    public ChatRoom getRoom_info() {
        return room_info;
    }

    public String getUserAvatar() {
        // Returns "" when user_info is null.
        if (user_info == null) {
            return "";
        } else {
            return user_info.getAvatar();
        }
    }

    public User getUser_info() {
        return user_info;
    }

    public ChatRoom getUser_room_info() {
        return user_room_info;
    }

    public int getUser_score() {
        return user_score;
    }

    public void setAttack_info(User attack_info) {
        this.attack_info = attack_info;
    }

    public void setAttack_list(int attack_list) {
        this.attack_list = attack_list;
    }

    public void setAttack_room_info(ChatRoom attack_room_info) {
        this.attack_room_info = attack_room_info;
    }

    public void setAttack_score(int attack_score) {
        this.attack_score = attack_score;
    }

    public void setRoom_info(ChatRoom room_info) {
        this.room_info = room_info;
    }

    public void setUser_info(User user_info) {
        this.user_info = user_info;
    }

    public void setUser_room_info(ChatRoom user_room_info) {
        this.user_room_info = user_room_info;
    }

    public void setUser_score(int user_score) {
        this.user_score = user_score;
    }
}
