package sdk;

import android.content.Context;

import com.lorvofen.liaoba.tencentIM.ChatManager;

/**
 * Initialises the SDKs that every process of the app needs before any screen runs. Today that is
 * the IM SDK (the chat screens and the message listeners use it). Safe to call more than once.
 */
public final class SdkInitializer {

    private static boolean initialized;

    private SdkInitializer() {
    }

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        ChatManager.getInstance().initSdk(context.getApplicationContext());
    }
}
