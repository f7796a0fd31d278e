/*
 * Concrete binding for dialog_room_pk_create: mapBindings walks the inflated tree once and fills
 * an eight-slot array with the root and the seven views that carry ids, and the constructor casts
 * these and hands them to the parent. The layout has no variables, so the one dirty bit only
 * records that an initial binding pass is pending, and executeBindings just clears it. Reads and
 * writes of mDirtyFlags lock on this instance.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import com.lorvofen.starvoice.R;

public class DialogGaldeToCreateBindingImpl extends DialogGaldeToCreateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings fills; slot 0 is the root, so the ids take 1
     * to 7 and the size passed below is 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mIvHeadBg, 1);
        sViewsWithIds.put(R.id.mIvSetting, 2);
        sViewsWithIds.put(R.id.mIvHistory, 3);
        sViewsWithIds.put(R.id.mIvSearch, 4);
        sViewsWithIds.put(R.id.mIvHelp, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1, so hasPendingBindings
     * is true from the start.
     */
    private long mDirtyFlags = -1L;

    public DialogGaldeToCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogGaldeToCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: mIvHelp is slot 5 but
        // goes third, mIvSetting is slot 2 but goes sixth.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // The root's tag is cleared before setRootTag stores this binding on it, which is how a
        // later bind() on that view finds it.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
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
    public boolean setVariable(int variableId, Object variable)  {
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
