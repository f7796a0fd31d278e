/*
 * A FrameLayout that inflates view_cp_level and shows six level slots, 0 to 5, each with an icon
 * and a text label, plus a currentLevel marker. updateLevel animates the marker onto the current
 * level's slot with a ConstraintSet and hides that slot's label. A tap on any icon or label
 * selects that slot, recolours it and calls listener, but only after updateLevel was called with
 * clickable true. selectLevel changes the selection without calling listener. refreshViews redraws
 * all six slots from level and selectedLevel.
 */
package com.lorvofen.liaoba.view.mine.views

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import click.ViewClickUtils
import com.lorvofen.liaoba.databinding.ViewCpLevelBinding
import com.lorvofen.starvoice.R
import app.util.StringFormats

class CpLevelView : FrameLayout {

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * -1 means no slot is selected, so every icon shows the unselected drawable.
     */
    private var selectedLevel = -1
    private var level = 0

    private var _binding: ViewCpLevelBinding? = null
    /**
     * Starts false, so taps are ignored until updateLevel passes true.
     */
    private var clickable = false
    private fun initViews() {
        // The layout is attached to this view. updateLevel(0) then places the marker on slot 0 and
        // turns taps off.
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_cp_level, this, true)
        updateLevel(0)

        // Each slot gets two listeners. i is captured per iteration, so each closure selects its
        // own slot.
        for (i in 0..5) {
           var levelIcon = levelIconAt(i)
           levelIcon?.also {levelIcon->
               levelIcon.setOnClickListener {
                   val time = System.currentTimeMillis()
                   val lastClickTime = ViewClickUtils.getLastClickTime(levelIcon)
                   // ignore repeated clicks within 800 ms
                   if (time - lastClickTime > 800L) {
                       // The click time is stored even when clickable is false, so a tap while
                       // locked still starts the 800 ms window.
                       if (clickable) {
                           selectedLevel = i
                           refreshViews()
                           listener?.invoke(selectedLevel)
                       }
                       ViewClickUtils.setLastClickTime(levelIcon, time)
                   }
               }
           }

            val levelText = levelTextAt(i)
            levelText?.also {

                levelText.setOnClickListener {
                    val time = System.currentTimeMillis()
                    val lastClickTime = ViewClickUtils.getLastClickTime(levelText)
                    // Same debounce as the icon, but keyed on the label view, so a slot's icon and
                    // label debounce separately.
                    if (time - lastClickTime > 800L) {
                        if (clickable) {
                            selectedLevel = i
                            refreshViews()
                            listener?.invoke(selectedLevel)
                        }
                        ViewClickUtils.setLastClickTime(levelText, time)
                    }
                }
            }

        }
    }

    private fun refreshViews() {
        for (i in 0..5) {
            val levelText = levelTextAt(i)
            levelText?.text = StringFormats.formatResource(R.string.cp_level, i)
            // The current level's label is hidden because the currentLevel text is constrained
            // onto that slot.
            if (level == i) {
                levelText?.visibility = View.GONE
            } else {
                levelText?.visibility = View.VISIBLE
            }

            // Only the selected slot gets the highlight colour and the select icon. Every other
            // slot is reset, so at most one stays highlighted.
            if (selectedLevel == i) {
                levelText?.setTextColor(ContextCompat.getColor(context, R.color.color_fff9d0))
                levelIconAt(i)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.cp_level_icon_select
                    )
                )
            } else {
                levelText?.setTextColor(ContextCompat.getColor(context, R.color.color_ff4a70))
                levelIconAt(i)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.cp_level_icon
                    )
                )
            }
        }
    }

    /**
     * Every call resets clickable, and the default of false turns taps off again.
     */
    fun updateLevel(level: Int, clickable: Boolean = false) {
        this.clickable = clickable
        this.level = level
        _binding?.currentLevel?.text = StringFormats.formatResource(R.string.cp_level, level)
        val paramsId = levelIdAt(level)
        val constraintSet = ConstraintSet()
        // Cloning the live constraints means only currentLevel's four edges change below.
        constraintSet.clone(_binding?.rootLayout as ConstraintLayout?)
        constraintSet.connect(R.id.currentLevel, ConstraintSet.TOP, paramsId, ConstraintSet.TOP)
        constraintSet.connect(R.id.currentLevel, ConstraintSet.BOTTOM, paramsId, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.currentLevel, ConstraintSet.START, paramsId, ConstraintSet.START)
        constraintSet.connect(R.id.currentLevel, ConstraintSet.END, paramsId, ConstraintSet.END)
        // beginDelayedTransition must come before applyTo so that the marker's move is animated.
        _binding?.rootLayout?.also {
            TransitionManager.beginDelayedTransition(it as ViewGroup)
        }
        constraintSet.applyTo(_binding?.rootLayout as ConstraintLayout?)
        refreshViews()
    }

    var listener: ((Int) -> Unit)? = null
    fun selectLevel(level: Int) {
        // Values above 5 are ignored. A negative value such as -1 matches no slot and clears the
        // highlight.
        if (level > 5) return
        selectedLevel = level
        refreshViews()
    }

    /**
     * The else branch covers 5 and any out-of-range level, so level 9 or -1 targets slot 5.
     */
    private fun levelIdAt(level: Int): Int {
        return when (level) {
            0 -> R.id.level0
            1 -> R.id.level1
            2 -> R.id.level2
            3 -> R.id.level3
            4 -> R.id.level4
            else -> R.id.level5
        }
    }

    /**
     * The safe casts return null when the binding is missing, and callers use ?. to skip that
     * slot.
     */
    private fun levelIconAt(level: Int): ImageView? {
        return when (level) {
            0 -> _binding?.level0
            1 -> _binding?.level1
            2 -> _binding?.level2
            3 -> _binding?.level3
            4 -> _binding?.level4
            else -> _binding?.level5
        } as? ImageView
    }

    private fun levelTextAt(level: Int): TextView? {
        return when (level) {
            0 -> _binding?.levelText0
            1 -> _binding?.levelText1
            2 -> _binding?.levelText2
            3 -> _binding?.levelText3
            4 -> _binding?.levelText4
            else -> _binding?.levelText5
        } as? TextView
    }

}
