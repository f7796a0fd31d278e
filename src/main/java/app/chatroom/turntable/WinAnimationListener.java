/*
 * Callbacks for the end of a turntable win animation; one of them carries the animator and the
 * winning user.
 */
package app.chatroom.turntable;

import android.animation.Animator;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

public interface WinAnimationListener {
    void onFinished();
    void onAnimationFinished(Animator animation, ChatRoomUser user);
}
