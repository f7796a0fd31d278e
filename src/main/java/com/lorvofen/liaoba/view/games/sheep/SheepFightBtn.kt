package com.lorvofen.liaoba.view.games.sheep

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.lorvofen.starvoice.R

/**
 * The big button of the sheep match screen: shows the fight prompt, and the seconds left while a
 * match is being looked for (the button is then not clickable).
 */
class SheepFightBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        showFight()
    }

    /** The idle state: the fight prompt, clickable. */
    fun showFight() {
        text = context.getString(R.string.game_sheep_fight_tips)
        isEnabled = true
    }

    /** Matching: the seconds left, e.g. "25s". */
    fun showCountdown(seconds: Int) {
        text = "${seconds}s"
        isEnabled = false
    }
}
