package com.lorvofen.liaoba.common.utils;

import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.mine.BackPacket;

import java.util.List;
import java.util.Locale;

import app.util.AppHelper;
import app.util.RoomBadgeUtils;

/**
 * VIP / SVIP / noble levels and the user's props in use, for the older screens. The rules live in
 * {@link RoomBadgeUtils} (levels from values, expiry, icons, colours) and {@link AppHelper} (the user).
 */
public final class VipUtils {
    private VipUtils() {
    }

    /** The signed-in user's VIP level. */
    public static int getVipLevel() {
        return AppHelper.getVipLevel();
    }

    /** VIP level {@code vip} while {@code vipTime} (seconds) has not passed, else 0. */
    public static int getVipLevel(int vip, long vipTime) {
        return RoomBadgeUtils.getSvipLevelEffective(vip, vipTime);
    }

    public static int getSvipLevel() {
        return RoomBadgeUtils.getSvipLevel();
    }

    public static int getNobleLevel() {
        return RoomBadgeUtils.getNobleLevelEffective();
    }

    /** Badge icon resource of an unexpired VIP level; 0 when none. */
    public static int getVipIcon(int vip, long vipTime) {
        int level = getVipLevel(vip, vipTime);
        int[] icons = RoomBadgeUtils.svipBadgeIcons;
        if (level <= 0 || icons == null || icons.length == 0) return 0;
        return icons[Math.min(level, icons.length - 1)];
    }

    /** Medal image URL of an unexpired VIP level ("" when none). */
    public static String getNobleMedal(int vip, long vipTime) {
        String url = RoomBadgeUtils.getTimedMedalUrl(vip, vipTime);
        return url == null ? "" : url;
    }

    public static String getVipMedalUrl(int vip, long vipTime) {
        return getNobleMedal(vip, vipTime);
    }

    /** Border colour of broadcasts sent by a user of VIP {@code level}. */
    public static int getBorderColor(int level) {
        return RoomBadgeUtils.getBroadcastBgColor(level);
    }

    public static int getTextColor(int level) {
        return RoomBadgeUtils.getBroadcastTextColor(level);
    }

    public static int getWealthLevel(double contribution) {
        return RoomBadgeUtils.getWealthLevel(contribution);
    }

    public static int getCharmLevel(double charm) {
        return RoomBadgeUtils.getCharmLevel(charm);
    }

    public static int getActiveLevel(double active) {
        return RoomBadgeUtils.getRichLevel(active);
    }

    /** "Lv.w · Lv.c · Lv.a" in the given view. */
    public static void showLevels(TextView textView, int wealthLevel, int charmLevel, int activeLevel) {
        if (textView == null) return;
        textView.setText(String.format(Locale.US, "Lv.%d · Lv.%d · Lv.%d", wealthLevel, charmLevel, activeLevel));
    }

    /** Whether the user's wealth level reaches the level the server requires for pictures and similar rights. */
    public static boolean hasAuthLevel() {
        return AppHelper.isAuthLevelReached(AppHelper.getInt("auth_level_limit", 0));
    }

    /** Remembers the user's own room (shown first in lists). */
    public static void saveRoomInfo(String roomId, String textRoom, String roomAvatar) {
        RoomBadgeUtils.saveFirstRoom(roomId, textRoom, roomAvatar, 0);
    }

    public static void setHeadwear(BackPacket headwear) {
        RoomBadgeUtils.saveHeadwear(headwear);
    }

    public static void setUsingHeadwear(BackPacket headwear) {
        RoomBadgeUtils.saveHeadwear(headwear);
    }

    /** The mount (entry effect) in use; null clears it. */
    public static void setEnterProp(EnterProp prop) {
        RoomBadgeUtils.setUsingMount(prop);
    }

    public static void setUsingMedals(List<String> medals) {
        RoomBadgeUtils.saveUsingMedals(medals);
    }
}
