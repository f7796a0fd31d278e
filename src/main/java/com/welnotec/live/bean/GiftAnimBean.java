package com.welnotec.live.bean;

import com.lorvofen.feature.live.bean.IGiftAnimBean;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;

/**
 * A gift received in a live room, wrapping the server's gift result for the effect and seat
 * animations.
 */
public class GiftAnimBean implements IGiftAnimBean {

    private final GiftGiveResult giftResult;

    public GiftAnimBean(GiftGiveResult giftResult) {
        this.giftResult = giftResult;
    }

    public GiftGiveResult getGiftResult() {
        return giftResult;
    }
}
