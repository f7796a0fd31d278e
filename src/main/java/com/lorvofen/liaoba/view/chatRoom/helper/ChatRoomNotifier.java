package com.lorvofen.liaoba.view.chatRoom.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;

import app.notification.RoomUserApi;
import app.util.ResourceUtils;
import app.util.StringFormats;
import chatroom2.ChatRoomManager;

/**
 * The "you are still in a room" notification, refreshed by ChatRoomService while the user stays
 * in a voice room, and the push id report.
 */
public final class ChatRoomNotifier {

    /** Same id as the room notification of NotificationHelper, so one replaces the other. */
    private static final int NOTIFICATION_ID = 1002;
    private static final String CHANNEL_ID = "2";

    private ChatRoomNotifier() {
    }

    /**
     * Posts (or replaces) the room notification.
     *
     * @param roomName shown in the text
     * @param seatState 1 when the user sits on a seat, 0 when only listening
     * @param onlineNumber users in the room now
     */
    public static void showNotification(Context context, String roomName, int seatState, int onlineNumber) {
        if (context == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Other", NotificationManager.IMPORTANCE_DEFAULT);
            // Room status updates stay silent.
            channel.setSound(null, null);
            channel.setDescription("Room status");
            manager.createNotificationChannel(channel);
        }
        String text = StringFormats.formatResource(R.string.notification_des, roomName == null ? "" : roomName);
        String online = StringFormats.formatResource(R.string.chat_room_online_number, String.valueOf(onlineNumber));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.sc_icon_bar)
                .setColor(ResourceUtils.getColor2(R.color.theme_color))
                .setContentTitle(context.getString(R.string.notification_title))
                .setContentText(text)
                .setSubText(online)
                // A seated user is speaking in the room, so the notification cannot be swiped away.
                .setOngoing(seatState == 1)
                .setOnlyAlertOnce(true)
                .setAutoCancel(false);
        String roomId = ChatRoomManager.getInstance().getRoomId();
        if (!TextUtils.isEmpty(roomId)) {
            Intent intent = new Intent(context, ChatRoomActivity.class);
            intent.putExtra("room_id", roomId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, flags));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public static void cancelNotification(Context context) {
        if (context == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(NOTIFICATION_ID);
    }

    /**
     * Reports the device push id to the server (the "active" report carries it), for a user whose
     * profile has none yet. An empty id sends nothing.
     */
    public static void bindPushId(String pushId) {
        if (TextUtils.isEmpty(pushId)) return;
        RoomUserApi.sendReportActive(pushId);
    }
}
