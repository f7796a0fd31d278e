/*
 * Concrete binding for view_foodie_wheel. A static table maps each view id to a slot in a
 * twenty-element array, mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot to the type the parent constructor expects. Slot 0 is the root
 * RatioConstraintLayout, which is kept privately. No variables or observable fields are bound, so
 * the dirty-flag cycle only records whether a rebind is pending: invalidateAll sets a bit,
 * requestRebind schedules the pass, and executeBindings clears the bit.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class ViewFoodieWheelBindingImpl extends ViewFoodieWheelBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array, and slot 0 is left for
        // the root. For example, tvResult is stored at 19 and the constructor reads bindings[19]
        // for the tvResult argument, so renumbering a slot here means changing the matching index
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vCenter, 1);
        sViewsWithIds.put(R.id.ivBars, 2);
        sViewsWithIds.put(R.id.ivCenterBottom, 3);
        sViewsWithIds.put(R.id.ivCenterMarquee, 4);
        sViewsWithIds.put(R.id.ivCenterTop, 5);
        sViewsWithIds.put(R.id.ivDog, 6);
        sViewsWithIds.put(R.id.tvSelectTips, 7);
        sViewsWithIds.put(R.id.tvCountDownTime, 8);
        sViewsWithIds.put(R.id.foodieItem0, 9);
        sViewsWithIds.put(R.id.foodieItem1, 10);
        sViewsWithIds.put(R.id.foodieItem2, 11);
        sViewsWithIds.put(R.id.foodieItem3, 12);
        sViewsWithIds.put(R.id.foodieItem4, 13);
        sViewsWithIds.put(R.id.foodieItem5, 14);
        sViewsWithIds.put(R.id.foodieItem6, 15);
        sViewsWithIds.put(R.id.foodieItem7, 16);
        sViewsWithIds.put(R.id.flResult, 17);
        sViewsWithIds.put(R.id.tvResult2, 18);
        sViewsWithIds.put(R.id.tvResult, 19);
    }
    // views
    @NonNull
    private final com.lorvofen.lib.widget.ratioview.RatioConstraintLayout mboundView0;

    public ViewFoodieWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must be at least one more than the highest slot in sViewsWithIds, which is
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each view to the parent in the parent's parameter order, which differs from slot
     * order. The 0 means no observable fields are tracked.
     */
    private ViewFoodieWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieItemView) bindings[9]
            , (com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieItemView) bindings[10]
            , (com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieItemView) bindings[11]
            , (com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieItemView) bindings[12]
            , (com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieItemView) bindings[13]
            , (com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieItemView) bindings[14]
            , (com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieItemView) bindings[15]
            , (com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieItemView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // The root is kept here because the parent declares no field for it.
        this.mboundView0 = (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links this binding to the root so a later
        // lookup from the view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts at all ones, and this call replaces that with 1, leaving one pending
        // pass for executeBindings.
        invalidateAll();
    }

    /**
     * Writes the single dirty bit under the instance lock, so the write cannot interleave with
     * executeBindings clearing it, then asks the base class to schedule a rebind.
     */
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
