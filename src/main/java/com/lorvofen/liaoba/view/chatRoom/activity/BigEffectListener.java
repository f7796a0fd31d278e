/*
 * Receives big-effect animation callbacks on behalf of a ChatRoomActivity; it stores the activity
 * but takes no action in onStarted or onSkipped.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.view.common.wedget.anim.BigEffectAnimManager;

class BigEffectListener implements BigEffectAnimManager.AnimPlayListener {
    final ChatRoomActivity chatRoomActivity;

    BigEffectListener(ChatRoomActivity chatRoomActivity) {
        this.chatRoomActivity = chatRoomActivity;
    }

    @Override
    public void onStarted(BigEffect effect) {

    }

    @Override
    public void onSkipped() {

    }
}
