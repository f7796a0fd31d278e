package com.lorvofen.feature.live.callback;

/**
 * Brings a live on screen: {@code target} is the live's stream url or its room id, {@code roomId}
 * the room the event belongs to.
 */
public interface LiveVisibleView {
    void show(String target, String roomId);
}
