/*
 * Picks the picker's enter or exit animation resource from a gravity, mirroring start and end for
 * right-to-left layouts.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.view.Gravity;

import com.lorvofen.starvoice.R;

import app.util.AppHelper;

public class PickerAnimUtil {

    /**
     * Matches the exact gravity value. Combined flags such as Gravity.BOTTOM |
     * Gravity.CENTER_HORIZONTAL fall to default and return -1, and so does absolute Gravity.LEFT,
     * which differs from START.
     */
    public static int getAnimation(int gravity, boolean enter) {
        // Read on every call, so a layout-direction change applies to the next lookup.
        boolean isRtl = AppHelper.isRtlLayout();
        switch (gravity) {
            case Gravity.BOTTOM:
                if (enter) {
                    return R.anim.pickerview_slide_in_bottom;
                } else {
                    return R.anim.pickerview_slide_out_bottom;
                }
            case Gravity.TOP:
                if (enter) {
                    return R.anim.pickerview_slide_in_top;
                } else {
                    return R.anim.pickerview_slide_out_top;
                }
            // Under right-to-left, start is the right edge, so START uses the right-side slides
            // and END the left ones.
            case Gravity.START:
                if (isRtl) {
                    if (enter) {
                        return R.anim.pickerview_slide_in_right;
                    } else {
                        return R.anim.pickerview_slide_out_right;
                    }
                } else {
                    if (enter) {
                        return R.anim.pickerview_slide_in_left;
                    } else {
                        return R.anim.pickerview_slide_out_left;
                    }
                }
            case Gravity.END:
                if (isRtl) {
                    if (enter) {
                        return R.anim.pickerview_slide_in_left;
                    } else {
                        return R.anim.pickerview_slide_out_left;
                    }
                } else {
                    if (enter) {
                        return R.anim.pickerview_slide_in_right;
                    } else {
                        return R.anim.pickerview_slide_out_right;
                    }
                }
            // Centered dialogs scale in and out instead of sliding.
            case Gravity.CENTER:
                if (enter) {
                    return R.anim.pickerview_dialog_scale_in;
                } else {
                    return R.anim.pickerview_dialog_scale_out;
                }
            // -1 marks that no animation matched; it is not a valid resource id.
            default:
                return -1;
        }
    }

}
