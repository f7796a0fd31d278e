/*
 * Binds the family diamond screen layout and applies one fixed image to it. The constructor maps
 * the inflated tree into a ten-slot array, hands nine child views to the base class, keeps the
 * CoordinatorLayout root itself, and then marks everything dirty. Pending work lives in
 * mDirtyFlags, and every method that touches it does so under the instance lock. invalidateAll
 * sets bit 0x2 and requests a rebind, and executeBindings later consumes that bit to set the arrow
 * drawable. A FamilyDetailsViewModel can be attached through setVariable or setViewModel, but no
 * binding step reads it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.imagebinding.ImageBindings;
import app.viewmodel2.FamilyDetailsViewModel;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public class FragmentFamilyDiamondBindingImpl extends FragmentFamilyDiamondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slots 0
        // and 1 are not listed because the root and the reward-more image are filled without an id
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.banner_img, 3);
        sViewsWithIds.put(R.id.view_diamond_received, 4);
        sViewsWithIds.put(R.id.tv_family_reward, 5);
        sViewsWithIds.put(R.id.view_tab, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.rule, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Bit 0x2 means the drawable must be applied. Starting at -1 sets every bit, so
     * hasPendingBindings reports work even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentFamilyDiamondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at 0, the reward-more image at 1 and the eight id-mapped views
        // at 2 to 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10
                , sIncludes, sViewsWithIds));
    }

    private FragmentFamilyDiamondBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent
            , View root
            , Object[] bindings
    ) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (RatioImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        );
        // Clearing the plain tag on these views leaves View tags free for the app's own use.
        this.familyRewardMore.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // No other path sets bit 0x2, so without this call the mirrored arrow would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the variable id handled by this binding. Any other id leaves the binding unchanged
        // and returns false, so the caller knows nothing was applied.
        if (24 == variableId) {
            setViewModel((FamilyDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyDetailsViewModel ViewModel) {
        // The method only stores the reference. It sets no dirty bit and requests no rebind,
        // because executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A request that arrives while the
        // bindings run therefore sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // After invalidateAll the flags are 0x2, so this runs once. A later pass with the
            // flags at 0 skips it.
            ImageBindings.setMirroredResourceDrawable(this.familyRewardMore, R.drawable.icon_arrow_right_theme1);
        }
    }
}
