/*
 * Sends analytics events to Firebase Analytics. Their parameters are built with EventParams, which
 * createParams seeds with the current chat room id from ChatRoomManager. logRoomEvent, logEvent2,
 * logEventBundle and logEventByMode all reach Firebase through getFirebaseAnalytics, while
 * logSdkEvent alone goes to the SdkTracker. The first getInstance call runs the constructor, which
 * needs BaseApplication.getInstance() to return the application.
 */
package analytics;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;

import app.util.AppHelper;

import tracking.SdkTracker;

import chatroom2.ChatRoomManager;

/**
 * Lazily created singleton. Events go to Firebase Analytics, and also to an SdkTracker when
 * FacebookSdk.isInitialized() returns true.
 */
public class AnalyticsTracker {
    /**
     * Volatile so that the unlocked null check in getInstance cannot see a partly built instance
     * from another thread.
     */
    private static volatile AnalyticsTracker instance;
    private SdkTracker sdkTracker;
    private FirebaseAnalytics firebaseAnalytics;


    private AnalyticsTracker() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.getInstance());
        if (FacebookSdk.isInitialized()) sdkTracker = SdkTracker.create(BaseApplication.getInstance());
    }

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                // Checked again under the lock so two threads racing past the first check build
                // only one instance.
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }

        return instance;
    }

    public void logRoomEvent(String eventName, ChatRoom chatRoom, int position) {
        if (chatRoom == null) return;
        // The room_id from createParams is overwritten by chatRoom's own id, since putString
        // reuses the same map key: current room "A" and chatRoom "B" give room_id "B".
        Bundle bundle = getInstance()
                .createParams()
                .putString("room_id", chatRoom.getRoom_id())
                .putInt("list_position", position)
                .putInt("online_num", chatRoom.getOnline_num()).toBundle();
        getFirebaseAnalytics().logEvent(eventName, bundle);
    }

    public EventParams createParams() {
        EventParams params = new EventParams();
        params.putString("room_id", ChatRoomManager.getInstance().getRoomId());
        return params;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        // Fetched again if the field is still null.
        if (null == firebaseAnalytics) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.getInstance());
        }
        return firebaseAnalytics;
    }

    public void logEvent2(String eventName) {
        getFirebaseAnalytics().logEvent(eventName, null);
    }

    public void logEventBundle(String eventName, Bundle bundle) {
        if (null == bundle) {
            // A null bundle becomes one holding only the current room_id, unlike logEvent2, which
            // passes null straight to Firebase.
            bundle = createParams().toBundle();
        }
        getFirebaseAnalytics().logEvent(eventName, bundle);
    }

    public void logEventByMode(String boyAnalyticsEvent, String girlAnalyticsEvent) {
        // User sex 1 logs the boy event and 2 logs the girl event; any other value logs nothing.
        switch (AppHelper.getUserSex()) {
            case 1:
                logEvent2(boyAnalyticsEvent);
                break;
            case 2:
                logEvent2(girlAnalyticsEvent);
                break;
        }
    }


    public void logSdkEvent(String eventName, Bundle bundle) {
        // The tracker is created again here because FacebookSdk.isInitialized() may have been false when the
        // constructor ran. If it is still false, the event is dropped.
        if (sdkTracker == null && FacebookSdk.isInitialized()) sdkTracker = SdkTracker.create(BaseApplication.getInstance());
        if (sdkTracker != null) {
            sdkTracker.logEvent(eventName, bundle);
        }
    }
}
