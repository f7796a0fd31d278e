package config

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.util.AppHelper
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.starvoice.R

/**
 * Static look-ups of the voice channels' (AV chat room) PK skills — name and icon of a skill type —
 * and of the customer-service account. The app carries no per-skill names or icons: a skill is
 * named by its type number and shown with the generic skill icon.
 */
object ChatRoomConfig {
    /** Settings key of the customer-service IM account id. */
    private const val KEY_SERVICE_ID = "service_id"

    @JvmStatic
    fun getSkillName(type: Int): String = "#$type"

    @JvmStatic
    fun getSkillIconRes(type: Int): Int = R.drawable.icon_skill_hit

    @JvmStatic
    fun getSkillDrawable(type: Int): Drawable? =
        ContextCompat.getDrawable(BaseApplication.getInstance(), getSkillIconRes(type))

    @JvmStatic
    fun getTypeName(type: Int): String = getSkillName(type)

    @JvmStatic
    fun getTypeIcon(type: Int): Drawable? = getSkillDrawable(type)

    /** The customer-service account to chat with, or null when none is known. */
    @JvmStatic
    fun getServiceId(): String? = AppHelper.getString(KEY_SERVICE_ID, "").takeIf { it.isNotEmpty() }

    /** Drawable of a props (skill card) type; every type uses the generic skill icon. */
    @JvmStatic
    fun getPropsDrawableRes(type: Int): Int = getSkillIconRes(type)

    /** Name of a props (skill card) type. */
    @JvmStatic
    fun getPropsName(type: Int): String = getSkillName(type)

    /** Icon resource of a skill type in the skill-use message. */
    @JvmStatic
    fun skillIcon(type: Int): Int = getSkillIconRes(type)

    /**
     * Big-effect (SVGA) path of a skill hit, -1 for a miss; empty when none is configured, and the
     * app configures none, so skill messages play no big effect.
     */
    @JvmStatic
    fun getSkillEffect(type: Int): String = ""

    /** PK wins a PK-record medal asks for: level 1, 2, 3 -> 10, 50, 100 wins. */
    @JvmStatic
    fun getPkRecordCount(level: Int): String = when (level) {
        1 -> "10"
        2 -> "50"
        else -> "100"
    }

    /** Unread count of a channel notice: up to 99, then "99+"; nothing for 0 or less. */
    @JvmStatic
    fun formatCount(count: Int): String = when {
        count <= 0 -> ""
        count > 99 -> "99+"
        else -> count.toString()
    }
}
