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
}
