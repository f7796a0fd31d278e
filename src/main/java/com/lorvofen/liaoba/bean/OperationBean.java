/*
 * Holds one operation entry with every value kept as a string from the server and converts the
 * numeric ones on read. Each numeric getter catches any parse failure, including a null string,
 * and returns 0, or false for getNew_member, so callers never see an exception.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

public class OperationBean {
    private String add_time;
    private String content;
    private String end_time;
    private String id;
    private String img;
    private String jump_object;
    private String jump_type;
    private String language;
    private String level;
    private String new_member;
    private String room_id;
    private String text_room;
    private String title;
    private String type;
    private String url;

    /**
     * Long.valueOf throws on null or non-numeric text, and the catch turns both into 0; e.g.
     * "1700" gives 1700, and "" gives 0.
     */
    public long getAdd_time() {
        try {
            return Long.valueOf(add_time);
        } catch (Exception e) {
        }

        return 0L;
    }

    public String getContent() {
        return content;
    }

    public long getEnd_time() {
        try {
            return Long.valueOf(end_time);
        } catch (Exception e) {
        }

        return 0L;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    /**
     * Null or empty text becomes "", so callers get a non-null string.
     */
    public String getJumpObject() {
        if (TextUtils.isEmpty(jump_object)) {
            return "";
        }
        return jump_object;
    }

    /**
     * Same fallback as the other numeric getters: text that does not parse gives 0.
     */
    public int getJump_type() {
        try {
            return Integer.valueOf(jump_type);
        } catch (Exception e) {
        }
        return 0;
    }

    public String getLanguage() {
        return language;
    }

    public int getLevel() {
        try {
            return Integer.valueOf(level);
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * True only when the text parses to exactly 1; "01" also parses to 1, while "yes" or null fall
     * to false.
     */
    public boolean getNew_member() {
        try {
            if (Integer.valueOf(new_member) == 1) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getText_room() {
        return text_room;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Parsed on every call; text that does not parse gives 0.
     */
    public int getType() {
        try {
            return Integer.valueOf(type);
        } catch (Exception e) {
        }

        return 0;
    }

    public String getUrl() {
        return url;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNew_member(String new_member) {
        this.new_member = new_member;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
