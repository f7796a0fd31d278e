/*
 * Bound service that chat-room code can promote to, or demote from, the foreground. onBind hands
 * out a ServerBinder acting as ForegroundController; setForeground(true) calls startForeground,
 * which posts the room notification with the media-playback type, adding microphone when local
 * audio is enabled, while setForeground(false) leaves the foreground.
 */
package com.lorvofen.liaoba.server

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.IBinder
import androidx.core.app.ServiceCompat
import app.notification.NotificationHelper
import id.ForegroundController
import java.lang.ref.WeakReference
import chatroom2.ChatRoomManager

class ChatRoomServer : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return ServerBinder(this)
    }


    /**
     * 服务可变发前台服务
     */
    fun startForeground() {
        try {
            // Any exception thrown while starting is caught and ignored, leaving the service
            // running without foreground status.
            ServiceCompat.startForeground(
                this,
                1, // Cannot be 0
                NotificationHelper.createRoomNotification(this),
                if (ChatRoomManager.getInstance().isLocalAudioEnabled) ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK else ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        } catch (e: Exception) {
        }
    }

    private class ServerBinder(server: ChatRoomServer) : Binder(), ForegroundController {

        /**
         * The weak reference keeps the binder from holding the service alive; once the service is
         * collected, setForeground does nothing.
         */
        private var serverRef: WeakReference<ChatRoomServer>? = WeakReference(server)

        override fun setForeground(setUp: Boolean) {
            if (setUp) {
                serverRef?.get()?.startForeground()
            } else {
                // Passing true also removes the notification.
                serverRef?.get()?.stopForeground(true)
            }
        }
    }


}
