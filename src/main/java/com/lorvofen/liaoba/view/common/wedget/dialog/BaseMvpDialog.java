package com.lorvofen.liaoba.view.common.wedget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;

/**
 * BaseDialog whose window settings are reached as windowParams and whose content is placed in the
 * dialog frame by contentGravity (applied when the dialog opens; -1 leaves the layout's own).
 */
public abstract class BaseMvpDialog<M extends BaseModel, P extends BasePresenter> extends BaseDialog<M, P> {
    /** The same settings object as config; set before initWindow runs. */
    protected DialogParams windowParams;
    protected int contentGravity = -1;

    public BaseMvpDialog(Context context) {
        super(context);
    }

    @Override
    protected void configure() {
        windowParams = config;
    }

    @Override
    public void onShow() {
        if (contentGravity != -1 && parentView != null) {
            for (int i = 0; i < parentView.getChildCount(); i++) {
                View child = parentView.getChildAt(i);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (lp instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) lp).gravity = contentGravity;
                    child.setLayoutParams(lp);
                }
            }
        }
        super.onShow();
    }
}
