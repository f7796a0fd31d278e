/*
 * Callbacks for room events: mute and seat changes, notices, kicks, seat counts, resets, status
 * transitions, live statistics and remote video state. Extending EventHandler2 lets one listener
 * serve wherever that type is expected.
 */
package live.listener;

import app.handler.EventHandler2;

import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo;

public interface RoomEventListener extends EventHandler2 {
    /**判断房间内是否封麦*/
    void onMuteChanged(boolean muted);
    /**上下麦*/
    void onSeatChanged(boolean isOnSeat,int seatNum,String Uid,String Uname);
    /** 系统消息*/
    void onRoomNotice(int type, String content);
    void onUserKicked(int type);
    void onSeatCountChanged(int count);
    /**房间重置*/
    void onRoomReset();
    void onRoomStatusChanged(int oldStatus, int newStatus);
    /**直播数据*/
    void updateLiveCount(LiveCountInfo info);
    void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);
}
