package com.lorvofen.liaoba.view.common.event;

import com.lorvofen.liaoba.bean.discovery.BroadcastBean;

/** EventBus event: a new broadcast arrived (shown at the head of the broadcast list). */
public class BroadcastEvent {
    private final BroadcastBean broadcast;

    public BroadcastEvent(BroadcastBean broadcast) {
        this.broadcast = broadcast;
    }

    public BroadcastBean getBroadcast() {
        return broadcast;
    }
}
