/*
 * Describes a floating activity entry in a live room: an image URL to show and a URL to open, and
 * both getters return "" instead of null. getRealJumpUrl builds the final link by adding the
 * current room id to the jump URL as a room_id query parameter.
 */
package com.lorvofen.feature.live.bean;

import kotlin.text.StringsKt;

import java.io.Serializable;

/**
 * 直播间悬浮模块
 */
public final class LiveRoomActivity implements Serializable {

    /**
     * 图片地址
     */
    private String show_url;

    /**
     * 跳转地址
     */
    private String jump_url;

    public final String getShow_url() {
        String show_url = this.show_url;
        String kk = show_url;
        // Null becomes "", so callers of this getter never receive null.
        boolean isNullOrEmpty = kk == null || kk.length() == 0;
        if (isNullOrEmpty) {
            show_url = "";
        }
        return show_url;
    }

    public final void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    public final String getJump_url() {
        String jump_url = this.jump_url;
        String kk = jump_url;
        boolean isNullOrEmpty = kk == null || kk.length() == 0;
        if (isNullOrEmpty) {
            jump_url = "";
        }
        return jump_url;
    }

    public final void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }


    public final String getRealJumpUrl( final String roomId) {

        String jumpUrl = getJump_url();

//        在 jumpUrl 后拼接参数 room_id=xx：
//        没有 ? 时用 ? 连接，已有 ? 时用 & 连接，以 ? 结尾时直接拼接

        if (jumpUrl == null || jumpUrl.length() == 0) {
            // getJump_url never returns null, so this branch returns "" and appends nothing.
            return jumpUrl;
        }

        StringBuilder params = new StringBuilder();
        params.append("room_id=").append(roomId);


        // With roomId 42, "a/b" becomes "a/b?room_id=42", "a/b?x=1" becomes "a/b?x=1&room_id=42"
        // and "a/b?" becomes "a/b?room_id=42". A null roomId is appended as the text "null".
        if (StringsKt.contains(jumpUrl, "?", false)) {
            if (StringsKt.endsWith(jumpUrl, "?", false)) {
                jumpUrl = jumpUrl + params.toString();
            } else {
                jumpUrl = jumpUrl + "&" + params.toString();
            }
        } else {
            jumpUrl = jumpUrl + "?" + params.toString();
        }
        return jumpUrl;
    }

}
