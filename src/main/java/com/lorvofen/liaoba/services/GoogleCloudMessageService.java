package com.lorvofen.liaoba.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import androidx.core.app.NotificationCompat;


import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorvofen.liaoba.view.main.activity.MainActivity;

import app.util.BuildChecks;

import io.agora.rtc.R;

/**
 * Handles push messages and token refreshes.
 */
public class GoogleCloudMessageService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FireMessageService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("FireMessageService", "Message data payload: " + remoteMessage.getData());
            // A data-only push shows through the notification of its own title and body.
            if (remoteMessage.getNotification() == null) {
                handleDataMessage(remoteMessage.getData());
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("FireMessageService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // An empty title falls back to the app name when the notification is built.
            sendNotification(remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody(), remoteMessage.getData());
        }
    }
    @Override
    public void onNewToken(String token) {
        Log.d("FireMessageService", "Refreshed token");
        sendRegistrationToServer(token);
    }


    private void sendRegistrationToServer(String token) {

    }

    private void handleDataMessage(Map<String, String> data) {
        sendNotification(data.get("title"), data.get("body"), data);
    }

    /**
     * The push's data goes with the tap to MainActivity as string extras (type, chatType,
     * targetId, data ...), which MainActivity routes.
     */
    private void sendNotification(String title,String messageBody, Map<String, String> data) {
        Intent intent = new Intent(this, MainActivity.class);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // Brings an existing MainActivity to the front and clears the activities above it, instead
        // of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is the same for every notification, so matching intents share one
        // PendingIntent; FLAG_UPDATE_CURRENT gives it this push's extras. From Android 12 (S) a
        // mutability flag is required, so FLAG_IMMUTABLE is used there and FLAG_ONE_SHOT on older
        // versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                | (BuildChecks.isSdkAtLeast(Build.VERSION_CODES.S)?PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_ONE_SHOT));
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Must match the id of the channel created below, or the notification is not shown on API
        // 26 and later.
        String channelId ="com.lorvofen.starvoice";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(com.lorvofen.starvoice.R.drawable.sc_icon_bar)
                        .setContentTitle(TextUtils.isEmpty(title)?getString(R.string.app_name):title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating a channel that already exists
        // with the same id does not reset the user's settings for it.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            NotificationChannel channel= new NotificationChannel(channelId,"StarChat Notification",NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 0 makes each new notification replace the previous one.
        notificationManager.notify(0,notificationBuilder.build());
    }
}
