/*
 * Receives a room info event as a success flag, a code and an error message.
 */
package live.listener;

import app.handler.EventHandler2;

public interface RoomInfoListener extends EventHandler2 {

    void onRoomInfoEvent(boolean isSuccess, int code, String errMsg);
}
