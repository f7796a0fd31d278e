package com.gartarex.ksbk.baseprojectlib;

import android.graphics.Color;

/**
 * Look of the base screens, set once by the app (e.g. in Application.onCreate).
 */
public class Config {
    /** Text colour of the toolbar title of ToolbarActivity. */
    public static int titleColor = Color.BLACK;
}
