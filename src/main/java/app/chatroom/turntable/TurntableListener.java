/*
 * Callbacks, on top of EventHandler2, through which a turntable game reports its winner, operation
 * messages, game info, cancellation and end.
 */
package app.chatroom.turntable;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo;

import app.handler.EventHandler2;

public interface TurntableListener extends EventHandler2 {
    void onTurntableWinner(ChatRoomUser user);
    void onTurntableOperation(ChatRoomTurntableOperationMessage message);
    void onTurntableCancelled();
    void showWheelInfo(WheelGameInfo game);
    void onTurntableFinished();
}
