package app.level

import android.graphics.drawable.Drawable
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import com.lorvofen.starvoice.R

/**
 * 徽章管理器
 */
class BadgeManager {
    companion object {
        private val lazyInstance: Lazy<BadgeManager> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BadgeManager()
        }
        @JvmStatic
        fun getInstance(): BadgeManager = lazyInstance.value
    }

    /**
     * 创建等级徽章
     *
     * @param level   等级
     * @param compact 大图标或小图标
     * @return Drawable
     */
    fun createLevelDrawable(level: Int, compact: Boolean): Drawable {
        return LevelBadgeDrawable(level, compact)
    }

    /**
     * 创建等级徽章
     *
     * @param level   等级
     * @param compact 大图标或小图标
     * @return Drawable，不显示时返回null
     */
    fun createLevelDrawableFromDouble(level: Double, compact: Boolean): Drawable? {
        val drawableLevel = RoomBadgeUtils.getRichLevel(level)
        return if(drawableLevel > 0) {
            LevelBadgeDrawable(drawableLevel, compact)
        } else {
            null
        }
    }

    /**
     * 创建等级徽章
     *
     * @param level 等级
     * @param compact 大图标或小图标
     * @return Drawable，不显示时返回null
     */
    fun createLevelDrawableIfPositive(level: Int, compact: Boolean): Drawable? {
        return if(level > 0) {
            LevelBadgeDrawable(level, compact)
        } else {
            null
        }
    }

    /**
     * 创建魅力等级徽章
     *
     * @param level   等级
     * @param compact 大图标或小图标
     * @return Drawable
     */
    fun createCharmDrawable(level: Int, compact: Boolean): Drawable {
        return CharmBadgeDrawable(level, compact)
    }

    /**
     * 创建魅力等级徽章
     *
     * @param level   等级
     * @param compact 大图标或小图标
     * @return Drawable，不显示时返回null
     */
    fun createCharmDrawableFromDouble(level: Double, compact: Boolean): Drawable? {
        val drawableLevel = RoomBadgeUtils.getCharmLevel(level)
        return if(drawableLevel > 0) {
            CharmBadgeDrawable(drawableLevel, compact)
        } else {
            null
        }
    }

    /**
     * 创建魅力等级徽章
     *
     * @param level 等级
     * @param compact 大图标或小图标
     * @return Drawable，不显示时返回null
     */
    fun createCharmDrawableIfPositive(level: Int, compact: Boolean): Drawable? {
        return if(level > 0) {
            CharmBadgeDrawable(level, compact)
        } else {
            null
        }
    }

    /**
     * 创建财富等级徽章
     *
     * @param level   等级
     * @param compact 大图标或小图标
     * @return Drawable
     */
    fun createWealthDrawable(level: Int, compact: Boolean): Drawable {
        return WealthBadgeDrawable(level, compact)
    }

    /**
     * 创建财富等级徽章
     *
     * @param level   等级
     * @param compact 大图标或小图标
     * @return Drawable，不显示时返回null
     */
    fun createWealthDrawableFromDouble(level: Double, compact: Boolean): Drawable? {
        val drawableLevel = RoomBadgeUtils.getWealthLevel(level)
        return if(drawableLevel > 0) {
            WealthBadgeDrawable(drawableLevel, compact)
        } else {
            null
        }
    }

    /**
     * 创建财富等级徽章
     *
     * @param level 等级
     * @param compact 大图标或小图标
     * @return Drawable，不显示时返回null
     */
    fun createWealthDrawableIfPositive(level: Int, compact: Boolean): Drawable? {
        return if(level > 0) {
            WealthBadgeDrawable(level, compact)
        } else {
            null
        }
    }

    /**
     * VIP medal of a level (medal_v1..v10; higher levels show the top medal), null for level 0.
     * The medal art carries its own frame, so showBorder does not change the picture.
     */
    fun getVipBadge(level: Int, showBorder: Boolean): Drawable? {
        return iconOf(RoomBadgeUtils.medalIcons, level)
    }

    /**
     * Dark VIP medal, for dimmed badge rows; shown even for level 0 (as the level-1 medal, greyed).
     */
    fun getVipBadgeDark(level: Int, showBorder: Boolean): Drawable? {
        return iconOf(vipDarkIcons, level.coerceAtLeast(1))
    }

    /** Game level badge (ic_game_level_1..8), null for level 0. */
    fun getLevelBadge(level: Int, showBorder: Boolean): Drawable? {
        return iconOf(RoomBadgeUtils.gameLevelIcons, level)
    }

    /** Dimmed game level badge: the badge of the level (at least 1) at half opacity. */
    fun getLevelBadgeDark(level: Int, showBorder: Boolean): Drawable? {
        return dimmed(iconOf(RoomBadgeUtils.gameLevelIcons, level.coerceAtLeast(1)))
    }

    /** Noble (SVIP) badge (s_vip_1..12), null for level 0. */
    fun getNobleBadge(level: Int, showBorder: Boolean): Drawable? {
        return iconOf(RoomBadgeUtils.svipBadgeIcons, level)
    }

    /** Dimmed noble badge: the badge of the level (at least 1) at half opacity. */
    fun getNobleBadgeDark(level: Int, showBorder: Boolean): Drawable? {
        return dimmed(iconOf(RoomBadgeUtils.svipBadgeIcons, level.coerceAtLeast(1)))
    }

    private val vipDarkIcons = intArrayOf(
        0,
        R.drawable.medal_dark_v1,
        R.drawable.medal_dark_v2,
        R.drawable.medal_dark_v3,
        R.drawable.medal_dark_v4,
        R.drawable.medal_dark_v5,
        R.drawable.medal_dark_v6,
        R.drawable.medal_dark_v7,
        R.drawable.medal_dark_v8,
        R.drawable.medal_dark_v9,
        R.drawable.medal_dark_v10
    )

    /** Icon of a level from a table indexed by level (index 0 unused); above the table, the last one. */
    private fun iconOf(icons: IntArray, level: Int): Drawable? {
        if (level <= 0 || icons.size < 2) return null
        val res = icons[level.coerceAtMost(icons.size - 1)]
        return if (res == 0) null else ResourceUtils.getDrawable(res)?.mutate()
    }

    private fun dimmed(drawable: Drawable?): Drawable? {
        drawable?.alpha = 128
        return drawable
    }
}
