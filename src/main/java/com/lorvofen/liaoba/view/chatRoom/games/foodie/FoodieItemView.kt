package com.lorvofen.liaoba.view.chatRoom.games.foodie

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import foodie.CardState
import foodie.FoodieFormatter
import glide.ext.GlideHelper

/**
 * One food cell on the Foodie wheel: the food image, the own bet on it and a highlight that
 * follows [CardState] (picked by a bet, lit or shadowed while the wheel draws, the result cell).
 */
class FoodieItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val betView = TextView(context)

    private var state: CardState = CardState.NORMAL

    /** Food type shown in this cell; -1 until set. */
    var type: Int = -1
        private set

    init {
        addView(iconView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        betView.gravity = Gravity.CENTER
        betView.textSize = 10f
        addView(betView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        applyState()
    }

    fun setType(type: Int) {
        this.type = type
        GlideHelper.withContext(context).load(FoodieFormatter.getFoodImageUrl(type)).into(iconView)
    }

    /** The own total bet on this cell; 0 hides the label. */
    fun setBet(gold: Long) {
        betView.text = if (gold > 0) gold.toString() else ""
    }

    fun getState(): CardState = state

    fun setState(state: CardState) {
        if (this.state == state) return
        this.state = state
        applyState()
    }

    private fun applyState() {
        when (state) {
            CardState.NORMAL -> setLook(1f, 1f, false)
            CardState.PICKED -> setLook(1f, 1.05f, true)
            CardState.DRAWING_HIGHLIGHT -> setLook(1f, 1.1f, true)
            CardState.DRAWING_SHADOW -> setLook(0.4f, 1f, false)
            CardState.RESULT -> setLook(1f, 1.15f, true)
        }
    }

    private fun setLook(alpha: Float, scale: Float, selected: Boolean) {
        this.alpha = alpha
        scaleX = scale
        scaleY = scale
        isSelected = selected
    }
}
