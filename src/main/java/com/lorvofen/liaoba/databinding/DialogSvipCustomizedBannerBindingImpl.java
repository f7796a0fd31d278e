/*
 * Concrete binding for the banner dialog. A static table maps each view id to a slot in the array
 * that mapBindings fills from the inflated tree, with slot 0 holding the root layout. The
 * constructor casts slots 1 to 6 into the parent's view fields. There are no variables and no
 * observed fields, so the dirty flag only tracks whether a rebind is pending: invalidateAll sets
 * it and schedules a rebind, and executeBindings just clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

public class DialogSvipCustomizedBannerBindingImpl extends DialogSvipCustomizedBannerBinding  {

    /**
     * There are no included layouts, so mapBindings searches only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot index. For example, the view with R.id.image_close lands in
        // bindings[1] and becomes imageClose. The title slot is keyed by an id from a different R
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(com.taobao.accs.R.id.title, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.btn_select, 5);
        sViewsWithIds.put(R.id.btn_upload, 6);
    }
    @NonNull
    private final RConstraintLayout rootLayout;

    public DialogSvipCustomizedBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSvipCustomizedBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (GameButton) bindings[6]
            , (ImageView) bindings[1]
            , (CustomTabLayout) bindings[4]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.rootLayout = (RConstraintLayout) bindings[0];
        // Clears the root layout's plain tag. setRootTag then stores this binding on the root view
        // so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set. invalidateAll replaces that with the single
        // flag used here and queues the first rebind.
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

    /**
     * Accepts any id without storing anything, since there is no variable to receive it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Nothing is written to the views. Clearing the flag makes hasPendingBindings return false
     * until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
