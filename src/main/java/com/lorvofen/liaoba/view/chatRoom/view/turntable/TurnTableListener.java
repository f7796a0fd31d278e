package com.lorvofen.liaoba.view.chatRoom.view.turntable;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

/**
 * Progress of a TurnTableMainView round: the round starts, each spin moves (onUpdate) and ends
 * with the user it knocked out (onEnd), and the last user left wins (onWin).
 */
public interface TurnTableListener {
    void onStart();

    void onEnd(Animator animation, ChatRoomUser user);

    void onWin(ChatRoomUser user);

    void onUpdate(ValueAnimator valueAnimator);
}
