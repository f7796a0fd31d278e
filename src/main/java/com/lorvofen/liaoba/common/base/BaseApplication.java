/*
 * Process-wide Application singleton: the constructor publishes the instance, and a static
 * initializer installs the default pull-to-refresh header before any instance exists. onCreate
 * sets up the SDKs that every process needs, then only in the main process guards against a second
 * running copy, loads modules, configures storage, networking, analytics and push, and connects
 * the chat socket. A background thread then builds the RTC holder and startup thread and reads the
 * advertising id. As the lifecycle callback, it counts started activities, and the 0↔1 transitions
 * switch offline push between foreground and background and drive isForeground. The RTC holder and
 * upload manager are created lazily on first request.
 */
package com.lorvofen.liaoba.common.base;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.LocalServerSocket;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import analytics.AnalyticsTracker;

import app.module.ModuleAppNames;
import app.module.StartupThread;

import app.socket.push.ChatSocketClient;

import app.util.AppHelper;
import app.util.ImageLoader2;

import rtc.RtcHolder;

import chat.upload.UploadManager;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.module.ModuleImpl;
import com.lorvofen.base.net.config.NetWorkConfiguration;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.router.providerImpl.NetCommonEventImpl;
import com.lorvofen.liaoba.bean.FirstStartBean;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomController;
import com.lorvofen.lib.indicate.IndicateService;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;

import picture.AppPictureSelectorEngine;

import glide.ext.GlideHelper;

import install.ContextInstaller;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import network.ApiClient;

import network.LiveControlDialog;
import plugins.ErrorPlugins;

import sdk.SdkInitializer;

import app.util.FileUtils2;
import util.Logger;
import toast.ToastUtils;

public class BaseApplication extends MultiDexApplication implements IApp, Application.ActivityLifecycleCallbacks {
    /**
     * Set by the constructor, so it is non-null as soon as the framework instantiates the
     * Application, before attachBaseContext and onCreate run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }
    private static BaseApplication instance;
    static {
        initRefreshHeader();
    }
    public BaseApplication() {
        instance = this;
    }
    /**
     * Assigned at the start of onCreate; until then getContext falls back to instance.
     */
    public static Context appContext;

    /** The application context (appContext once onCreate ran, the instance before). */
    public static Context getContext() {
        return appContext != null ? appContext : instance;
    }
    //token
    String firebaseToken = "";
    /**
     * Empty until a successful token task arrives through onFirebaseTokenComplete; a failed task
     * leaves it unchanged.
     */
    public String getFirebaseToken() {
        return firebaseToken;
    }

    private static FirstStartBean firstStartBean;

    /**
     * Each call replaces the bean with a new one; onCreate calls it once per main-process start.
     */
    public static void initFirstStart() {
        firstStartBean = new FirstStartBean();
    }


    /**
     * Built lazily by getCache and dropped by clearCache; peekCache reads it without creating one.
     */
    private UploadManager cache;
    private RtcHolder appManager;
    private StartupThread taskManager;
    /**
     * The reference is kept for the life of the process so the named socket stays bound; a second
     * process that tries to bind the same name then fails.
     */
    private volatile LocalServerSocket singleInstanceSocket;
    public boolean isForeground = false;
    /**
     * Changed only by onActivityStarted and onActivityStopped; isForeground is derived from it.
     */
    int startedActivityCount = 0;


    private static void initRefreshHeader() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {//全局设置（优先级最低）
            // Each new layout blocks touches on its content while refreshing and shows a
            // MaterialHeader tinted with text_menu.
            layout.setDisableContentWhenRefresh(true);
            MaterialHeader header = new MaterialHeader(context);
            header.setColorSchemeResources(R.color.text_menu);
            return header;
        });
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return new AppPictureSelectorEngine();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context is already attached when the installer receives
        // this application.
        ContextInstaller.install(this);
    }

    /**
     * Dropping the reference makes the next getCache build a fresh UploadManager.
     */
    public void clearCache() {
        if (cache != null) {
            cache = null;
        }
    }

    /**
     * Each listed class name is loaded and instantiated by reflection; only ModuleImpl instances
     * receive onLoad followed by onLoadApplicationId. A class that cannot be found or instantiated
     * is printed, and the loop moves on to the next name.
     */
    private void loadModules(Application app) {
        for (String appPath : ModuleAppNames.moduleAppNames) {
            try {
                Class<?> aClass = Class.forName(appPath);
                if (aClass.newInstance() instanceof ModuleImpl) {
                    ModuleImpl moduleImpl = (ModuleImpl) aClass.newInstance();
                    moduleImpl.onLoad(app);
                    moduleImpl.onLoadApplicationId("com.lorvofen.starvoice");
                }
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binding a LocalServerSocket fails with IOException when another process already holds the
     * name; this process then logs, records the event and exits. It returns false when this
     * process already owns the socket or binding succeeds.
     */
    private boolean checkSingleInstance(String userID) {
        if (singleInstanceSocket != null) {
            return false;
        }
        try {
            singleInstanceSocket = new LocalServerSocket(userID);
        } catch (IOException e) {
            Logger.log("double_app-应用多开了");
            FileUtils2.record("应用多开","");
            analytics.AnalyticsTracker.getInstance().logEventBundle("App_more_open",null);
            System.exit(0);
            return true;
        }
        return false;
    }

    /**
     * Not synchronized, unlike getAppManager; concurrent first calls from two threads could each
     * construct an UploadManager.
     */
    public UploadManager getCache() {
        if (cache == null) {
            cache = new UploadManager(this);
        }

        return cache;
    }

    public UploadManager peekCache() {
        return cache;
    }

    /**
     * Shares the monitor with initAppManager, and the lock is reentrant, so the nested call does
     * not deadlock.
     */
    public synchronized RtcHolder getAppManager() {
        if (appManager == null) {
            initAppManager();
        }
        return appManager;
    }

    /** The room's RTC holder; the same as {@link #getAppManager()}. */
    public RtcHolder getRtcHolder() {
        return getAppManager();
    }

    /** RECORD_AUDIO was granted: makes sure the RTC holder exists (it is created once only). */
    public void onRecordAudioPermissionGranted() {
        initAppManager();
    }

    public synchronized void initAppManager() {
        if (appManager == null) {
            // start and awaitReady run while the lock is held, so other callers of getAppManager
            // or initAppManager wait until this returns instead of building a second holder.
            appManager = new RtcHolder(getApplicationContext());
            appManager.start();
            appManager.awaitReady();
        }
    }

    public synchronized void initTaskManager() {
        if (taskManager == null) {
            // Same pattern as initAppManager, on its own field, under the same monitor.
            taskManager = new StartupThread(getApplicationContext());
            taskManager.start();
            taskManager.awaitReady();
        }
    }

    public void initNetwork() {
        // Configures the shared ApiClient with the abroad base URLs and all three cache layers,
        // turns debug off, and routes network error events to NetCommonEventImpl.
        NetWorkConfiguration configuration = new NetWorkConfiguration(this)
                .baseUrls(NetWorkApi.baseUrl_abroads)
                .newBaseUrl(NetWorkApi.baseUrl_new_abroad)
                .isCache(true)
                .isDiskCache(true)
                .isMemoryCache(true);
        ApiClient.getInstance(this).setConfiguration(configuration);
        ApiClient.getInstance(this).setDebug(false);
        LiveControlDialog.setErrorCallback(new NetCommonEventImpl());
    }



    public boolean isMainProcess() {
        // The main process is named exactly after the package, while secondary processes carry a
        // suffix such as "pkg:push", so only the main one matches. A null name from
        // readProcessName gives false.
        int pid = android.os.Process.myPid();
        String packageName = getPackageName();
        String processName = readProcessName(pid);
        boolean isMain = packageName.equals(processName);
        return isMain;
    }


    private String readProcessName(int pid) {
        BufferedReader reader = null;
        String line = null;
        try {
            // cmdline holds the process name padded with NUL characters; trim removes every
            // character up to U+0020, so "com.app\0\0" becomes "com.app".
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            line = reader.readLine();
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
            return line;
        } catch (final Throwable e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when reading fails; an empty file makes readLine return null, which the try
        // block already returned.
        return null;
    }


    /**
     * Filled in on the background thread started in onCreate; they keep null and false until then,
     * or if the lookup throws.
     */
    public static String advertisingId;
    public static boolean limitAdTracking;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getContext prefers the fully created application for everything that
        // follows.
        appContext = this;
        PictureAppMaster.getInstance().setApp(this);
        NetWorkApi.initServer();
        SdkInitializer.init(this);
        //阿里推送注册
        PushServiceFactory.init(this);
        // Everything above runs in every process of the app; everything inside runs only in the
        // main process.
        if (isMainProcess()) {
            // If another process already holds the name, checkSingleInstance ends this process
            // before any of the setup below runs.
            if (checkSingleInstance("com.lorvofen.starvioce_only")){

                return;
            }
            initFirstStart();
            loadModules(this);
            ToastUtils.setMode(0);//Toast
            Logger.init();
            //mmkv本地化
            MMKV.initialize(this);
            //网络请求初始化
            initNetwork();
            //Crashlytics 接入
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

            AppHelper.applyLanguage();
            TencentImManager.getInstance().registerCustomMessages();


            FirebaseApp.initializeApp(this);
            //Google
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
            // facebook
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.setAutoLogAppEventsEnabled(true);
            FacebookSdk.fullyInitialize();


            FirebaseRemoteConfig.getInstance().fetchAndActivate();
            // The token arrives asynchronously; getFirebaseToken returns "" until the listener
            // fires.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onFirebaseTokenComplete(task));
            //  连接socket
            ChatSocketClient.Companion.getInstance().connect();

            // 根据生命周期统计 activity 数量; 启动新线程完成预初始化
            registerActivityLifecycleCallbacks(this);
            // Kept off the main thread because initAppManager and initTaskManager wait for
            // readiness, and AdvertisingIdClient lookups must not run on the main thread.
            new Thread(() -> initAdvertisingId()).start();
            IndicateService.getInstance().init(this).logEnable(false);
            ErrorPlugins.setErrorHandler(t->t.printStackTrace());
        }
        // Runs in every process, including secondary ones that skip the block above.
        BaseModuleApp.token = AppHelper.getToken();
    }


    private void onFirebaseTokenComplete(Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            this.firebaseToken = token;
            Log.d("FirebaseToken", "---" + firebaseToken);
        }
    }

    private void initAdvertisingId() {
        // The managers are created before the ad-id lookup, so they exist even when that lookup
        // throws. An exception also skips the Glide warm-up that follows it.
        initAppManager();
        initTaskManager();
        try {
            // getAdvertisingIdInfo is called twice, once for the id and once for the limit flag;
            // each call is a separate lookup.
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(getInstance()).getId();
            limitAdTracking = AdvertisingIdClient.getAdvertisingIdInfo(getInstance()).isLimitAdTrackingEnabled();
            GlideHelper.getGlide(this);
        } catch (Exception exception) {
            exception.printStackTrace();
            // 无法获取advertisingId
        }
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // ImageLoader2 drops its in-memory images; nothing else is released here.
        ImageLoader2.clearMemory();
        ToastUtils.print("=====", "onLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // ImageLoader2 is cleared only when the UI becomes hidden, while Glide receives every
        // level and decides for itself how much to trim.
        if (TRIM_MEMORY_UI_HIDDEN == level) {
            ImageLoader2.clearMemory();
            ToastUtils.print("=====", "onTrimMemory1");
        }
        GlideHelper.getGlide(this).trimMemory(level);
        ToastUtils.print("=====", "onTrimMemory2");

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Whenever the system font scale differs from 1, for example 1.3, the resources are
        // updated with a default Configuration, so text keeps its default size regardless of the
        // user's font-size setting.
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The check comes before the increment, so only the 0→1 step, when the first activity
        // becomes visible, counts as entering the foreground.
        if (startedActivityCount == 0) {
            // 应用进入前台
            updateOfflinePushState(true);
        }
        startedActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        updateForeground();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The check comes before the decrement, so only 1→0 counts as going to the background.
        // When switching activities, the new one starts before the old one stops (1→2→1), so no
        // transition fires.
        if (startedActivityCount == 1) {
            // 应用退到后台
            updateOfflinePushState(false);
        }
        startedActivityCount--;
        updateForeground();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private void updateForeground() {
        isForeground = startedActivityCount > 0;
    }

    /**
     * In the foreground, the IM offline-push manager is told the app is active and every
     * notification this app posted is cancelled. In the background, it gets a count of 0 and no
     * callback. In both cases LiveRoomController receives the new state.
     */
    private void updateOfflinePushState(boolean foreground) {
        if (foreground) {

            V2TIMManager.getOfflinePushManager().doForeground(null);

            NotificationManager manager = ContextCompat.getSystemService(
                    this, NotificationManager.class
            );
            if (manager != null) {
                manager.cancelAll();
            }
        } else {
            V2TIMManager.getOfflinePushManager().doBackground(0, null);
        }
        LiveRoomController.setAppForeground(foreground);
    }
}
