package com.lorvofen.liaoba.view.common.wedget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A user's nickname. Users with an SVIP level get their name in that level's colour; level 0 (or a
 * "hidden" rank) shows the plain colour the layout gave.
 */
public class TextViewUserName extends AppCompatTextView {
    /** Name colour per SVIP level (index = level, clamped to the last entry). */
    private static final int[] VIP_COLORS = {
            0, 0xFFFFB300, 0xFFFF9800, 0xFFFF7043, 0xFFFF5252, 0xFFE040FB, 0xFFB388FF, 0xFF40C4FF, 0xFF00E676,
    };

    private ColorStateList defaultColors;
    private boolean showVipColor = true;
    private int vipLevel;

    public TextViewUserName(Context context) {
        this(context, null);
    }

    public TextViewUserName(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewUserName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultColors = getTextColors();
    }

    public static int colorForVip(int level) {
        if (level <= 0) return 0;
        return VIP_COLORS[Math.min(level, VIP_COLORS.length - 1)];
    }

    /** Colours the name for SVIP {@code level} (0: the layout's colour). */
    public void setNameStyle(int level) {
        vipLevel = level;
        int color = colorForVip(level);
        if (showVipColor && color != 0) super.setTextColor(color);
        else super.setTextColor(defaultColors);
    }

    /** Like {@link #setNameStyle(int)}; a user who hides the rank shows the plain colour. */
    public void setVipNameStyle(int level, boolean rankHidden) {
        setNameStyle(rankHidden ? 0 : level);
    }

    /** Same as {@link #setVipNameStyle(int, boolean)}: {@code rankHint} hides the level colour. */
    public void setLevelAndHint(int level, boolean rankHint) {
        setVipNameStyle(level, rankHint);
    }

    /** Same as {@link #setVipNameStyle(int, boolean)}. */
    public void applyVipLevel(int level, boolean hidden) {
        setVipNameStyle(level, hidden);
    }

    public void setRealVipStyle(int level, boolean hidden) {
        setVipNameStyle(level, hidden);
    }

    /** Whether VIP colours are used at all (false: always the plain colour). */
    public void setShowVipTvColor(boolean show) {
        showVipColor = show;
        setNameStyle(vipLevel);
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setContent(CharSequence name) {
        setText(name);
    }

    @Override
    public void setTextColor(int color) {
        defaultColors = ColorStateList.valueOf(color);
        super.setTextColor(color);
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        if (colors != null) defaultColors = colors;
        super.setTextColor(colors);
    }
}
