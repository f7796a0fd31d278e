/*
 * Binds a screen layout whose root ConstraintLayout holds a ViewPager2, a status-bar spacer, an
 * arrow image, a gradient text view, a tab layout and one included bottom-section binding. The
 * views are collected once at construction through mapBindings, using the include and id tables
 * built in the static block. A single dirty-flag long, guarded by the instance lock, has one bit
 * for a full invalidation and one for change reports from the bottom binding. Every invalidate,
 * pending check and rebind is also forwarded to that bottom binding.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvofen.starvoice.R;

public class ActivityNobleDetailsBindingImpl extends ActivityNobleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the slot count given to mapBindings; the bottom layout is included
        // under the root (slot 0) and is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_activity_noble_details_bottom"}, new int[]{1}, new int[]{R.layout.view_activity_noble_details_bottom});
        // Slots 2 to 6 are views found by id, and these indices must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_page, 2);
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.image_arrow, 4);
        sViewsWithIds.put(R.id.btn_my, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starting at -1 sets every bit so the binding begins dirty; the constructor's invalidateAll
     * then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityNobleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityNobleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the included bottom binding,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 1
        , (com.lorvofen.liaoba.databinding.ViewActivityNobleDetailsBottomBinding) bindings[1]
        , (com.lorvofen.liaoba.view.common.wedget.GradientTextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (com.lorvofen.base.widget.StatusBarHeightView) bindings[3]
        , (com.lorvofen.lib.widget.viewgroup.CustomTabLayout) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        // Registering bottomView as contained routes its change notifications back here as local
        // field 0.
        setContainedBinding(this.bottomView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; bit 0x1 is left for changes reported by
                // bottomView.
                mDirtyFlags = 0x2L;
        }
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting on bindings wait
        // for the bottom section as well.
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled here; any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the bottom section observes with the same lifecycle as this binding.
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomView((com.lorvofen.liaoba.databinding.ViewActivityNobleDetailsBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomView(ViewActivityNobleDetailsBottomBinding BottomView, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving during
            // executeBindingsOn marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomView);
    }
}
