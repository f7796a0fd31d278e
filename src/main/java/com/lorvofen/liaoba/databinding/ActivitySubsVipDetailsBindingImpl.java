/*
 * Implements the subscription details binding. The constructor collects the layout's views into a
 * 12-slot array, passes them to the base class and schedules a first rebind. The only bound value
 * is a mirrored back-arrow drawable on mIconBack, applied in executeBindings when dirty bit 0x1 is
 * set. invalidateAll sets that bit and requests a rebind, executeBindings reads and clears the
 * flags under the same lock, and hasPendingBindings reports whether any flag remains. No variables
 * or observable fields are tracked.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.imagebinding.ImageBindings;

import com.lorvofen.starvoice.R;

public class ActivitySubsVipDetailsBindingImpl extends ActivitySubsVipDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1
        // (mIconBack) have no entry here, yet the constructor still reads both from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg1, 2);
        sViewsWithIds.put(R.id.mPrivileges, 3);
        sViewsWithIds.put(R.id.mIndicator, 4);
        sViewsWithIds.put(R.id.viewHead, 5);
        sViewsWithIds.put(R.id.subsList, 6);
        sViewsWithIds.put(R.id.mTvExpiredTime, 7);
        sViewsWithIds.put(R.id.mBtnToSub, 8);
        sViewsWithIds.put(R.id.mTvRestore, 9);
        sViewsWithIds.put(R.id.mTvTips1, 10);
        sViewsWithIds.put(R.id.mTvTips, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubsVipDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one more than the highest slot index, 11, used in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubsVipDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot index, so each index must match the value put for that view
        // in sViewsWithIds; for example, mBtnToSub is slot 8 in both places.
        super(bindingComponent, root, 0
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[2]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.liaoba.view.common.wedget.ColorIndicator) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Tags on mIconBack and the root are cleared once mapping is done, and setRootTag then
        // records this binding on root.
        this.mIconBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from dirty bit 0x1 makes the first executeBindings apply the drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 outright; it is the only bit executeBindings tests.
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. An invalidateAll that runs after this
        // point therefore sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on the first pass and after each invalidateAll. Passes with the bit clear leave
            // the drawable as last set.
            ImageBindings.setMirroredResourceDrawable(this.mIconBack, R.drawable.premium_detail_arrow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
