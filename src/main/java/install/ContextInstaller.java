package install;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

/**
 * Runs from Application.attachBaseContext, before any other code of the app: loads the secondary
 * dex files and keeps the application for code that needs a context before onCreate.
 */
public final class ContextInstaller {

    private static Application application;

    private ContextInstaller() {
    }

    public static void install(Application app) {
        application = app;
        MultiDex.install(app);
    }

    /**
     * The application given to install, or null before attachBaseContext ran.
     */
    public static Context getContext() {
        return application;
    }
}
