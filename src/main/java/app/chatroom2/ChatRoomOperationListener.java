/*
 * Callback base for room actions. Every hook has an empty body, so subclasses override only those
 * their role supports and the rest do nothing; onPhotoFlash and onPhotoGraph are abstract and must
 * be implemented by each concrete subclass.
 */
package app.chatroom2;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

/**
 * 聊天室操作监听器
 */
public abstract class ChatRoomOperationListener {

    public void onPasswordSet() {

    }

    public void onSettings() {

    }

    public void onSuperManager() {

    }

    public void onRoomClosure() {

    }

    public void onThemes() {

    }

    /**
     * locked tells which way the lock is going; the admin menu maps true to MIC_LOCK and false to
     * MIC_UNLOCK.
     */
    public void onMicLockChanged(int pos, boolean locked) {

    }

    public void onOpenSeat(int pos) {

    }

    //关闭麦位
    public void onCloseSeat(int pos) {
    }

    //管理员授权
    public void onMemberControl(ChatRoomUser admin) {

    }

    public void onInviteToSeat(ChatRoomUser admin, int pos) {

    }

    public void onKillOutOfSeat(ChatRoomUser admin, int pos) {

    }

    public void onKillOutOfRoom(ChatRoomUser admin) {
    }

    public void onUserChanged(ChatRoomUser user, int pos) {
    }

    public void onCloseMic(ChatRoomUser user, int pos) {
    }

    public void onUserMuted(ChatRoomUser admin, int pos) {

    }

    public void onUserAdded(ChatRoomUser user, int pos) {

    }

    /**
     * Abstract, unlike the other hooks, so every concrete menu decides its own photo rules.
     */
    public abstract void onPhotoFlash();

    public abstract void onPhotoGraph();


}
