/*
 * Concrete binding for fragment_room_pk_create. A static table maps each view id to a slot,
 * mapBindings walks the inflated tree once to fill a 14-slot array, and the private constructor
 * casts the slots into the parent's fields. The layout declares no variables or expressions. The
 * dirty-flag methods therefore only track whether a rebind is pending, and executeBindings writes
 * nothing to the views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class FragmentGaldeToCreateBindingImpl extends FragmentGaldeToCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slot is turned into a nested binding.
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, which has no entry here; ids take slots 1
        // to 13, and the 14 passed to mapBindings covers 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_center, 1);
        sViewsWithIds.put(R.id.mIvRightBg, 2);
        sViewsWithIds.put(R.id.mIvLeftBg, 3);
        sViewsWithIds.put(R.id.image_room_avatar_frame, 4);
        sViewsWithIds.put(R.id.image_room_avatar, 5);
        sViewsWithIds.put(R.id.text_room_name, 6);
        sViewsWithIds.put(R.id.text_room_id, 7);
        sViewsWithIds.put(R.id.image_room_other_frame, 8);
        sViewsWithIds.put(R.id.lottie_room_pk_match, 9);
        sViewsWithIds.put(R.id.mIvPkTag, 10);
        sViewsWithIds.put(R.id.mTvMatch, 11);
        sViewsWithIds.put(R.id.mTvCancel, 12);
        sViewsWithIds.put(R.id.recycler, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGaldeToCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the found views indexed by these slots; for example, the view with
        // id image_room_avatar lands in bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGaldeToCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so bindings[5] goes
        // first as imageRoomAvatar and bindings[1] last as viewCenter; a swapped index would fail
        // the cast or wire the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to root, so the binding can
        // later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind, which only clears it again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply to views, running the bindings amounts to clearing the pending
            // flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables whose changes need their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered that could report a
        // change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
