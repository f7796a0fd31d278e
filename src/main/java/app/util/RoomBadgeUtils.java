package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.DrawableSpan;
import com.lorvofen.liaoba.common.widget.NetImageSpan;
import com.lorvofen.starvoice.R;

import app.level.BadgeManager;
import cache.CacheManager;
import chatroom2.ChatRoomManager;
import glide.ext.JsonListParser;

import java.util.ArrayList;
import java.util.List;

public class RoomBadgeUtils {
    /** Contribution that reaches each wealth level (index = level, 0..200): 100 × level². */
    public static long[] coinThresholds = squares(100, 200);

    /** Charm that reaches each charm level (index = level, 0..200): the wealth levels' steps. */
    public static long[] charmThresholds = coinThresholds.clone();

    /** Activity that reaches each active level (index = level, 0..200): 10 × level². */
    public static long[] spendThresholds = squares(10, 200);

    /** step × i² for i = 0..last: the level tables' plain steps. */
    private static long[] squares(long step, int last) {
        long[] table = new long[last + 1];
        for (int i = 0; i <= last; i++) table[i] = step * i * i;
        return table;
    }

    /** Room recharge that reaches each meal level (index = level, 0..5): the steps of the meal badges below. */
    private static long[] mealThresholds = {0, 100000000L, 300000000L, 1000000000L, 5000000000L, 10000000000L};

    /**
     * SVIP badge icons by level (1..12).
     */
    public static int[] svipBadgeIcons = {
            0,
            R.drawable.s_vip_1,
            R.drawable.s_vip_2,
            R.drawable.s_vip_3,
            R.drawable.s_vip_4,
            R.drawable.s_vip_5,
            R.drawable.s_vip_6,
            R.drawable.s_vip_7,
            R.drawable.s_vip_8,
            R.drawable.s_vip_9,
            R.drawable.s_vip_10,
            R.drawable.s_vip_11,
            R.drawable.s_vip_12
    };

    public static int[] gameLevelIcons = {
            0,
            R.drawable.ic_game_level_1,
            R.drawable.ic_game_level_2,
            R.drawable.ic_game_level_3,
            R.drawable.ic_game_level_4,
            R.drawable.ic_game_level_5,
            R.drawable.ic_game_level_6,
            R.drawable.ic_game_level_7,
            R.drawable.ic_game_level_8
    };

    public static int[] gameLevelBigIcons = {
            0,
            R.drawable.ic_game_level_1_big,
            R.drawable.ic_game_level_2_big,
            R.drawable.ic_game_level_3_big,
            R.drawable.ic_game_level_4_big,
            R.drawable.ic_game_level_5_big,
            R.drawable.ic_game_level_6_big,
            R.drawable.ic_game_level_7_big,
            R.drawable.ic_game_level_8_big
    };


    public static int[] medalIcons = {
            0,
            R.drawable.medal_v1,
            R.drawable.medal_v2,
            R.drawable.medal_v3,
            R.drawable.medal_v4,
            R.drawable.medal_v5,
            R.drawable.medal_v6,
            R.drawable.medal_v7,
            R.drawable.medal_v8,
            R.drawable.medal_v9,
            R.drawable.medal_v10
    };

    /** Experience from which each of the 12 levels counts (index = level - 1; the last is level 12's target). */
    private static long[] svipExpThresholds = {
            0, 1000, 3000, 6000, 10000, 15000, 21000, 28000, 36000, 45000, 55000, 66000, 78000
    };

    /**
     * 每5级一个档位
     */
    public static int[] svipCostTable = {
            100, 200, 300, 400, 500, 600, 700, 800
    };

    /** Room experience above which each of the 40 room levels counts (index = level - 1): 100 × index². */
    public static long[] vipExpThresholds = squares(100, 39);

    /**
     * 每5级一个档位
     */
    public static int[] nobleCostTable = {
            50, 100, 150, 200, 250, 300, 350, 400
    };


    public static void saveUsingMedals(List<String> usingMedals) {
        String jsonStr = GsonUtils.createGson().toJson(usingMedals);
        AppHelper.putString("user_using_medals", jsonStr);
    }

    /**
     * 未指定边框时按SVIP等级返回房间头像框链接
     */
    public static String getSvipAvatarBorderUrl(int svipLevel, String borderUrl) {
        if (TextUtils.isEmpty(borderUrl)) {
            if (svipLevel > 1 && svipLevel < svipBadgeIcons.length) {
                return "https://static.example/app_resource/svip/room_border/icon_svip_room_avatar_border_level_"
                        + svipLevel + ".png";
            }
            return "";
        }
        return borderUrl;
    }


    /**
     * Room avatar border for an SVIP level; same as {@link #getSvipAvatarBorderUrl(int, String)}.
     */
    public static String getRoomAvatarBorderUrl(int svipLevel, String borderUrl) {
        return getSvipAvatarBorderUrl(svipLevel, borderUrl);
    }

    public static void saveHeadwear(BackPacket headwear) {
        String jsonStr = GsonUtils.createGson().toJson(headwear);
        AppHelper.putString("user_using_headwear", jsonStr);
    }

    /**
     * 保存/更新SVIP等级和到期时间.
     */
    public static void saveSvipLevel(int svipLevel, long svipExpireTime) {
        AppHelper.putInt("user_svip_level", svipLevel);
        AppHelper.putLong("user_svip_level_time", svipExpireTime);
    }

    /**
     * 保存首选房间信息
     */
    public static void saveFirstRoom(String roomId, String textRoom, String roomAvatar, int onlineNum) {
        ChatRoom room = new ChatRoom();
        room.setRoom_id(roomId);
        room.setText_room(textRoom);
        room.setRoom_avatar(roomAvatar);
        room.setOnline_num(onlineNum);
        String jsonStr = GsonUtils.createGson().toJson(room);
        AppHelper.putString("user_first_room", jsonStr);
    }

    /**
     * 获取首选房间信息
     */
    public static ChatRoom getFirstRoom() {
        if (ChatRoomManager.getInstance().getRoomInfo() != null) {
            return ChatRoomManager.getInstance().getRoomInfo();
        }
        ChatRoom room = null;
        try {
            String jsonStr = AppHelper.getString("user_first_room", "");
            if (!jsonStr.isEmpty()) {
                room = GsonUtils.createGson().fromJson(jsonStr, ChatRoom.class);
            }
        } catch (Exception e) {
            // ignore
        }
        if (room == null) {
            room = new ChatRoom();
            room.setRoom_id("10266");
            room.setText_room("chinese10266");
            room.setOnline_num(10000);
        }
        return room;
    }


    /**
     * 保存使用中的气泡及到期时间
     */
    public static void saveUsingBubble(String usingBubble, long expireTime) {
        AppHelper.putString("user_using_bubble", usingBubble);
        AppHelper.putLong("user_using_bubble_time", expireTime + getServerTime());
    }

    /**
     * 获取使用中的气泡，已过期时返回空
     */
    public static String getUsingBubble() {
        if (AppHelper.getLong("user_using_bubble_time", 0) <= getServerTime()) {
            return "";
        }
        return AppHelper.getString("user_using_bubble", "");
    }

    /**
     * 获取座驾
     */
    public static EnterProp getUsingMount() {
        return MmkvStore.getInstance().getObject("user_using_mount", EnterProp.class);
    }


    /**
     * 设置座驾
     */
    public static void setUsingMount(EnterProp enterProp) {
        MmkvStore.getInstance().putObject("user_using_mount", enterProp);
    }

    /**
     * 获取勋章列表
     */
    public static List<String> getUsingMedals() {
        try {
            String jsonStr = AppHelper.getString("user_using_medals", "");
            if (!jsonStr.isEmpty()) {
                return JsonListParser.fromJsonList(jsonStr, String.class);
            }
        } catch (Exception e) {
            // ignore
        }
        return null;
    }

    /**
     * Set badge text with the three level icons that are above zero:
     * VIP -> level icon -> SVIP
     */
    public static void setBadgeText(TextView textView, int vipLevel, int gameLevel, int svipLevel) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (vipLevel > 0) {
            builder.append("\t")
                    .append(buildVipBadge(vipLevel));
        }
        if (gameLevel > 0) {
            builder.append("\t")
                    .append(buildLevelIconSpan(gameLevel));
        }
        if (svipLevel > 0) {
            builder.append("\t")
                    .append(buildSvipIconSpan(svipLevel));
        }
        textView.setText(builder);
    }

    /**
     * Set badge text with dimmed icons (always show VIP/level/SVIP).
     */
    public static void setBadgeTextDimmed(TextView textView, int vipLevel, int gameLevel, int svipLevel) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        builder.append(buildVipIconSpan(vipLevel, true, false));
        builder.append("\t");
        builder.append(buildLevelIconSpanDim(gameLevel, true, false));
        builder.append("\t");
        builder.append(buildNobleIconSpan(svipLevel, true, false));
        textView.setText(builder);
    }

    public static void setUserBadgeText(TextView textView, int vipLevel, int gameLevel, int nobleLevel) {
        if(textView == null) return;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (vipLevel > 0) {
            builder.append("\t")
                    .append(buildVipIconSpan(vipLevel, false, true));
        }
        if (gameLevel > 0) {
            builder.append("\t")
                    .append(buildLevelIconSpanDim(gameLevel, false, true));
        }
        if (nobleLevel > 0) {
            builder.append("\t")
                    .append(buildNobleIconSpan(nobleLevel, false, true));
        }
        textView.setText(builder);
    }

    public static void setMedalTextList(TextView textView, List<String> medalList, int svipLevel, long svipExpireTime) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");

        String svipUrl = RoomBadgeUtils.getTimedMedalUrl(svipLevel, svipExpireTime);

        if (!TextUtils.isEmpty(svipUrl)) {
            SpannableString span = buildMedalSpan(textView, svipUrl,  22);
            builder.append(span);
        }

        if (medalList != null && medalList.size() > 0) {
            for (String medal : medalList) {
                SpannableString span = buildMedalSpan(textView, medal,  22);
                builder.append(span);
            }
        }

        textView.setText(builder);
    }


    /** The user's noble level now ({@link #getNobleLevelEffective()}), as the noble privilege page's levels are. */
    public static int getCurrentSvipLevel() {
        return getNobleLevelEffective();
    }

    public static int getSvipLevel() {
        long svipLevelTime = getSvipLevelTime();
        if (svipLevelTime < getServerTime()) {
            return 0;
        } else {
            return AppHelper.getInt("user_svip_level", 0);
        }
    }

    public static long getSvipLevelTime() {
        return AppHelper.getLong("user_svip_level_time", 0);
    }

    public static int getNobleLevelCapped() {
        int nobleLevel = AppHelper.getInt("user_noble_level", 0);
        if (nobleLevel < 0) {
            nobleLevel = 0;
        }
        if (nobleLevel > 10) {
            nobleLevel = 10;
        }
        return nobleLevel;
    }

    public static long getNobleLevelTime() {
        return AppHelper.getLong("user_noble_level_time", 0);
    }

    public static int getNobleLevelEffective() {
        long levelTime = getNobleLevelTime();
        if (levelTime < getServerTime()) {
            return 0;
        }
        return getNobleLevelCapped();
    }

    public static int getSvipLevelEffective(int svipLevel, long svipExpireTime) {
        if (svipExpireTime < getServerTime()) {
            return 0;
        }
        return svipLevel;
    }

    /** The current time in seconds, server-corrected (same as {@link #getServerTime()}). */
    public static long getCurrentTimeSeconds() {
        return getServerTime();
    }

    public static long getServerTime() {
        long serverTime = BaseModuleApp.serverTimestamp;
        if (serverTime > 0) {
            return serverTime;
        }
        return DateUtils.currentSeconds();
    }

    public static boolean isNiceNumberHidden() {
        return AppHelper.getBoolean("user_no_is_nice", false);
    }

    public static void setGameLevelBigIcon(ImageView imageView, int level) {
        if (imageView == null) return;
        if (level <= 0) {
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        int index = level > 8 ? 8 : level;
        imageView.setImageDrawable(ResourceUtils.getDrawable(gameLevelBigIcons[index]));
    }

    public static void setGameLevelIcon(ImageView imageView, int level) {
        if (imageView == null) return;
        if (level <= 0) {
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        int index = level > 8 ? 8 : level;
        imageView.setImageDrawable(ResourceUtils.getDrawable(gameLevelIcons[index]));
    }

    public static void setCrystalIcons(TextView textView, int level) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        int iconSize = DisplayUtils.dpToPx(17);
        DisplayUtils.dpToPx(13);

        int lv = level / 5;
        int r = level % 5;
        int catchableCount = Math.min(level, 3);

        // icons (high tier -> low tier)
        for (int i = 0; i < catchableCount; i++) {
            switch (r) {
                case 4:
                    builder.append(SpannableUtils.createCenteredDrawableSpan(ResourceUtils.getDrawable(R.drawable.icon_chat_room_crystal4), iconSize));
                    builder.append(" ");
                    r--;
                    break;
                case 3:
                    builder.append(SpannableUtils.createCenteredDrawableSpan(ResourceUtils.getDrawable(R.drawable.icon_chat_room_crystal3), iconSize));
                    builder.append(" ");
                    r--;
                    break;
                case 2:
                    builder.append(SpannableUtils.createCenteredDrawableSpan(ResourceUtils.getDrawable(R.drawable.icon_chat_room_crystal2), iconSize));
                    builder.append(" ");
                    r--;
                    break;
                case 1:
                    builder.append(SpannableUtils.createCenteredDrawableSpan(ResourceUtils.getDrawable(R.drawable.icon_chat_room_crystal1), iconSize));
                    builder.append(" ");
                    r--;
                    break;
                default:
                    if (lv > 0) {
                        builder.append(SpannableUtils.createCenteredDrawableSpan(ResourceUtils.getDrawable(R.drawable.icon_chat_room_crystal5), iconSize));
                        builder.append(" ");
                        r = 4;
                    }
                    break;
            }
        }
        textView.setText(builder);
    }

    private static SpannableString buildVipBadge(int level) {
        return buildVipIconSpan(level, false, true);
    }

    public static void setSvipBadgeIcon(ImageView imageView, int level) {
        if (imageView == null) return;
        if (level <= 0) {
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        int maxIndex = svipBadgeIcons.length - 1;
        int index = level > maxIndex ? maxIndex : level;
        imageView.setImageDrawable(ResourceUtils.getDrawable(svipBadgeIcons[index]));
    }

    private static SpannableString buildLevelIconSpan(int level) {
        return buildLevelIconSpanDim(level, false, true);
    }

    private static SpannableString buildVipIconSpan(int level, boolean isDark, boolean showBorder) {
        Drawable drawable = null;
        if (isDark) {
            drawable = BadgeManager.getInstance().getVipBadgeDark(level, showBorder);
        } else {
            drawable = BadgeManager.getInstance().getVipBadge(level, showBorder);
        }
        if (drawable != null) {
            SpannableString displayName = new SpannableString(" ");
            drawable.setBounds(0, 0, (int) (1f * drawable.getMinimumWidth()), (int) (1f * drawable.getMinimumHeight()));
            displayName.setSpan(new DrawableSpan(drawable), 0, 1, 1);
            return displayName;
        }
        return new SpannableString("");
    }

    private static SpannableString buildLevelIconSpanDim(int level, boolean isDark, boolean showBorder) {
        Drawable drawable = null;
        if (isDark) {
            drawable = BadgeManager.getInstance().getLevelBadgeDark(level, showBorder);
        } else {
            drawable = BadgeManager.getInstance().getLevelBadge(level, showBorder);
        }
        if (drawable != null) {
            SpannableString displayName = new SpannableString(" ");
            drawable.setBounds(0, 0, (int) (1f * drawable.getMinimumWidth()), (int) (1f * drawable.getMinimumHeight()));
            displayName.setSpan(new DrawableSpan(drawable), 0, 1, 1);
            return displayName;
        }
        return new SpannableString("");
    }

    private static SpannableString buildSvipIconSpan(int level) {
        return buildNobleIconSpan(level, false, true);
    }

    private static SpannableString buildNobleIconSpan(int level, boolean isDark, boolean showBorder) {
        Drawable drawable = null;
        if (isDark) {
            drawable = BadgeManager.getInstance().getNobleBadgeDark(level, showBorder);
        } else {
            drawable = BadgeManager.getInstance().getNobleBadge(level, showBorder);
        }
        if (drawable != null) {
            SpannableString displayName = new SpannableString(" ");
            drawable.setBounds(0, 0, (int) (1f * drawable.getMinimumWidth()), (int) (1f * drawable.getMinimumHeight()));
            displayName.setSpan(new DrawableSpan(drawable), 0, 1, 1);
            return displayName;
        }
        return new SpannableString("");
    }

    public static void setBadgeTextWithNice(
            TextView textView, int vipLevel, int gameLevel, boolean isNiceNumber, int svipLevel, long svipExpireTime) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (vipLevel > 0) {
            builder.append("\t")
                    .append(buildVipBadge(vipLevel));
        }
        if (gameLevel > 0) {
            builder.append("\t")
                    .append(buildLevelIconSpan(gameLevel));
        }
        if (isNiceNumber) {
            builder.append("\t")
                    .append(buildNiceNumberSpan());
        }

        textView.setText(builder);
    }

    public static void setNiceNumberIconStart(TextView textView, boolean isNiceNumber) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                isNiceNumber ? ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.a_nice_number_icon) : null,
                null,
                null,
                null);
    }

    public static void setNiceNumberIconEnd(TextView textView, boolean isNiceNumber) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                isNiceNumber ? ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.a_nice_number_icon) : null,
                null);
    }

    public static SpannableString buildNiceNumberSpan() {
        SpannableString displayName = new SpannableString(" ");
        Drawable drawable = ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.a_nice_number_icon);
        drawable.setBounds(0, 0, (int) (1f * drawable.getMinimumWidth()), (int) (1f * drawable.getMinimumHeight()));
        displayName.setSpan(new DrawableSpan(drawable), 0, 1, 1);
        return displayName;
    }

    public static boolean isAboveAnyLevel(int level) {
        return AppHelper.getWealthLevel() >= level
                || AppHelper.getCharmLevel() >= level
                || AppHelper.getActiveLevel() >= level;
    }

    public static int getSvipColor(int svipLevel, int defaultColorResId) {
        if (svipLevel <= 0) {
            return ResourceUtils.getColorForContext(BaseApplication.getInstance(), defaultColorResId);
        }
        int resId;
        switch (svipLevel) {
            case 1:
                resId = R.color.text_vip1;
                break;
            case 2:
                resId = R.color.text_vip2;
                break;
            case 3:
                resId = R.color.text_vip3;
                break;
            case 4:
                resId = R.color.text_vip4;
                break;
            case 5:
                resId = R.color.text_vip5;
                break;
            default:
                resId = R.color.text_vip6;
                break;
        }
        return ResourceUtils.getColorForContext(BaseApplication.getInstance(), resId);
    }

    /**
     * 等级未过期时返回对应颜色，否则返回默认颜色
     */
    /** Same as {@link #getActiveSvipColor}. */
    public static int getVipColorByTime(int svipLevel, long expireTime, int defaultColorResId) {
        return getActiveSvipColor(svipLevel, expireTime, defaultColorResId);
    }

    public static int getActiveSvipColor(int svipLevel, long expireTime, int defaultColorResId) {
        if (svipLevel > 0 && expireTime >= getServerTime()) {
            return getSvipColor(svipLevel, defaultColorResId);
        }
        return ResourceUtils.getColorForContext(BaseApplication.getInstance(), defaultColorResId);
    }

    /** Nickname colour of an (already effective) SVIP level; same as {@link #getSvipColor}. */
    public static int getVipColor(int svipLevel, int defaultColorResId) {
        return getSvipColor(svipLevel, defaultColorResId);
    }

    public static int getVipNameColor(int svipLevel, int defaultColorResId) {
        if (svipLevel <= 0) {
            return ResourceUtils.getColorForContext(BaseApplication.getInstance(), defaultColorResId);
        }
        int resId;
        switch (svipLevel) {
            case 1:
                resId = R.color.text_vip1_2;
                break;
            case 2:
                resId = R.color.text_vip2_2;
                break;
            case 3:
                resId = R.color.text_vip3_2;
                break;
            case 4:
                resId = R.color.text_vip4_2;
                break;
            case 5:
                resId = R.color.text_vip5_2;
                break;
            default:
                resId = R.color.text_vip6_2;
                break;
        }
        return ResourceUtils.getColorForContext(BaseApplication.getInstance(), resId);
    }

    public static int getBroadcastBgColor(int level) {
        if (level < 3) return ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.bg_item_chat_room_broadcast);

        int resId;
        switch (level) {
            case 3:
                resId = R.color.chat_room_broadcast_v3;
                break;
            case 4:
                resId = R.color.chat_room_broadcast_v4;
                break;
            case 5:
                resId = R.color.chat_room_broadcast_v5;
                break;
            default:
                resId = R.color.chat_room_broadcast_v6;
                break;
        }
        return ResourceUtils.getColorForContext(BaseApplication.getInstance(), resId);
    }

    public static int getBroadcastTextColor(int level) {
        if (level < 3) return ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.white);

        int resId;
        switch (level) {
            case 3:
                resId = R.color.chat_room_broadcast_tv_v3;
                break;
            case 4:
                resId = R.color.chat_room_broadcast_tv_v4;
                break;
            case 5:
                resId = R.color.chat_room_broadcast_tv_v5;
                break;
            default:
                resId = R.color.chat_room_broadcast_tv_v6;
                break;
        }
        return ResourceUtils.getColorForContext(BaseApplication.getInstance(), resId);
    }

    /**
     * 获取缩放到16dp高的SVIP徽章图
     */
    public static Drawable getVipDrawable(int svipLevel) {
        if (svipLevel <= 0 || svipLevel >= svipBadgeIcons.length) return null;
        Drawable drawable = ResourceUtils.getDrawable(svipBadgeIcons[svipLevel]);
        float targetRadio = 1f * DisplayUtils.dpToPx(16) / drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * targetRadio), (int) (drawable.getIntrinsicHeight() * targetRadio));
        return drawable;
    }

    /** Same as the double versions, for values held as whole numbers. */
    public static int getWealthLevel(long coinCount) {
        return getWealthLevel((double) coinCount);
    }

    public static int getCharmLevel(long charmCount) {
        return getCharmLevel((double) charmCount);
    }

    public static int getRichLevel(long coinCount) {
        return getRichLevel((double) coinCount);
    }

    public static int getWealthLevel(double coinCount) {
        for (int i = 1; i < coinThresholds.length; i++) {
            if (coinCount < coinThresholds[i]) {
                return i - 1;
            }
        }
        return coinThresholds.length - 1;
    }

    public static int getCharmLevel(double charmCount) {
        for (int i = 1; i < charmThresholds.length; i++) {
            if (charmCount < charmThresholds[i]) {
                return i - 1;
            }
        }
        return charmThresholds.length - 1;
    }

    public static int getRichLevel(double coinCount) {
        for (int i = 1; i < spendThresholds.length; i++) {
            if (coinCount < spendThresholds[i]) {
                return i - 1;
            }
        }
        return spendThresholds.length - 1;
    }

    public static long getNextLevelThreshold(long svipExperience) {
        for (int i = svipExpThresholds.length - 2; i >= 0; i--) {
            if (svipExperience >= svipExpThresholds[i]) {
                return svipExpThresholds[i + 1];
            }
        }
        return 0;
    }

    public static int getLevelIndex(long svipExperience) {
        for (int i = svipExpThresholds.length - 2; i >= 0; i--) {
            if (svipExperience >= svipExpThresholds[i]) {
                return i + 1;
            }
        }
        return 0;
    }

    public static long getSvipCost(int targetLevel) {
        int tierIndex = (targetLevel - 1) / 5;
        if (tierIndex < svipCostTable.length) {
            return svipCostTable[tierIndex];
        }
        return svipCostTable[svipCostTable.length - 1];
    }

    public static long getNobleCost(int nobleLevel) {
        int tierIndex = (nobleLevel - 1) / 5;
        if (tierIndex < nobleCostTable.length) {
            return nobleCostTable[tierIndex];
        }
        return nobleCostTable[nobleCostTable.length - 1];
    }

    public static int getVipLevelByExp(long vipExperience) {
        for (int i = vipExpThresholds.length; i > 0; i--) {
            if (vipExperience > vipExpThresholds[i - 1]) {
                return i;
            }
        }
        return 1;
    }

    public static String getGameLevelName(int level) {
        switch (level) {
            case 0:
            case 1:
                return AppHelper.getStringById(R.string.game_level_1);
            case 2:
                return AppHelper.getStringById(R.string.game_level_2);
            case 3:
                return AppHelper.getStringById(R.string.game_level_3);
            case 4:
                return AppHelper.getStringById(R.string.game_level_4);
            case 5:
                return AppHelper.getStringById(R.string.game_level_5);
            case 6:
                return AppHelper.getStringById(R.string.game_level_6);
            case 7:
                return AppHelper.getStringById(R.string.game_level_7);
            default:
                return AppHelper.getStringById(R.string.game_level_8);
        }
    }

    public static boolean checkPrivilege(int targetLevel, int privilegeType) {
        switch (privilegeType) {
            case 0:
                return true;
            case 1:
                return AppHelper.getWealthLevel() > targetLevel
                        || AppHelper.getCharmLevel() > targetLevel
                        || AppHelper.getActiveLevel() > targetLevel;
            case 2:
                return !(AppHelper.getWealthLevel() >= targetLevel
                        && AppHelper.getCharmLevel() >= targetLevel
                        && AppHelper.getActiveLevel() >= targetLevel);
            case 3:
                return AppHelper.getWealthLevel() == targetLevel
                        || AppHelper.getCharmLevel() == targetLevel
                        || AppHelper.getActiveLevel() == targetLevel;
            case 4:
                return AppHelper.getWealthLevel() > targetLevel;
            case 5:
                return AppHelper.getWealthLevel() < targetLevel;
            case 6:
                return AppHelper.getWealthLevel() == targetLevel;
            case 7:
                return AppHelper.getCharmLevel() > targetLevel;
            case 8:
                return AppHelper.getCharmLevel() < targetLevel;
            case 9:
                return AppHelper.getCharmLevel() == targetLevel;
            case 10:
                return AppHelper.getActiveLevel() > targetLevel;
            case 11:
                return AppHelper.getActiveLevel() < targetLevel;
            case 12:
                return AppHelper.getActiveLevel() == targetLevel;
            default:
                return false;
        }
    }

    public static boolean isLevelUnlocked(int levelValue) {
        if (AppHelper.isSuperAdmin()) return true;
        if (levelValue <= 0) return true;

        // (levelValue - 1): 百位为类型，余数为等级
        int level = levelValue - 1;
        int type = level / 100;
        int value = level % 100;

        switch (type) {
            case 0:
                return checkPrivilege(value, 1);
            case 9:
                return getSvipLevel() > value;
            default:
                return true;
        }
    }

    public static int getMealLevel(double recharge) {
        for (int i = mealThresholds.length - 1; i > 0; i--) {
            if (recharge >= mealThresholds[i]) {
                return i;
            }
        }
        return 0;
    }

    public static boolean isSubPremium() {
        return AppHelper.getBoolean("user_sub_premium", false);
    }

    public static boolean isVip() {
        return getSvipLevel() > 0 || getNobleLevelEffective() > 5;
    }

    public static void addUsingMedal(String medalUrl) {
        List<String> list = getUsingMedals();
        if (list == null) list = new ArrayList<>();
        list.add(medalUrl);
        saveUsingMedals(list);
    }

    public static int getEnterRoomBgRes(int vipLevel, long vipExpire) {
        if (vipLevel <= 0 || vipExpire < getServerTime()) {
            return R.drawable.chat_room_bg_enter_room;
        }
        switch (vipLevel) {
            case 1:
                return R.drawable.chat_room_bg_enter_room_v1;
            case 2:
                return R.drawable.chat_room_bg_enter_room_v2;
            case 3:
                return R.drawable.chat_room_bg_enter_room_v3;
            case 4:
                return R.drawable.chat_room_bg_enter_room_v4;
            case 5:
                return R.drawable.chat_room_bg_enter_room_v5;
            case 6:
                return R.drawable.chat_room_bg_enter_room_v6;
            case 7:
                return R.drawable.chat_room_bg_enter_room_v7;
            case 8:
                return R.drawable.chat_room_bg_enter_room_v8;
            case 9:
                return R.drawable.chat_room_bg_enter_room_v9;
            default:
                return R.drawable.chat_room_bg_enter_room_v10;
        }
    }

    public static int getRoomBubbleRes(int vipLevel, long vipExpire) {
        if (vipLevel <= 0 || vipExpire < getServerTime()) {
            return R.drawable.chat_room_bubble_v0;
        }
        switch (vipLevel) {
            case 1:
                return R.drawable.chat_room_bubble_v1;
            case 2:
                return R.drawable.chat_room_bubble_v2;
            case 3:
                return R.drawable.chat_room_bubble_v3;
            case 4:
                return R.drawable.chat_room_bubble_v4;
            case 5:
                return R.drawable.chat_room_bubble_v5;
            case 6:
                return R.drawable.chat_room_bubble_v6;
            case 7:
                return R.drawable.chat_room_bubble_v7;
            case 8:
                return R.drawable.chat_room_bubble_v8;
            case 9:
                return R.drawable.chat_room_bubble_v9;
            default:
                return R.drawable.chat_room_bubble_v10;
        }
    }

    public static String getMedalUrl(int level, int sizePx) {
        String url = "";
        switch (level) {
            case 1:
                url = "https://static.example/image/vip/medal/level1.png";
                break;
            case 2:
                url = "https://static.example/image/vip/medal/level2.png";
                break;
            case 3:
                url = "https://static.example/image/vip/medal/level3.png";
                break;
            case 4:
                url = "https://static.example/image/vip/medal/level4.png";
                break;
            case 5:
                url = "https://static.example/image/vip/medal/level5.png";
                break;
            case 6:
                url = "https://static.example/image/vip/medal/level6.png";
                break;
            case 7:
                url = "https://static.example/image/vip/medal/level7.png";
                break;
            case 8:
                url = "https://static.example/image/vip/medal/level8.png";
                break;
            case 9:
                url = "https://static.example/image/vip/medal/level9.png";
                break;
            case 10:
                url = "https://static.example/image/vip/medal/level10.png";
                break;
        }
        return ImageUrls.appendWidthWebp(url, sizePx);
    }

    /**
     * 获取SVIP勋章SVGA链接.
     */
    public static String getSvipMedalSvgaUrl(int svipLevel) {
        switch (svipLevel) {
            case 1:
                return "https://static.example/app_resource/svga/svip/profile_medal_svip1.svga";
            case 2:
                return "https://static.example/app_resource/svga/svip/profile_medal_svip2.svga";
            case 3:
                return "https://static.example/app_resource/svga/svip/profile_medal_svip3.svga";
            case 4:
                return "https://static.example/app_resource/svga/svip/profile_medal_svip4.svga";
            case 5:
                return "https://static.example/app_resource/svga/svip/profile_medal_svip5.svga";
            case 6:
                return "https://static.example/app_resource/svga/svip/profile_medal_svip6.svga";
            case 7:
                return "https://static.example/app_resource/svga/svip/profile_medal_svip7.svga";
            case 8:
                return "https://static.example/app_resource/svga/svip/profile_medal_svip8.svga";
            case 9:
                return "https://static.example/app_resource/svga/svip/profile_medal_svip9.svga";
            case 10:
                return "https://static.example/app_resource/svga/svip/profile_medal_svip10.svga";
            case 11:
                return "https://static.example/app_resource/svga/svip/profile_medal_svip11.svga";
            case 12:
                return "https://static.example/app_resource/svga/svip/profile_medal_svip12.svga";
            default:
                return "";
        }
    }

    public static String getTimedMedalUrl(int level, long expireTime) {
        if (level <= 0 || expireTime < (getServerTime() - 7 * 24 * 60 * 60)) return "";
        boolean isExpired = getServerTime() > expireTime;
        String url = "";
        switch (level) {
            case 1:
                url = isExpired ? "https://static.example/image/vip/medal/level1_1.png" : "https://static.example/image/vip/medal/level1.png";
                break;
            case 2:
                url = isExpired ? "https://static.example/image/vip/medal/level2_2.png" : "https://static.example/image/vip/medal/level2.png";
                break;
            case 3:
                url = isExpired ? "https://static.example/image/vip/medal/level3_3.png" : "https://static.example/image/vip/medal/level3.png";
                break;
            case 4:
                url = isExpired ? "https://static.example/image/vip/medal/level4_4.png" : "https://static.example/image/vip/medal/level4.png";
                break;
            case 5:
                url = isExpired ? "https://static.example/image/vip/medal/level5_5.png" : "https://static.example/image/vip/medal/level5.png";
                break;
            case 6:
                url = isExpired ? "https://static.example/image/vip/medal/level6_6.png" : "https://static.example/image/vip/medal/level6.png";
                break;
            case 7:
                url = isExpired ? "https://static.example/image/vip/medal/level7_7.png" : "https://static.example/image/vip/medal/level7.png";
                break;
            case 8:
                url = isExpired ? "https://static.example/image/vip/medal/level8_8.png" : "https://static.example/image/vip/medal/level8.png";
                break;
            case 9:
                url = isExpired ? "https://static.example/image/vip/medal/level9_9.png" : "https://static.example/image/vip/medal/level9.png";
                break;
            case 10:
                url = isExpired ? "https://static.example/image/vip/medal/level10_10.png" : "https://static.example/image/vip/medal/level10.png";
                break;
        }
        return ImageUrls.appendWidthWebp(url, 100);
    }

    public static Drawable getTimedMedalDrawable(int level, long expireTime) {
        if (level <= 0 || expireTime < (getServerTime() - 7 * 24 * 60 * 60)) return null;
        boolean isExpired = getServerTime() > expireTime;
        int resId = 0;
        switch (level) {
            case 1:
                resId = isExpired ? R.drawable.medal_dark_v1 : R.drawable.medal_v1;
                break;
            case 2:
                resId = isExpired ? R.drawable.medal_dark_v2 : R.drawable.medal_v2;
                break;
            case 3:
                resId = isExpired ? R.drawable.medal_dark_v3 : R.drawable.medal_v3;
                break;
            case 4:
                resId = isExpired ? R.drawable.medal_dark_v4 : R.drawable.medal_v4;
                break;
            case 5:
                resId = isExpired ? R.drawable.medal_dark_v5 : R.drawable.medal_v5;
                break;
            case 6:
                resId = isExpired ? R.drawable.medal_dark_v6 : R.drawable.medal_v6;
                break;
            case 7:
                resId = isExpired ? R.drawable.medal_dark_v7 : R.drawable.medal_v7;
                break;
            case 8:
                resId = isExpired ? R.drawable.medal_dark_v8 : R.drawable.medal_v8;
                break;
            case 9:
                resId = isExpired ? R.drawable.medal_dark_v9 : R.drawable.medal_v9;
                break;
            default:
                resId = isExpired ? R.drawable.medal_dark_v10 : R.drawable.medal_v10;
                break;
        }
        if (resId == 0) return null;
        return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), resId);
    }

    public static String getNobleName(int level) {
        int resId = 0;
        switch (level) {
            case 1: resId = R.string.noble_name1; break;
            case 2: resId = R.string.noble_name2; break;
            case 3: resId = R.string.noble_name3; break;
            case 4: resId = R.string.noble_name4; break;
            case 5: resId = R.string.noble_name5; break;
            case 6: resId = R.string.noble_name6; break;
            case 7: resId = R.string.noble_name7; break;
            case 8: resId = R.string.noble_name8; break;
            case 9: resId = R.string.noble_name9; break;
            case 10: resId = R.string.noble_name10; break;
        }
        if (resId == 0) return "";
        return AppHelper.getStringById(resId);
    }

    public static Drawable getCertIcon(int level, boolean isFinished) {
        if (level <= 0 || !isFinished) return null;
        switch (level) {
            case 1: return ResourceUtils.getDrawable(R.drawable.chat_room_cert_icon_level_1);
            case 2: return ResourceUtils.getDrawable(R.drawable.chat_room_cert_icon_level_2);
            case 3: return ResourceUtils.getDrawable(R.drawable.chat_room_cert_icon_level_3);
            case 4: return ResourceUtils.getDrawable(R.drawable.chat_room_cert_icon_level_4);
            default: return ResourceUtils.getDrawable(R.drawable.chat_room_cert_icon_level_5);
        }
    }

    public static Drawable getCoupleMedalIcon(int level) {
        switch (level) {
            case 0: return ResourceUtils.getDrawable(R.drawable.icon_couple_medal_0);
            case 1: return ResourceUtils.getDrawable(R.drawable.icon_couple_medal_1);
            case 2: return ResourceUtils.getDrawable(R.drawable.icon_couple_medal_2);
            case 3: return ResourceUtils.getDrawable(R.drawable.icon_couple_medal_3);
            case 4: return ResourceUtils.getDrawable(R.drawable.icon_couple_medal_4);
            case 5: return ResourceUtils.getDrawable(R.drawable.icon_couple_medal_5);
        }
        return null;
    }

    public static Drawable getCoupleMedalDrawable(int level) {
        if (level < 2) return null;
        switch (level) {
            case 2: return ResourceUtils.getDrawable(R.drawable.chat_room_bg_enter_room_cp_v2);
            case 3: return ResourceUtils.getDrawable(R.drawable.chat_room_bg_enter_room_cp_v3);
            case 4: return ResourceUtils.getDrawable(R.drawable.chat_room_bg_enter_room_cp_v4);
            default: return ResourceUtils.getDrawable(R.drawable.chat_room_bg_enter_room_cp_v5);
        }
    }

    public static Drawable getRoomMonthRankDrawable(int rank) {
        int resId = getRoomMonthRankIcon(rank);
        if (resId == 0) return null;
        return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), resId);
    }

    public static Drawable getMealDrawable(double totalRecharge) {
        if (totalRecharge >= 1E10) {
            return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.icon_room_meal_10000m);
        } else if (totalRecharge >= 5E9) {
            return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.icon_room_meal_5000m);
        } else if (totalRecharge >= 1E9) {
            return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.icon_room_meal_1000m);
        } else if (totalRecharge >= 3E8) {
            return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.icon_room_meal_300m);
        } else if (totalRecharge >= 1E8) {
            return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.icon_room_meal_100m);
        }
        return null;
    }

    /**
     * 设置当前房间的榜单图标.
     */
    public static void setRoomRankIcon(ImageView imageView, String roomId) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(roomId)) {
            imageView.setVisibility(View.GONE);
            return;
        }

        int rank = CacheManager.getInstance().getRoomRank(roomId);
        int resId = getRoomMonthRankIcon(rank);
        if (resId == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }

        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(ResourceUtils.getDrawableFor(BaseApplication.getInstance(), resId));
    }

    /**
     * 获取当前房间的榜单图标.
     */
    public static Drawable getRoomRankDrawable(String roomId) {
        if (TextUtils.isEmpty(roomId)) return null;
        int rank = CacheManager.getInstance().getRoomRank(roomId);
        int resId = getRoomMonthRankIcon(rank);
        if (resId == 0) return null;
        return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), resId);
    }

    public static int getRoomMonthRankIcon(int rank) {
        switch (rank) {
            case 1:
                return R.drawable.icon_room_month_rank1;
            case 2:
                return R.drawable.icon_room_month_rank2;
            case 3:
                return R.drawable.icon_room_month_rank3;
        }
        return 0;
    }

    /**
     * 构建房间月榜及流水勋章（SpannableString显示）.
     */
    public static SpannableStringBuilder buildRoomMealBadges(double totalRecharge, String roomId) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");

        int rank = CacheManager.getInstance().getRoomRank(roomId);
        int rankIcon = getRoomMonthRankIcon(rank);

        if (rankIcon != 0) {
            builder.append(SpannableUtils.createResDrawableSpan(rankIcon))
                    .append(" ");
        }

        if (totalRecharge >= 1E8) {
            builder.append(SpannableUtils.createResDrawableSpan(R.drawable.icon_room_meal_100m))
                    .append(" ");
        }
        if (totalRecharge >= 3E8) {
            builder.append(SpannableUtils.createResDrawableSpan(R.drawable.icon_room_meal_300m))
                    .append(" ");
        }
        if (totalRecharge >= 1E9) {
            builder.append(SpannableUtils.createResDrawableSpan(R.drawable.icon_room_meal_1000m))
                    .append(" ");
        }
        if (totalRecharge >= 5E9) {
            builder.append(SpannableUtils.createResDrawableSpan(R.drawable.icon_room_meal_5000m))
                    .append(" ");
        }
        if (totalRecharge >= 1E10) {
            builder.append(SpannableUtils.createResDrawableSpan(R.drawable.icon_room_meal_10000m))
                    .append(" ");
        }

        return builder;
    }

    /**
     * 设置房间月榜及流水勋章（SpannableString显示）.
     */
    public static void setRoomMealBadges(TextView textView, double totalRecharge, String roomId) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");

        int rank = CacheManager.getInstance().getRoomRank(roomId);
        int rankIcon = getRoomMonthRankIcon(rank);

        if (rankIcon != 0) {
            builder.append(SpannableUtils.createResDrawableBuilder(rankIcon))
                    .append(" ");
        }

        if (totalRecharge >= 1E8) {
            builder.append(SpannableUtils.createResDrawableBuilder(R.drawable.icon_room_meal_100m))
                    .append(" ");
        }
        if (totalRecharge >= 3E8) {
            builder.append(SpannableUtils.createResDrawableBuilder(R.drawable.icon_room_meal_300m))
                    .append(" ");
        }
        if (totalRecharge >= 1E9) {
            builder.append(SpannableUtils.createResDrawableBuilder(R.drawable.icon_room_meal_1000m))
                    .append(" ");
        }
        if (totalRecharge >= 5E9) {
            builder.append(SpannableUtils.createResDrawableBuilder(R.drawable.icon_room_meal_5000m))
                    .append(" ");
        }
        if (totalRecharge >= 1E10) {
            builder.append(SpannableUtils.createResDrawableBuilder(R.drawable.icon_room_meal_10000m))
                    .append(" ");
        }

        textView.setText(builder);
    }

    public static List<String> buildRoomMedalUrls(String roomId, double totalRecharge, RoomCertInfo roomCertInfo) {
        List<String> urls = new ArrayList<>();

        if (!MmkvStore.getInstance().getBoolean("room_cert_open", false)) {
            roomCertInfo = null;
        }

        // room cert
        if (roomCertInfo != null && roomCertInfo.isCertification()) {
            int level = roomCertInfo.getLevel();
            String levelUrl = "";
            switch (level) {
                case 0:
                    break;
                case 1:
                    levelUrl = "https://static.example/room_medal/room_cert_level1.png";
                    break;
                case 2:
                    levelUrl = "https://static.example/room_medal/room_cert_level2.png";
                    break;
                case 3:
                    levelUrl = "https://static.example/room_medal/room_cert_level3.png";
                    break;
                case 4:
                    levelUrl = "https://static.example/room_medal/room_cert_level4.png";
                    break;
                default:
                    levelUrl = "https://static.example/room_medal/room_cert_level5.png";
                    break;
            }
            if (!TextUtils.isEmpty(levelUrl)) {
                urls.add(levelUrl);
            }
        }

        int rank = CacheManager.getInstance().getRoomRank(roomId);
        switch (rank) {
            case 1:
                urls.add("https://static.example/room_medal/room_month_top1.png");
                break;
            case 2:
                urls.add("https://static.example/room_medal/room_month_top2.png");
                break;
            case 3:
                urls.add("https://static.example/room_medal/room_month_top3.png");
                break;
        }

        // meal
        if (totalRecharge >= 1E8) {
            String mealUrl = "https://static.example/room_medal/room_new_100m.png";
            urls.add(mealUrl);
        }
        if (totalRecharge >= 3E8) {
            String mealUrl = "https://static.example/room_medal/room_new_300m.png";
            urls.add(mealUrl);
        }
        if (totalRecharge >= 1E9) {
            String mealUrl = "https://static.example/room_medal/room_new_1000m.png";
            urls.add(mealUrl);
        }
        if (totalRecharge >= 5E9) {
            String mealUrl = "https://static.example/room_medal/room_new_5000m.png";
            urls.add(mealUrl);
        }
        if (totalRecharge >= 1E10) {
            String mealUrl = "https://static.example/room_medal/room_new_10000m.png";
            urls.add(mealUrl);
        }
        return urls;
    }

    /**
     * 构建勋章 Span (SpannableString)
     * 通用工具函数
     */
    public static SpannableString buildMedalSpan(TextView textView, String url, int heightInDp) {
        String imageUrl = ImageUrls.appendWidthWebp(url, 100);
        SpannableString span = new SpannableString(" ");
        NetImageSpan netImageSpan = new NetImageSpan(BaseApplication.getInstance(), imageUrl, textView, DisplayUtils.dpToPxFor(BaseApplication.getInstance(), heightInDp), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(netImageSpan, 0, 1, 1);
        return span;
    }

    /**
     * 构建多个勋章 Span 合集 (SpannableStringBuilder)
     * 通用工具函数
     */
    public static SpannableStringBuilder buildMedalSpans(List<String> urls) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");

        if (urls != null && urls.size() > 0) {
            for (String url : urls) {
                builder.append(SpannableUtils.createGradientBadge("https://static.example/room_medal/room_" + url + ".png", 150, 23));
            }
        }

        return builder;
    }


    /**
     * 设置勋章集合
     * 通用工具函数
     */
    public static void setMedalSpans(TextView textView, List<String> urls) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");

        if (urls != null && urls.size() > 0) {
            for (int i = urls.size() - 1; i >= 0; i--) {
                String url = urls.get(i);
                SpannableString span = buildMedalSpanWithSize(textView, "https://static.example/room_medal/room_" + url + ".png", 150, 22);
                builder.append(span);
            }
        }

        textView.setText(builder);
    }

    /**
     * 设置勋章集合，自定义大小
     * 通用工具函数
     */
    public static void setMedalSpansWithSize(TextView textView, List<String> urls, int heightInDp) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");

        if (urls != null && urls.size() > 0) {
            for (int i = urls.size() - 1; i >= 0; i--) {
                String url = urls.get(i);
                SpannableString span = buildMedalSpanWithSize(textView, "https://static.example/room_medal/room_" + url + ".png", 150, heightInDp);
                builder.append(span);
            }
        }

        textView.setText(builder);
    }

    public static SpannableStringBuilder buildMedalSpansWithSize(TextView textView, List<String> urls, int heightInDp) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");

        if (urls != null && urls.size() > 0) {
            for (int i = urls.size() - 1; i >= 0; i--) {
                String url = urls.get(i);
                SpannableString span = buildMedalSpanWithSize(textView, "https://static.example/room_medal/room_" + url + ".png", 150, heightInDp);
                builder.append(span);
            }
        }

        return builder;
    }

    /**
     * 构建勋章 Span (SpannableString)
     * 通用工具函数
     */
    public static SpannableString buildMedalSpanWithSize(TextView textView, String url, int widthInDp, int heightInDp) {
        String imageUrl = ImageUrls.appendWidthWebp(url, widthInDp);
        SpannableString span = new SpannableString(" ");
        NetImageSpan netImageSpan = new NetImageSpan(BaseApplication.getInstance(), imageUrl, textView, DisplayUtils.dpToPxFor(BaseApplication.getInstance(), heightInDp), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(netImageSpan, 0, 1, 1);
        return span;
    }

    /**
     * 构建54dp高的网络图片 Span (SpannableString)
     */
    public static SpannableString buildRoomBadgeSpan(Context context, TextView textView, String url) {
        SpannableString span = new SpannableString(" ");
        NetImageSpan netImageSpan = new NetImageSpan(context, url, textView, DisplayUtils.dpToPxFor(BaseApplication.getInstance(), 54), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(netImageSpan, 0, 1, 1);
        return span;
    }

    /** Folder for pictures picked and cropped in the room settings: "images" in the app's cache dir. */
    public static String getImageDir() {
        java.io.File dir = new java.io.File(BaseApplication.getInstance().getCacheDir(), "images");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
