/*
 * A bound service whose binder runs a background polling loop. startRefresh starts a thread, and
 * every three minutes that thread checks ChatRoomManager and, while the user has joined a room,
 * posts a notification with the room name, whether the current user is on a seat, and the online
 * count. stopRefresh clears the shared running flag that the loop tests.
 */
package com.lorvofen.liaoba.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import androidx.annotation.Nullable;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.UserUtils;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.helper.ChatRoomNotifier;

/**
 * 聊天室后台通知服务
 */
public class ChatRoomService extends Service {

    private ChatRoomBinder binder = new ChatRoomBinder();
    /**
     * Volatile so the polling thread sees the change made by stopRefresh on another thread.
     */
    private volatile boolean running = true;

    public ChatRoomService() {

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class ChatRoomBinder extends Binder {
        public void startRefresh() {
            running = true;
            new Thread(() -> refreshLoop()).start();
        }

        public void stopRefresh() {
            // The loop notices this only after its current sleep ends, so one more notification
            // may still be posted up to three minutes later.
            running = false;
        }

        private void refreshLoop() {
            while (running) {
                try {
                    // 频率：3 分钟执行一次
                    SystemClock.sleep(3 * 60 * 1000);

                    if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().isJoined()) {
                        boolean isOnSeat = ChatRoomManager.getInstance().isOnSeat(UserUtils.getUserId());
                        int number = ChatRoomManager.getInstance().getOnlineUsers().size();
                        Context context = BaseApplication.getContext();
                        String roomName = ChatRoomManager.getInstance().getRoomInfo().getRoom_name();

                        // 显示通知
                        ChatRoomNotifier.showNotification(context, roomName, isOnSeat ? 1 : 0, number);
                    }

                } catch (Exception e) {
                    // 忽略异常，继续轮询
                }
            }
        }
    }
}
