package chatroom.seat;

import androidx.annotation.DrawableRes;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;

/**
 * 麦位事件监听
 */
public interface ChatRoomSeatListener {
    // 成员进房
    void onMemberJoined(ChatRoomMember data);
    // 成员离开
    void onMemberLeft(ChatRoomMember data);
    // 设置公屏主题背景
    void setSeatThemeAsset(String asset);
    // 设置锁麦样式
    void setSeatLockRes(@DrawableRes int resId);
    // 麦位锁定/解锁
    void onSeatOpened(int remoteSeatIndex);
    // 麦位上麦/掉麦
    void onSeatChanged(ChatRoomMember data, int remoteSeatIndex);
    // 麦位互动
    void onSeatOperation(ChatRoomSeatOperationMessage data, String fromSeatUid);
    // 清除所有麦位
    void clearSeats();
}
