package com.lorvofen.liaoba.view.common.wedget.dialog;

import android.graphics.Color;
import android.view.Gravity;

/**
 * Window settings of a BaseDialog, filled by the subclass in its configure / initWindowParams
 * hook. Resource ids of 0 count as unset.
 */
public class DialogParams {
    /** Back and a tap outside close the dialog. */
    public boolean cancelable = true;
    /** A tap on the dimmed area outside the content closes the dialog. */
    public boolean dismissOnDecorClick = true;
    /** Theme of the window (styleRes and style are the same setting). */
    public int styleRes = 0;
    public int style = 0;
    /** Theme of the window, set under this name by some dialogs; wins over styleRes and style. */
    public int themeRes = 0;
    /** Use style instead of the default full-width bottom sheet look. */
    public boolean useStyle = false;
    public int gravity = Gravity.BOTTOM;
    public int backgroundColor = Color.TRANSPARENT;
    public boolean dimBehind = true;
    /** A tap outside the content closes the dialog (only while cancelable). */
    public boolean cancelOnTouchOutside = true;
    /** False hides the status bar while the dialog is open. */
    public boolean showStatusBar = true;
    /** Window animation style; 0 keeps the theme's. */
    public int enterAnimation = 0;
    public int exitAnimation = 0;
    /** Id given to the content container. */
    public int decorViewId = 0;
    public int width = -1;
    public int height = -2;

    int themeRes() {
        if (themeRes != 0) return themeRes;
        return styleRes != 0 ? styleRes : style;
    }
}
