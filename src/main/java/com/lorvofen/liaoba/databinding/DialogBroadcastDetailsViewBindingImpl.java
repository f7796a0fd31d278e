/*
 * Holds typed references to the views of a broadcast-details dialog whose root is a LinearLayout,
 * with no binding variables. The static table gives each of eight view ids a slot in the array
 * that mapBindings fills from the view tree. The private constructor passes those slots to the
 * base class as typed views and keeps the root. The dirty-flag methods only record whether a
 * rebind is pending, because there are no values to push into the views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>A DataBinding-compatible implementation of the {@link DialogBroadcastDetailsViewBinding}.
 */
public class DialogBroadcastDetailsViewBindingImpl extends DialogBroadcastDetailsViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 of the mapped array is the root, which is read below
        // into mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.user_avatar, 1);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_name, 2);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_user_no, 3);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_time, 4);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_content, 5);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.confirm, 6);
        sViewsWithIds.put(com.taobao.accs.R.id.top, 7);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.delete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBroadcastDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 9 is one slot for the root plus one for each of the eight ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBroadcastDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order rather than slot order, so
        // slot 6 (confirm) goes first; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so that it can later be looked up from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the field starts with every bit set, so the binding is
                // already dirty before this call.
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
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, clearing the flags is all a rebind does, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
