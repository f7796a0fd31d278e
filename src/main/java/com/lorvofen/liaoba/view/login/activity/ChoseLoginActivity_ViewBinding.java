/*
 * Connects ChoseLoginActivity's login-option views to its fields and routes their clicks to the
 * activity. Seven views get debouncing listeners that all call onViewClicked: five image buttons
 * that have fields, plus login_rule and mail_login. onViewClicked must therefore tell them apart
 * by the clicked view. The binding keeps its own reference to each clickable view so that unbind
 * can detach the listeners, and unbind may run only once.
 */
package com.lorvofen.liaoba.view.login.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChoseLoginActivity_ViewBinding implements Unbinder {
    private ChoseLoginActivity target;
    /**
     * These are held so unbind can remove the listeners. For login_rule and mail_login they are
     * the only references, since the activity has no field for those two views.
     */
    private View wxLoginView;
    private View qqLoginView;
    private View mobileLoginView;
    private View facebookLoginView;
    private View googleLoginView;
    private View loginRuleView;
    private View mailLoginView;

    @UiThread
    public ChoseLoginActivity_ViewBinding(ChoseLoginActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, and it appears in the exception
        // thrown when wx_login is missing.
        view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLogin' and method 'onViewClicked'");
        target.wxLogin = Utils.castView(view, R.id.wx_login, "field 'wxLogin'", ImageView.class);
        wxLoginView = view;
        // DebouncingOnClickListener drops a click that comes right after another until a posted
        // callback re-enables it, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLogin' and method 'onViewClicked'");
        target.qqLogin = Utils.castView(view, R.id.qq_login, "field 'qqLogin'", ImageView.class);
        qqLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mobile_login, "field 'mobileLogin' and method 'onViewClicked'");
        target.mobileLogin = Utils.castView(view, R.id.mobile_login, "field 'mobileLogin'", ImageView.class);
        mobileLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.facebook_login, "field 'facebookLogin' and method 'onViewClicked'");
        target.facebookLogin = Utils.castView(view, R.id.facebook_login, "field 'facebookLogin'", ImageView.class);
        facebookLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.google_login, "field 'GoogleLogin' and method 'onViewClicked'");
        target.GoogleLogin = Utils.castView(view, R.id.google_login, "field 'GoogleLogin'", ImageView.class);
        googleLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views get no click listener, so the binding does not store them for unbind.
        target.videoContainer = Utils.findRequiredViewAsType(source, R.id.video_play_container, "field 'videoContainer'", RelativeLayout.class);
        target.errorLoad = Utils.findRequiredViewAsType(source, R.id.error_load, "field 'errorLoad'", ImageView.class);
        // login_rule has no field in the activity; only the binding keeps this view.
        view = Utils.findRequiredView(source, R.id.login_rule, "method 'onViewClicked'");
        loginRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mail_login, "method 'onViewClicked'");
        mailLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoseLoginActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wxLogin = null;
        target.qqLogin = null;
        target.mobileLogin = null;
        target.facebookLogin = null;
        target.GoogleLogin = null;
        target.videoContainer = null;
        target.errorLoad = null;

        // Removing each listener stops the views from calling onViewClicked on the activity after
        // unbind. The stored views are non-null because the constructor either set them all or
        // threw.
        wxLoginView.setOnClickListener(null);
        wxLoginView = null;
        qqLoginView.setOnClickListener(null);
        qqLoginView = null;
        mobileLoginView.setOnClickListener(null);
        mobileLoginView = null;
        facebookLoginView.setOnClickListener(null);
        facebookLoginView = null;
        googleLoginView.setOnClickListener(null);
        googleLoginView = null;
        loginRuleView.setOnClickListener(null);
        loginRuleView = null;
        mailLoginView.setOnClickListener(null);
        mailLoginView = null;
    }
}
