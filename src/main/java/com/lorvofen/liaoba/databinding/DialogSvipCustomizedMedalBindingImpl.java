/*
 * Concrete binding for the medal dialog, built the same way as the banner one. mapBindings fills a
 * seven-slot array from the inflated tree using a static id-to-slot table; slot 0 holds the root
 * layout, and the constructor casts the remaining slots into the parent's fields. There are no
 * variables and no observed fields, so the dirty flag only marks a pending rebind. invalidateAll
 * sets it and schedules one, and executeBindings clears it without touching any view.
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

public class DialogSvipCustomizedMedalBindingImpl extends DialogSvipCustomizedMedalBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices match the constructor's casts. For example, R.id.tab_layout maps to 4,
        // which becomes tabLayout.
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

    public DialogSvipCustomizedMedalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 7 covers the root and the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSvipCustomizedMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (GameButton) bindings[6]
            , (ImageView) bindings[1]
            , (CustomTabLayout) bindings[4]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.rootLayout = (RConstraintLayout) bindings[0];
        // Clears the root layout's plain tag before setRootTag links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the one flag used here, then requests
                // the first rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidateAll and the executeBindings that follows it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
