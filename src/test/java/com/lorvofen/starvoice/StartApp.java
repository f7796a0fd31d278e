package com.lorvofen.starvoice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.socket.push.ChatSocketClient;
import app.livedata2.FamilyLiveData;
import app.util.AppHelper;
import cache.CacheManager;
import chatroom2.ChatRoomManager;
import com.android.providers.media.MediaStoreStandIn;
import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.common.activity.PictureSelectHelper;
import com.lorvofen.liaoba.view.common.activity.PictureSelectorCallback;
import com.luck.picture.lib.entity.LocalMedia;
import backend.StandInBackend;
import com.lorvofen.liaoba.api.NetWorkApi;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import network.ApiClient;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import util.SettingsStore;

/**
 * The start, as the host does it: the manifest's launcher activity under the real Application,
 * the clock advanced past the splash, each activity it starts followed, against the backend
 * stand-in, which starts first and which the app's own settings point at. Run by the README's
 * start command (mvn test -Dtest=StartApp), not by the test command. The job tests use its helpers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Starts the backend stand-in and points the app's settings at it ("base_api", "socket_api", as
     * NetWorkApi.initServer reads them, and "h5_api", its web pages' host); the chat socket, which the application opened at its start
     * against the old address (or an earlier stand-in), connects to it. A room that an earlier test
     * left open in this process is left first.
     */
    public static StandInBackend startBackend() throws Exception {
        unblockEventBus();
        clearImStore();
        clearApplicationCounts();
        // the user's family id, which a profile load posts for the process: an earlier test's would be this one's
        ReflectionHelpers.setStaticField(FamilyLiveData.class, "instance", null);
        opened.clear(); // what a test left open belongs to its own, ended environment: its lifecycle can't run now
        controllers.clear();
        ChatRoomManager.getInstance().leaveRoom();
        // the app holds its own signature permission (androidx.core's, which its receivers registered not exported ask
        // of a broadcast), as a device grants it at install
        android.app.Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(app.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION");
        // the device's media store, which the host lacks: the songs the app downloads are kept there, as a device keeps them
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        StandInBackend backend = StandInBackend.start();
        SettingsStore.getInstance().putList("base_api", List.of(backend.baseUrl()));
        SettingsStore.getInstance().putList("socket_api", List.of(backend.socketUrl()));
        SettingsStore.getInstance().putString("h5_api", backend.h5Url());
        NetWorkApi.initServer();
        ApiClient.reset();
        ChatSocketClient socket = ChatSocketClient.getInstance();
        socket.disconnect();
        for (int i = 0; i < 20 && socket.isConnected(); i++) Thread.sleep(50);
        for (int i = 0; i < 150 && !socket.isConnected(); i++) {
            if (!ChatSocketClient.Companion.getConnecting()) socket.connect(backend.socketUrl());
            Thread.sleep(100);
        }
        return backend;
    }

    /**
     * EventBus's delivery to the main thread of what other threads post (a call's or a match's word from the chat
     * socket) waits on one handler message in the main looper. A test that ends while it waits loses it (Robolectric
     * empties the main looper between tests), and the bus, its handler marked active for good, delivers none again.
     * Such a handler is set free, and the events an earlier test left in it are dropped.
     */
    private static void unblockEventBus() {
        Handler poster = ReflectionHelpers.getField(EventBus.getDefault(), "mainThreadPoster");
        synchronized (poster) {
            if (!(boolean) ReflectionHelpers.getField(poster, "handlerActive") || poster.hasMessages(0)) return;
            Object queue = ReflectionHelpers.getField(poster, "queue");
            while (ReflectionHelpers.callInstanceMethod(queue, "poll") != null) continue;
            ReflectionHelpers.setField(poster, "handlerActive", false);
        }
    }

    /**
     * The IM stand-in keeps its messages and conversations (the device's IM store) for the process. A new backend
     * gives its accounts and groups the ids an earlier one gave, so what earlier tests left there is dropped: it would
     * count on the messages tab as this test's unread lines.
     */
    private static void clearImStore() throws ClassNotFoundException {
        Class<?> store = Class.forName("com.tencent.imsdk.v2.V2TIMStore");
        synchronized (ReflectionHelpers.getStaticField(store, "LOCK")) {
            ((List<?>) ReflectionHelpers.getStaticField(store, "messages")).clear();
            for (String kept : List.of("conversations", "groups", "friends", "users")) ((Map<?, ?>) ReflectionHelpers.getStaticField(store, kept)).clear();
            ReflectionHelpers.setStaticField(store, "loginUser", null); // signed in by an earlier test's main screen, as an id this test may give another
        }
    }

    /**
     * The waiting applications' counts (friend, family, group) that the application notices keep in CacheManager for the
     * process: what an earlier test's notices left there (the main screen counts again only the friend requests) would
     * count on the messages tab's applications row as this test's.
     */
    private static void clearApplicationCounts() {
        CacheManager cache = CacheManager.getInstance();
        cache.setFriendApplyUnread(0);
        cache.setGuildApplyUnread(0);
        cache.setGroupApplyUnread(0);
    }

    private static final List<Activity> opened = new ArrayList<>();
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Keeps the activity to be finished by closeOpened(); returns it. */
    public static <T extends Activity> T opened(T activity) {
        opened.add(activity);
        return activity;
    }

    /** Builds and shows the activity with this intent (finished, paused, stopped and destroyed by closeOpened()). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return opened(controller.get());
    }

    /** Waits until the activity starts another and opens that one. */
    public static Activity next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Finishes the activities opened by open(), next() and opened(); those that open() and next() built go through their
     * pause, stop and destroy, the last opened first (finish() alone runs no lifecycle here: a main screen left resumed
     * would go on asking for its room recommendation in every later test).
     */
    public static void closeOpened() {
        for (Activity activity : opened) activity.finish();
        opened.clear();
        List<ActivityController<?>> built = new ArrayList<>(controllers);
        controllers.clear();
        for (int i = built.size() - 1; i >= 0; i--) if (!built.get(i).get().isDestroyed()) built.get(i).pause().stop().destroy();
    }

    /** Signs up an account on the stand-in and signs the app in as it (as a mail sign-in stores it). */
    public static JSONObject signIn(StandInBackend backend, String mail, String nickname) {
        JSONObject user = backend.signUp(mail, "pw-" + mail, nickname);
        AppHelper.saveUser(new Gson().fromJson(user.toString(), User.class));
        AppHelper.putBoolean("isLogin", true);
        return user;
    }

    /** Whether the app's chat socket is logged in to the stand-in as this user (a login sent before the sign-in, or with an earlier test's token, is not). */
    public static boolean socketLoggedIn(StandInBackend backend, String userId) {
        return backend.socketLoggedIn(userId);
    }

    /** Launches the launcher activity and follows the activities it starts; returns the one shown last. */
    public static Activity launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = null;
        for (int i = 0; intent != null && i < 5; i++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent() != null
                    ? intent.getComponent().getClassName()
                    : context.getPackageManager().resolveActivity(intent, 0).activityInfo.name).asSubclass(Activity.class);
            System.out.println("started: " + type.getName());
            shown = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            intent = shadowOf(shown).getNextStartedActivity();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Runs the main looper until the condition holds (20 s at most: a loaded machine answers slowly). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 20);
    }

    /** Runs the main looper until the condition holds, for the given seconds at most (a game round's length). */
    public static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 20 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Waits for the view the finder returns. */
    public static View waitForView(Supplier<View> finder) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> (found[0] = finder.get()) != null);
        return found[0];
    }

    /** The shown view under root whose text is the given one, or null. */
    public static View findText(View view, String text) {
        if (view == null || !view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view under root with the given id, or null. */
    public static View findShown(View view, int id) {
        if (view == null || !view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks a shown view (or the clickable view holding it) and lets the main looper run. */
    public static void click(View view) {
        if (view == null || !view.isShown()) throw new AssertionError("cannot click " + view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (!view.performClick()) throw new AssertionError("cannot click " + view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view as a finger does: a touch down and up at its centre on its window, which reaches whatever view lies
     * there (a view of no size, outside the window or under another is not tapped), then lets the main looper run.
     */
    public static void tap(View view) {
        if (view == null || !view.isShown()) throw new AssertionError("cannot tap " + view);
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        if (view.getWidth() == 0 || view.getHeight() == 0 || x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("cannot tap " + view + " at " + x + "," + y + " on a window of " + window.getWidth() + "x" + window.getHeight());
        }
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
    }

    /** Taps the view once its scrolling parent has brought it into the window, as a finger swipes it there first. */
    public static void tapScrolledTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        tap(view);
    }

    /** A finger's touch down or up (the action) at the view's centre on its window, then the main looper run. */
    public static void touch(View view, int action) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text is shown with its words, which read on the nearest opaque ground drawn under them (a contrast of 3 at least). */
    public static void assertReads(View view) {
        TextView text = (TextView) view;
        if (!text.isShown() || text.getText().length() == 0) throw new AssertionError(text + " shows no words");
        Integer ground = null;
        for (View under = text; under != null && ground == null; under = under.getParent() instanceof View ? (View) under.getParent() : null) {
            Drawable drawn = under.getBackground();
            if (drawn instanceof ColorDrawable) ground = ((ColorDrawable) drawn).getColor();
            if (drawn instanceof GradientDrawable && ((GradientDrawable) drawn).getColor() != null) ground = ((GradientDrawable) drawn).getColor().getDefaultColor();
            if (ground != null && Color.alpha(ground) < 255) ground = null;
        }
        if (ground == null) throw new AssertionError("'" + text.getText() + "' has no ground");
        if (ColorUtils.calculateContrast(text.getCurrentTextColor(), ground) < 3) throw new AssertionError("'" + text.getText() + "' does not read on its ground");
    }

    /**
     * The word (white on a placeholder picture) reads at 4.5 at least on the picture's pixel beside it as the phone draws its
     * window: halfway from the view's edge to its first line, at its middle.
     */
    public static void assertReadsOnItsPicture(TextView word) {
        View window = word.getRootView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        int[] at = new int[2];
        word.getLocationInWindow(at);
        int beside = drawn.getPixel(at[0] + (int) (word.getTotalPaddingLeft() + word.getLayout().getLineLeft(0)) / 2, at[1] + word.getHeight() / 2);
        double contrast = ColorUtils.calculateContrast(word.getCurrentTextColor(), beside);
        if (contrast < 4.5) throw new AssertionError("'" + word.getText() + "' reads at " + contrast + " on #" + Integer.toHexString(beside));
    }

    /** Clicks the list row that holds the view. */
    public static void clickRowOf(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
    }

    /**
     * The user picks these pictures (100 px PNGs made in the cache) in the screen's picture picker:
     * the app's picker helper gets them as the picker returns a choice and hands them to the screen.
     */
    public static List<File> pick(Activity screen, String... names) throws Exception {
        return pick(screen, (PictureSelectorCallback) screen, names);
    }

    /** The user picks these pictures in the picker a part of the screen (a fragment) opened, which gets them. */
    public static List<File> pick(Activity screen, PictureSelectorCallback to, String... names) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        List<File> files = new ArrayList<>();
        for (String name : names) {
            File file = new File(screen.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
            media.setWidth(100);
            media.setHeight(100);
            picked.add(media);
            files.add(file);
        }
        PictureSelectHelper picker = new PictureSelectHelper(screen);
        picker.setListener(to);
        picker.onResult(picked);
        shadowOf(Looper.getMainLooper()).idle();
        return files;
    }

    /** The user picks these pictures in the picker the last tap opened, which hands them to what opened it. */
    public static List<File> pickInOpened(Activity screen, String... names) throws Exception {
        Object opened = com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        return pick(screen, (PictureSelectorCallback) ReflectionHelpers.getField(opened, "listener"), names);
    }

    /**
     * Lets the picture picker open on the next tap: it drops an opening within 600 ms of the last one on the clock,
     * which starts again with each test, so an earlier test's opening would hold it back.
     */
    public static void pickerReady() {
        ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
    }

    @Test
    public void start() throws Exception {
        StandInBackend backend = startBackend();
        System.out.println("backend: " + backend.baseUrl() + " " + backend.socketUrl()
                + (ChatSocketClient.getInstance().isConnected() ? " (chat socket connected)" : " (chat socket not connected)"));
        Activity activity = launch();
        View root = activity.getWindow().getDecorView();
        System.out.println("shown: " + activity.getClass().getName());
        System.out.println("texts: " + visibleTexts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
