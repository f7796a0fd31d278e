package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.util.BuildChecks
import app.util.ResourceUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.starvoice.R

/**
 * Helper for the room status notification.
 */
class NotificationHelper {

    companion object {

        /**
         * Notification ID of the room notification.
         */
        private const val NOTIFICATION_ID = 1002

        /**
         * Cancels the room notification.
         *
         * @param context Required context for accessing notification manager
         */
        fun cancelNotification(context: Context) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.cancel(NOTIFICATION_ID)
        }

        /**
         * Creates the room notification.
         *
         * When the user is in a chat room, tapping the notification opens that room.
         * On Android O and above the notification channel is created as well.
         *
         * @param context Required context for accessing notification manager and activity
         * @return Notification object ready to be posted
         */
        fun createRoomNotification(context: Context): Notification {
            // A hard cast, unlike cancelNotification, so a missing service throws here.
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val info = ChatRoomManager.getInstance().roomInfo
            // Outside a room the intent stays null and no content intent is set, so tapping the
            // notification opens nothing.
            val intent = if (info != null) {
                Intent(context, ChatRoomActivity::class.java).apply {
                    putExtra("CHAT_ROOM_ID", info.room_id)
                    putExtra("CHANNEL_NAME", info.text_room)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            } else null

            // Channel ID "2" must match the channel created below, or the notification is not
            // shown on Android O and above.
            val notificationBuilder = NotificationCompat.Builder(context, "2")
                .setTicker("Star Chat")
                .setSmallIcon(R.drawable.sc_icon_bar)
                .setColor(ResourceUtils.getColor2(R.color.theme_color))
                .setContentTitle(context.getString(R.string.notification_title))
                .setContentText(StringFormats.formatResource(R.string.notification_des, info?.room_name ?: ""))
                .setAutoCancel(true)
                .clearActions()

            // Create PendingIntent for the activity
            intent?.let {
                // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
                // passed there alongside FLAG_UPDATE_CURRENT.
                val pendingIntentFlags = if (BuildChecks.isSdkAtLeast(31)) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }

                // Request code 0 is fixed, so each call targets the same PendingIntent slot rather
                // than adding one per room.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    it,
                    pendingIntentFlags
                )
                notificationBuilder.setContentIntent(pendingIntent)
            }

            // Create notification channel for Android O and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This runs on every call; Android allows recreating an existing channel but keeps
                // its original importance and sound.
                val channel = NotificationChannel(
                    "2",
                    "Other",
                    android.app.NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    // A null sound keeps room status updates silent.
                    setSound(null, null)
                    description = "Room status"
                }
                mNotificationManager.createNotificationChannel(channel)
            }

            return notificationBuilder.build()
        }
    }
}
