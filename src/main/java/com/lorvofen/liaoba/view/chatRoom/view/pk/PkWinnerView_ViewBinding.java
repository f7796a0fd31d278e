/*
 * Looks up three child views of a PkWinnerView in the source view, stores them in its fields, and
 * clears them again on unbind. Each lookup throws if the id is missing or the view has the wrong
 * type. The stored target reference also works as a one-shot flag for unbind.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PkWinnerView_ViewBinding implements Unbinder {
    private PkWinnerView target;

    @UiThread
    public PkWinnerView_ViewBinding(PkWinnerView target, View source) {
        this.target = target;

        target.svga = Utils.findRequiredViewAsType(source, R.id.svga, "field 'svga'", SVGAImageView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
        target.flWin = Utils.findRequiredViewAsType(source, R.id.fl_win, "field 'flWin'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PkWinnerView target = this.target;
        // A second unbind finds target already null and throws, so unbind must be called exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.svga = null;
        target.userAvatar = null;
        target.flWin = null;
    }
}
