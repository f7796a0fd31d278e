/*
 * Holds a room notice parsed from JSON, with one text field per language plus link, room, user,
 * game and visibility fields. getContent picks the text that matches the app's language code and
 * falls back to content_en. isTargetRegion decides from the region_area list whether the notice
 * applies to the current user's region.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.util.AppHelper;

import java.util.List;

public class ChatRoomNotice {
    private String content;
    private String content_ar;
    private String content_en;
    private String content_id;
    private String content_tr;
    private String content_vi;
    private String content_ko;
    private String content_hi;
    private String content_ur;
    private String content_ru;
    private String content_es;
    private String content_pt;
    private String content_th;

    private String jump_link;

    private int type;
    private int game_new_type;
    private int game_type_new;
    private String sns_id;
    private String room_id;
    private String user_id;
    private String text_room;
    @SerializedName("region_area")
    private List<String> regionArea;

    @SerializedName("visible_level")
    private int visibleLevel;
    private int h5_type = 0;

    public String getCommunityId() {
        // A missing or empty sns_id is reported as "0" instead of null.
        return TextUtils.isEmpty(sns_id) ? "0" : sns_id;
    }

    public String getContent() {
        // Copies the matching translation into content on each call. A code not listed, such as
        // "en", leaves content holding whatever it already had, whether from setContent or an
        // earlier call.
        switch (AppHelper.getLanguageCode()) {
            case "ar":
                content = content_ar;
                break;
            case "es":
                content = content_es;
                break;
            case "hi":
                content = content_hi;
                break;
            // Both "in" and "id" select the same content_id text.
            case "in":
            case "id":
                content = content_id;
                break;
            case "ko":
                content = content_ko;
                break;
            case "pt":
                content = content_pt;
                break;
            case "ru":
                content = content_ru;
                break;
            case "th":
                content = content_th;
                break;
            case "tr":
                content = content_tr;
                break;
            case "ur":
                content = content_ur;
                break;
            case "vi":
                content = content_vi;
                break;
        }
        // Any empty or null pick falls back to content_en; for example, "ar" with no content_ar
        // returns the English text.
        return TextUtils.isEmpty(content) ? content_en : content;
    }

    public void setContent(String content) {
        // Also writes content_en, so text set here is still returned when a language lookup yields
        // nothing.
        this.content = content;
        this.content_en = content;
    }

    public boolean isTargetRegion() {
        // An absent or empty region list matches every user.
        if (regionArea == null || regionArea.size() == 0) {
            return true;
        } else {
            for (String area : regionArea) {
                // Empty entries are skipped, and a match must equal the user's region exactly; for
                // example, ["SA", "AE"] matches a user in "AE" but not one in "ae".
                if (!TextUtils.isEmpty(area) && area.equals(AppHelper.getUserRegion())) {
                    return true;
                }
            }
            return false;
        }
    }

    public String getContent_ar() {
        return content_ar;
    }

    public void setContent_ar(String content_ar) {
        this.content_ar = content_ar;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getContent_tr() {
        return content_tr;
    }

    public void setContent_tr(String content_tr) {
        this.content_tr = content_tr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGame_new_type() {
        return game_new_type;
    }

    public int getGameTypeNew() {
        return game_type_new;
    }

    public String getJump_link() {
        return jump_link;
    }

    public void setJump_link(String jump_link) {
        this.jump_link = jump_link;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getVisibleLevel() {
        return visibleLevel;
    }

    public String getText_room() {
        return text_room;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public int getH5Type() {
        return h5_type;
    }
}
