package app.level

import android.graphics.drawable.Drawable
import app.util.RoomBadgeUtils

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
}
