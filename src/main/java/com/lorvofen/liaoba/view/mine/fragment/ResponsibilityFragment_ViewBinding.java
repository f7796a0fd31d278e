/*
 * Butter Knife binding for ResponsibilityFragment. On construction it assigns the webView field
 * from the webView id as a com.tencent.smtt WebView, and unbind nulls that field. A second unbind
 * throws IllegalStateException because target was already cleared.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.tencent.smtt.sdk.WebView;

public class ResponsibilityFragment_ViewBinding implements Unbinder {
    private ResponsibilityFragment target;

    @UiThread
    public ResponsibilityFragment_ViewBinding(ResponsibilityFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not that WebView class.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResponsibilityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
