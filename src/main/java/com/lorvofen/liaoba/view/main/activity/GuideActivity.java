/*
 * Launch screen that decides where a start goes: a tap that brings an existing task to the front
 * opens the chat and closes, a logged-out user goes to login, and otherwise a deep link or the
 * cached splash list leads to the main screen. initContentView sets up the views, analytics, token
 * and socket, then calls routeToNextScreen, which may show a user splash or a cached ad. Images
 * come from the cache through RxHelper subscriptions held in one CompositeDisposable. A shown
 * image starts a countdown driven by CountdownHandler messages 1 and 2. finish clears those
 * messages and disposes the subscriptions so nothing fires after leaving.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.socket.push.SocketMessageHandler;
import app.util.AppHelper;
import app.util.BitmapUtils;
import app.util.BuildChecks;
import app.util.DensityUtils;
import app.util.MmkvStore;
import app.util.ResourceUtils;
import app.util.StringFormats;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.PushTypeBean;
import com.lorvofen.liaoba.bean.SplashBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.tencentIM.ChatManager;
import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity;
import com.lorvofen.lib.common.uiframe.BaseActivity;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import rx.RxHelper;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class GuideActivity extends BaseActivity {

    private TextView skipView;
    private ImageView adImageView;
    private ConstraintLayout mainView;
    private boolean isCountdownEnabled = false;
    /**
     * Read from the stored "isLogin" flag in initContentView before routing; false sends the user
     * to the login chooser.
     */
    private boolean isLoggedIn = false;
    /**
     * Built with the activity, so it posts to the looper of the thread that creates the activity;
     * finish removes its pending messages.
     */
    private CountdownHandler countdownHandler = new CountdownHandler(this);
    /**
     * Holds every cache-lookup subscription started here, so finish can dispose them together and
     * stop a late result from opening another screen.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Seconds shown on the skip button; startCountdown sets it to 3 and tickCountdown lowers it.
     */
    private int countdownSeconds = 0;

    /**
     * Keeps only a weak reference, so a delayed tick left in the queue doesn't hold a closed
     * activity in memory; messages that arrive after the activity is collected are dropped.
     */
    private static class CountdownHandler extends Handler {

        private WeakReference<GuideActivity> activityRef;

        CountdownHandler(GuideActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        // 1 ticks the skip countdown, 2 leaves for the main screen
        @Override
        public void handleMessage(Message msg) {
            if (activityRef != null && activityRef.get() != null) {
                switch (msg.what) {
                    case 1:
                        activityRef.get().tickCountdown();
                        break;
                    case 2:
                        activityRef.get().navigateToMain();
                        break;
                }
            }
        }
    }

    /**
     * Looks for the ad file in the cache on an Rx subscription; a hit shows it, and a miss or
     * error goes straight to the main screen.
     */
    private void showAdvertisement(SplashBean.SplashAdvertisement splashAdvertisement) {
        io.reactivex.disposables.Disposable disposable = RxHelper.Companion.<File>subscribe(emitter -> loadCachedAd(splashAdvertisement, emitter), file -> showAdImage(splashAdvertisement, file), error -> onAdError(error));
        disposables.add(disposable);
    }

    /**
     * Builds one of three user splash layouts picked by id: "-1" shows a couple with two avatars
     * and joined nicknames, while "-2" and "-3" show one avatar with a header badge and a
     * different logo each. Only avatar loads passed countdown true start the countdown.
     */
    private void showUserSplash(SplashBean.SplashUser splashUser) {
        TextView nick = findViewById(R.id.splash_nick);
        ImageView logo = findViewById(R.id.splash_title_img);
        ConstraintLayout.LayoutParams params;
        // The background and all layout changes are skipped when the layout has no nickname view.
        if (nick != null) {
            params = (ConstraintLayout.LayoutParams) nick.getLayoutParams();
            BitmapUtils.Companion.loadBackground(mainView.getContext(), mainView, R.drawable.splash_background);
            if ("-1".equals(splashUser.getId())) {
                ImageView avatar1 = findViewById(R.id.splash_img_1);
                ImageView avatar2 = findViewById(R.id.splash_img_2);
                findViewById(R.id.header_img_1).setVisibility(View.VISIBLE);
                findViewById(R.id.header_img_2).setVisibility(View.VISIBLE);
                findViewById(R.id.splash_cp_heart).setVisibility(View.VISIBLE);

                // The nickname is anchored under the left avatar with a 28dp gap.
                params.topToBottom = avatar1.getId();
                params.topMargin = DensityUtils.dpToPx(28.0F);
                nick.setLayoutParams(params);
                nick.setVisibility(View.VISIBLE);
                nick.setText(StringFormats.formatString("%s&%s", splashUser.getNickname(), splashUser.getRightNickname()));
                logo.setImageDrawable(ResourceUtils.getDrawableFor(this,R.drawable.splash_logo_couple));
                // Only the right avatar passes countdown true, so in the couple case it alone
                // drives the countdown, and a missing left avatar neither starts the countdown nor
                // leaves the screen.
                loadUserAvatars(splashUser.getAvatar(), avatar1, 0, null, false);
                loadUserAvatars(splashUser.getRightAvatar(), avatar2, 0, null, true);
            } else if ("-2".equals(splashUser.getId())) {
                ImageView avatar = findViewById(R.id.splash_img);
                ImageView header = findViewById(R.id.header_img);

                params.topToBottom = avatar.getId();
                params.topMargin = DensityUtils.dpToPx(30.0F);
                nick.setLayoutParams(params);
                nick.setVisibility(View.VISIBLE);
                nick.setText(splashUser.getNickname());
                logo.setImageDrawable(ResourceUtils.getDrawableFor(this,R.drawable.splash_logo_famous));
                loadUserAvatars(splashUser.getAvatar(), avatar, R.drawable.splash_famous, header, true);
            } else if ("-3".equals(splashUser.getId())) {
                ImageView avatar = findViewById(R.id.splash_img);
                ImageView header = findViewById(R.id.header_img);

                params.topToBottom = avatar.getId();
                params.topMargin = DensityUtils.dpToPx(30.0F);
                nick.setLayoutParams(params);
                nick.setVisibility(View.VISIBLE);
                nick.setText(splashUser.getNickname());
                logo.setImageDrawable(ResourceUtils.getDrawableFor(this,R.drawable.splash_logo_charm));
                loadUserAvatars(splashUser.getAvatar(), avatar, R.drawable.splash_charm, header, true);
            }
        }

    }

    private void loadCachedAd(SplashBean.SplashAdvertisement splashAdvertisement, ObservableEmitter<File> emitter) throws Exception {
        String url = splashAdvertisement.getAdUrl();
        String ext = url.substring(url.lastIndexOf("/"));
        File advertisement = new File(getCacheDir() + "/splash" + ext);
        if (!emitter.isDisposed()) {
            if (advertisement.exists()) {
                emitter.onNext(advertisement);
            } else {
                emitter.onError(new Throwable(""));
            }
        }
    }

    /**
     * Disabling the tapped view stops a second tap from starting MainActivity twice. The ad type
     * picks a single extra: 1 room, 2 post, 3 community topic, 4 user, 5 jump URL; any other type
     * opens the main screen with no extra.
     */
    private void openAdvertisement(SplashBean.SplashAdvertisement splashAdvertisement, View v) {
        v.setEnabled(false);
        Intent intent = new Intent(this, MainActivity.class);
        switch (splashAdvertisement.getType()) {
            case 1:
                intent.putExtra("room_id", splashAdvertisement.getRoomId());
                break;
            case 2:
                intent.putExtra("post_id", splashAdvertisement.getSnsId());
                break;
            case 3:
                intent.putExtra("community_topic_id", splashAdvertisement.getSnsId());
                break;
            case 4:
                intent.putExtra("user_id", splashAdvertisement.getUserId());
                break;
            case 5:
                intent.putExtra("url", splashAdvertisement.getJumpUrl());
                break;
            default:
                break;
        }
        startActivity(intent);
        finish();
    }

    /**
     * Returns null to meet RxHelper's Kotlin Unit callback. The countdown starts only once Glide
     * has delivered the image, and a failed load leaves for the main screen at once.
     */
    private Unit showAdImage(SplashBean.SplashAdvertisement splashAdvertisement, File advertisement) {
        adImageView.setVisibility(View.VISIBLE);
        GlideHelper.withFragmentActivity(this).load(advertisement).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // The load can finish after the user skipped or the activity closed; setting the
                // image or starting a countdown then would act on a screen that is gone.
                if (adImageView == null || isFinishing() || isDestroyed()) {
                    return;
                }
                adImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                adImageView.setImageDrawable(resource);
                startCountdown();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (isFinishing() || isDestroyed())
                    return;
                navigateToMain();
            }
        });
        // Tapping the ad replaces the countdown path with the ad's own destination;
        // openAdvertisement finishes, which drops the pending ticks.
        adImageView.setOnClickListener(v -> openAdvertisement(splashAdvertisement, v));
        return null;
    }

    /**
     * Any failed ad lookup, including a cache miss, goes straight to the main screen.
     */
    private Unit onAdError(Throwable error) {
        navigateToMain();
        return null;
    }

    /**
     * The button is disabled first so repeated taps don't start the main screen more than once;
     * finish then drops the pending countdown.
     */
    private void onSkipClicked(View v) {
        v.setEnabled(false);
        navigateToMain();
    }

    /**
     * Same cache lookup as loadCachedAd. A URL with no "/" is treated as a cache miss and
     * reports an error.
     */
    private void loadCachedImage(String remoteUrl, ObservableEmitter<File> emitter) throws Exception {
        int index = remoteUrl.lastIndexOf("/");
        if (index >= 0) {
            String ext = remoteUrl.substring(index);
            File cacheImage = new File(getCacheDir() + "/splash" + ext);
            if (!emitter.isDisposed()) {
                if (cacheImage.exists()) {
                    emitter.onNext(cacheImage);
                } else {
                    emitter.onError(new Throwable(""));
                }
            }
        } else if (!emitter.isDisposed()) {
            emitter.onError(new Throwable(""));
        }
    }

    /**
     * Shows the cached avatar, with Glide falling back to the default avatar drawable when it
     * can't load the file. It then shows the header badge res when a header view is given.
     */
    private Unit showUserAvatars(ImageView imageView, ImageView header, int res, boolean countdown, File cacheImage1) {
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            GlideHelper.withFragmentActivity(this).load(cacheImage1).error(R.drawable.default_avatar).into(imageView);
        }
        if (header != null) {
            header.setVisibility(View.VISIBLE);
            header.setImageDrawable(ResourceUtils.getDrawableFor(this,res));
        }
        if (countdown)
            startCountdown();
        return null;
    }

    /**
     * Failures of avatars that drive the countdown leave for the main screen; others are ignored
     * so the splash keeps its remaining images.
     */
    private Unit onAvatarError(boolean navigate, Throwable error) {
        if (navigate)
            navigateToMain();
        return null;
    }

    /**
     * Same pattern as showAdvertisement: the cache lookup feeds showUserAvatars, and errors go to
     * onAvatarError with the countdown flag as the navigate switch.
     */
    private void loadUserAvatars(String avatarUrl, ImageView imageView, int res, ImageView header, boolean countdown) {
        io.reactivex.disposables.Disposable disposable = RxHelper.Companion.<File>subscribe(emitter -> loadCachedImage(avatarUrl, emitter), cacheImage -> showUserAvatars(imageView, header, res, countdown, cacheImage), error -> onAvatarError(countdown, error));
        disposables.add(disposable);
    }

    /**
     * Shows "skip 3s" and schedules the first tick one second later; each call resets the count to
     * 3.
     */
    private void startCountdown() {
        countdownSeconds = 3;
        if (skipView != null) {
            skipView.setText(getString(R.string.skip) + " " + countdownSeconds + "s");
        }
        if (countdownHandler != null) {
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Extras from the launching intent, such as a push payload, are copied so MainActivity sees
     * them too.
     */
    private void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();

    }

    /**
     * Worked run from 3: the first tick shows 2 and schedules another tick; the second tick shows
     * 1, which is not above 1, so message 2 leaves 300 ms later. The button shows 3, 2, 1, and the
     * screen leaves about 2.3 s after the start.
     */
    private void tickCountdown() {
        countdownSeconds--;
        skipView.setText(getString(R.string.skip) + " " + countdownSeconds + "s");
        if (countdownSeconds > 1) {
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
        } else {
            countdownHandler.sendEmptyMessageDelayed(2, 300);
        }
    }

    /**
     * Checks run in order: login first, then the deep link, then the cached splash.
     */
    public void routeToNextScreen() {
        if (!isLoggedIn) {
            //去登录
            startActivity(new Intent(this, ChoseLoginActivity.class));
            finish();
        } else {
            // A deep-link URI goes to MainActivity with the same data. A TIM_uid query parameter
            // also adds targetId with type 5, which the main screen receives as a chat target.
            Uri data = getIntent().getData();
            if (data != null) {
                Intent intent = new Intent();
                intent.setData(data);
                String imChatId = data.getQueryParameter("TIM_uid");
                intent.setClass(GuideActivity.this, MainActivity.class);
                if (!TextUtils.isEmpty(imChatId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", imChatId);
                    bundle.putInt("type", 5);
                    intent.putExtras(bundle);
                }
                startActivity(intent);
                finish();
            } else {
                // 去广告页
                SplashBean splashBean = MmkvStore.getInstance().getParsedObject("app_splash_info", SplashBean.class);
                if (splashBean != null) {
                    // Ids already shown in the rotation. The loop picks the first entry not in the
                    // set and adds it, except that the last entry clears the set instead. With ads
                    // A, B, C and an empty set, launches show A, B, C, then A again, because C
                    // cleared the set.
                    Set<String> splashIds = MmkvStore.Companion.getInstance().getStringSet("app_splash_ids");
                    List<SplashBean.SplashInfo> infos = splashBean.getAds();
                    for (int index = 0; index < infos.size(); index++) {
                        SplashBean.SplashInfo info = infos.get(index);
                        // Only the first unseen entry is handled: every branch below either
                        // returns or breaks.
                        if (!splashIds.contains(info.getId())) {
                            if (index == infos.size() - 1) {
                                splashIds.clear();
                            } else {
                                splashIds.add(info.getId());
                            }
                            MmkvStore.Companion.getInstance().putStringSet("app_splash_ids", splashIds);
                            // 判断是否为用户引流
                            if (info.getIdForInt() == 0) {
                                break;
                            } else if (info.getIdForInt() < 0) {
                                if (info instanceof SplashBean.SplashUser) {
                                    // 是用户引流
                                    showUserSplash((SplashBean.SplashUser) info);
                                    return;
                                }
                                break;
                            } else {
                                if (info instanceof SplashBean.SplashAdvertisement) {
                                    showAdvertisement((SplashBean.SplashAdvertisement) info);
                                    return;
                                }
                                break;
                            }

                        }
                    }

                }
                // Reached when there is no cached splash info, no unseen entry, or the picked
                // entry has id 0 or the wrong type.
                navigateToMain();
            }
        }
    }

    /**
     * Runs on every exit, including the early push return in initContentView. Cancelling ticks and
     * subscriptions here stops a later message or cache result from starting MainActivity after
     * this screen is gone.
     */
    @Override
    public void finish() {
        super.finish();
        if (countdownHandler != null) {
            countdownHandler.removeMessages(1);
            countdownHandler.removeMessages(2);
        }
        disposables.dispose();
    }

    @Override
    public void initContentView() {
        // A launch that brought an existing task to the front is treated as a notification tap: no
        // splash, only the chat when the push is type 5 with a target. The target falls back to
        // the IM user id; chat type 2 opens a group chat, and anything else opens a one-to-one
        // chat.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            PushTypeBean pushTypeBean = AppHelper.parsePushBean(getIntent().getExtras());
            if (pushTypeBean != null && pushTypeBean.getType() == 5) {
                String targetId = pushTypeBean.getTargetId();
                if (TextUtils.isEmpty(targetId)) {
                    targetId = pushTypeBean.getTimUid();
                }
                if (!TextUtils.isEmpty(targetId)) {
                    if (pushTypeBean.getChatType() == 2) {
                        ChatManager.Companion.getInstance().startGroupChat(this, targetId, "");
                    } else {
                        ChatManager.Companion.getInstance().startC2CChat(GuideActivity.this, targetId, "");
                    }
                }
            }
            finish();
            return;
        }
        setContentView(R.layout.activity_guide);
        // Clearing the window background leaves drawing to the layout, which gets its own
        // background in the user splash.
        getWindow().setBackgroundDrawable(null);
        skipView = findViewById(R.id.splash_skip);
        adImageView = findViewById(R.id.image_ad);
        mainView = findViewById(R.id.main_view);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, null);
        firebaseAnalytics.logEvent("SC_APP_Active", null);

        // The token and login flag must be loaded before routing, since routeToNextScreen branches
        // on isLoggedIn.
        BaseModuleApp.token = AppHelper.getToken();
        isLoggedIn = AppHelper.getBoolean("isLogin", false);
        //初始化长连接
        SocketMessageHandler.Companion.getInstance().start(BaseApplication.getInstance());
        routeToNextScreen();
        if (skipView != null)
            skipView.setOnClickListener(this::onSkipClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // installSplashScreen is called before super.onCreate so it is in place before any content
        // view is set; it runs only on API 31 and above.
        if (BuildChecks.isSdkAtLeast(31)) androidx.core.splashscreen.SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

}
