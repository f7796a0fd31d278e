package com.lorvofen.liaoba.common.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.discovery.DisModelBean;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.AppHelper;
import app.util.MmkvStore;
import app.util.RoomBadgeUtils;

/**
 * The signed-in user and the per-user settings and caches of the older screens. Everything is kept in
 * the app's own store ({@link AppHelper} / {@link MmkvStore}).
 */
public final class UserUtils {
    public static final String KEY_BROWSE_ROOMS = "browse_rooms";
    public static final String KEY_COUNTRY_LIST = "country_list_cache";
    public static final String KEY_DIS_MODEL = "dis_model_cache";
    public static final String KEY_HOME_RECOMMEND = "home_recommend_cache";
    public static final String KEY_TRANSLATE = "translate_setting";
    public static final String KEY_COUNT_BEFORE_X = "gift_count_before_x";
    public static final String KEY_SCALE_ANIMATION = "use_scale_animation";
    public static final String KEY_SIGN_DATE = "sign_in_date";

    private UserUtils() {
    }

    // ---- the user ----
    public static User getUser() {
        return AppHelper.getCachedUser();
    }

    public static User getCurrentUser() {
        return AppHelper.getCachedUser();
    }

    public static void saveUser(User user) {
        AppHelper.saveUser(user);
    }

    public static String getUserId() {
        return AppHelper.getUserId();
    }

    public static String getCurrentUserId() {
        return AppHelper.getUserId();
    }

    /** Key of the local user (their id) in local-only lists. */
    public static String getLocalUserKey() {
        return AppHelper.getUserId();
    }

    public static String getNickName() {
        return AppHelper.getUserName();
    }

    public static String getName() {
        return AppHelper.getUserName();
    }

    public static String getAvatar() {
        return AppHelper.getAvatar();
    }

    public static int getSex() {
        return AppHelper.getUserSex();
    }

    public static int getSvipLevel() {
        return RoomBadgeUtils.getSvipLevel();
    }

    public static void logout() {
        AppHelper.logout();
    }

    /** Passwords are sent as their MD5 hex digest. */
    public static String encryptPassword(String password) {
        return AppHelper.md5(password);
    }

    // ---- language ----
    public static Locale getLocale() {
        return AppHelper.getCurrentLocale();
    }

    public static boolean isRtl() {
        return AppHelper.isRtlLayout();
    }

    public static String getString(int resId) {
        return AppHelper.getStringById(resId);
    }

    // ---- sex icon ----
    public static Drawable getSexDrawable(int sex) {
        return AppHelper.getSexIcon(sex);
    }

    /** Sex icon at the end of the name. */
    public static void applySex(TextView textView, int sex) {
        AppHelper.setSexDrawable(textView, sex);
    }

    // ---- channel and settings ----
    /** Recharges go through Google Play billing. */
    public static boolean isGooglePayChannel() {
        return !isH5RechargeChannel();
    }

    /** Recharges go through the web page (set by the server for some regions). */
    public static boolean isH5RechargeChannel() {
        return AppHelper.getBoolean("h5_recharge_channel", false);
    }

    /** Gift counts shown as "5x" rather than "x5". */
    public static boolean isCountBeforeX() {
        return AppHelper.getBoolean(KEY_COUNT_BEFORE_X, false);
    }

    public static boolean isTranslateSettingOn() {
        return AppHelper.getBoolean(KEY_TRANSLATE, false);
    }

    public static boolean useScaleAnimation() {
        return AppHelper.getBoolean(KEY_SCALE_ANIMATION, true);
    }

    /** true until the user has signed in (daily check-in) today. */
    public static boolean isSignNeeded() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return !today.equals(AppHelper.getString(KEY_SIGN_DATE + "_" + getUserId(), ""));
    }

    // ---- caches ----
    /** The rooms the user entered, the latest first (empty before the first). */
    public static List<ChatRoom> getBrowseRooms() {
        List<ChatRoom> rooms = MmkvStore.getInstance().getList(KEY_BROWSE_ROOMS, ChatRoom.class);
        return rooms == null ? new ArrayList<>() : rooms;
    }

    /** Puts an entered room first in {@link #getBrowseRooms()} (once per room). */
    public static void addBrowseRoom(ChatRoom room) {
        List<ChatRoom> rooms = getBrowseRooms();
        rooms.removeIf(r -> TextUtils.equals(r.getRoom_id(), room.getRoom_id()));
        rooms.add(0, room);
        MmkvStore.getInstance().putList(KEY_BROWSE_ROOMS, rooms);
    }

    public static List<CountryBean> getCachedCountryList() {
        return MmkvStore.getInstance().getList(KEY_COUNTRY_LIST, CountryBean.class);
    }

    public static void saveCountryList(List<CountryBean> list) {
        MmkvStore.getInstance().putList(KEY_COUNTRY_LIST, list);
    }

    public static DisModelBean getDisModel() {
        return MmkvStore.getInstance().getObject(KEY_DIS_MODEL, DisModelBean.class);
    }

    public static HomeRecommend getCachedHomeRecommend() {
        return MmkvStore.getInstance().getObject(KEY_HOME_RECOMMEND, HomeRecommend.class);
    }
}
