package com.lorvofen.liaoba.view.common.event;

/** EventBus event: the user's backpack changed (bought, used or expired props); screens reload it. */
public class BackpackChangeEvent {
    public BackpackChangeEvent() {
    }
}
