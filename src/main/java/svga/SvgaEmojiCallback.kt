package svga

import com.lorvofen.galdeto.view.SeatViewPk
import com.lorvofen.starvoice.R
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference

/**
 * Plays a parsed seat emoji (or the "shake together" animation) on a PK seat's emoji view, with
 * the dynamic content of local emojis (dice points, finger guesses …) when given. The seat's own
 * playback callback on that view ends the emoji; a failed parse frees the seat for the next one.
 * The seat is held weakly.
 */
class SvgaEmojiCallback @JvmOverloads constructor(
    seat: SeatViewPk,
    private val dynamicEntity: SVGADynamicEntity? = null
) : SVGAParser.ParseCompletion {

    private val seatRef = WeakReference(seat)

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val seat = seatRef.get() ?: return
        val emojiView = seat.findViewById<SVGAImageView>(R.id.emoji_svga) ?: return
        emojiView.setImageDrawable(
            if (dynamicEntity == null) SvgaDrawable(videoItem) else SvgaDrawable(videoItem, dynamicEntity)
        )
        emojiView.startAnimation()
    }

    override fun onError() {
        seatRef.get()?.setEmojiShowing(false)
    }
}
