/*
 * Concrete binding for activity_prop_mall that wires its widgets and an included bottom-buy
 * binding and keeps the two in step. mapBindings fills 10 slots: 0 is the ConstraintLayout root, 1
 * the included view_mall_bottom_buy binding, and 2 to 9 the widgets found by ID. Dirty bit 0x2
 * marks a full invalidation and 0x1 a change reported by the included binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on bottomLayout, so the
 * child rebinds, reports pending work and follows the same lifecycle as this binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPropMallBindingImpl extends ActivityPropMallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the slot count that mapBindings uses.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Declares one include under the root (index 0): its layout name, its slot 1, and its
        // layout resource, so mapBindings places the child binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_mall_bottom_buy"},
            new int[] {1}, 
            new int[] {com.lorvofen.starvoice.R.layout.view_mall_bottom_buy});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.toolbar, 2);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tab_layout, 3);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.user_avatar, 4);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.headwear, 5);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.headwear_svga, 6);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.prop_of_mine, 7);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.viewpager, 8);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.mEffectContainer, 9);
    }

    /**
     * -1 sets all bits until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    /**
     * The root has no entry in the ID table, so it is kept here from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPropMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPropMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0.
        super(bindingComponent, root, 1
            , (com.lorvofen.liaoba.databinding.ViewMallBottomBuyBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.lorvofen.lib.widget.viewgroup.CustomTabLayout) bindings[3]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Registers this binding as the container of bottomLayout, so changes in the child reach
        // onFieldChange.
        setContainedBinding(this.bottomLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then stores the binding itself.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is kept for changes reported by
                // bottomLayout.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included views.
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child is dirty, even if this binding's own flags are
        // clear.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding follows the same lifecycle as this one.
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is bottomLayout, the only observed field; any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((com.lorvofen.liaoba.databinding.ViewMallBottomBuyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.lorvofen.liaoba.databinding.ViewMallBottomBuyBinding BottomLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change; only that one marks this binding dirty.
            case 0: {
                synchronized(this) {
                        // OR keeps the 0x2 bit if a full invalidation is already pending.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding clears its own
        // flags.
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomLayout);
    }
}
