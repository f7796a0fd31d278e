package com.lorvofen.liaoba.rongcloud;

import android.content.Context;

/**
 * Rong Cloud private chats are opened with the peer's user id as the target id (the customer
 * service chat, for example, targets user "100010"), so the id maps back unchanged.
 */
public final class RongCloudHelper {

    private RongCloudHelper() {
    }

    /** The user id behind a private chat's {@code targetId}; null stays null. */
    public static String getUserId(Context context, String targetId) {
        return targetId;
    }
}
