package effect

import android.graphics.drawable.Drawable
import app.util.ResourceUtils
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.starvoice.R

/** The effect badge of a gift in the gift lists. */
object GiftEffectHelper {

    /**
     * Rock-paper-scissors gifts, music gifts and big-effect gifts each have their badge, checked
     * in that order; other gifts have none (null).
     */
    @JvmStatic
    fun getEffectIcon(gift: PropsBean?): Drawable? = when {
        gift == null -> null
        gift.isFist() -> ResourceUtils.getDrawable(R.drawable.chat_room_icon_fist_gift)
        gift.isMusic() -> ResourceUtils.getDrawable(R.drawable.chat_room_icon_music_gift)
        gift.isBigEffect() -> ResourceUtils.getDrawable(R.drawable.is_effect)
        else -> null
    }
}
