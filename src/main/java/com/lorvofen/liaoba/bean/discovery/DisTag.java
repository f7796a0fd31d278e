/*
 * Describes one chat room tag, with null-safe getters for the icon and the id, and a display name
 * that prefers built-in strings.
 */
package com.lorvofen.liaoba.bean.discovery;

import com.lorvofen.starvoice.R;

import app.util.AppHelper;

public class DisTag {
    private String big_avatar;//标记图标
    private String big_tag;//标记名字
    private String id;//标记id

    public DisTag() {
    }

    public String getBig_avatar() {
        String result;
        if (this.big_avatar == null) {
            result = "";
        } else {
            result = this.big_avatar;
        }

        return result;
    }

    /**
     * Goes through getId, so a null id becomes "" and the switch cannot throw on null. Ids "1",
     * "2" and "3" map to the resources type4, type2 and type3. Any other id, such as "5", returns
     * big_tag unchanged, which may be null.
     */
    public String getBig_tag() {
        String tagId = this.getId();
        switch (tagId) {
            case "1":
                return AppHelper.getStringById(R.string.chat_room_tag_type4);
            case "2":
                return AppHelper.getStringById(R.string.chat_room_tag_type2);
            case "3":
                return AppHelper.getStringById(R.string.chat_room_tag_type3);
            default:
                return this.big_tag;
        }
    }

    public String getId() {
        String result;
        if (this.id == null) {
            result = "";
        } else {
            result = this.id;
        }

        return result;
    }
}
