/*
 * Concrete binding for activity_chose_login. The public constructor has mapBindings walk the view
 * tree into a 12-slot array, and the private constructor casts each slot into the matching parent
 * field. The layout declares no variables or expressions, so the rebinding cycle only moves
 * mDirtyFlags: invalidateAll marks it, hasPendingBindings reports it, and executeBindings clears
 * it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ActivityChoseLoginBindingImpl extends ActivityChoseLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here,
        // and slot 0 receives the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_protocol, 2);
        sViewsWithIds.put(R.id.video_play_container, 3);
        sViewsWithIds.put(R.id.error_load, 4);
        sViewsWithIds.put(com.taobao.accs.R.id.start, 5);
        sViewsWithIds.put(R.id.google_login, 6);
        sViewsWithIds.put(R.id.facebook_login, 7);
        sViewsWithIds.put(R.id.ll_login, 8);
        sViewsWithIds.put(R.id.snapchat_login, 9);
        sViewsWithIds.put(R.id.mobile_login, 10);
        sViewsWithIds.put(R.id.mail_login, 11);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityChoseLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChoseLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example,
        // sViewsWithIds puts error_load in slot 4, and slot 4 becomes errorLoad. A null slot 2
        // gives a null loginProtocol instead of a failed bind.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , bindings[2] != null ? LoginProtocolBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Resets the tags of the two views taken from slots 0 and 1 to null; the other views keep
        // theirs.
        this.activityChoseLogin.setTag(null);
        this.loginRule.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
