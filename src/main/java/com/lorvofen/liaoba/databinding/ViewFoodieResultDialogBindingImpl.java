/*
 * Builds the view_foodie_result_dialog binding by id lookup. A static table gives each of 21 view
 * ids a slot from 1 to 21. mapBindings scans the inflated tree into a 22-slot array whose slot 0
 * is the LinearLayout root. The private constructor casts slots 1 to 21 to their view types and
 * passes them in order to the base constructor, then tags the root and marks one rebind. With no
 * variables or expressions, executeBindings only clears the dirty flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Has no variables and no expressions; it only maps the views by id.
 */
public class ViewFoodieResultDialogBindingImpl extends ViewFoodieResultDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Shared by all instances; the slot numbers must match the cast order in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.civ_bronze_avatar, 1);
        // Slot n becomes the base constructor's n-th view argument, so slot 2 is civGoldAvatar.
        sViewsWithIds.put(R.id.civ_gold_avatar, 2);
        sViewsWithIds.put(R.id.civ_silver_avatar, 3);
        sViewsWithIds.put(R.id.cl_bronze_place, 4);
        sViewsWithIds.put(R.id.cl_gold_place, 5);
        sViewsWithIds.put(R.id.cl_silver_place, 6);
        sViewsWithIds.put(R.id.iv_bronze_crown, 7);
        // R.id.ivDog gets slot 8 and becomes the base's ivDog argument.
        sViewsWithIds.put(R.id.ivDog, 8);
        sViewsWithIds.put(R.id.iv_gold_crown, 9);
        sViewsWithIds.put(R.id.iv_silver_crown, 10);
        // svgaImageView, slot 11, is cast to a plain ImageView below.
        sViewsWithIds.put(R.id.svgaImageView, 11);
        // tvBet, slot 12, is the one view in this table cast to RTextView.
        sViewsWithIds.put(R.id.tvBet, 12);
        sViewsWithIds.put(R.id.tv_bronze_name, 13);
        sViewsWithIds.put(R.id.tv_bronze_rank, 14);
        sViewsWithIds.put(R.id.tv_count_down, 15);
        sViewsWithIds.put(R.id.tv_gold_name, 16);
        sViewsWithIds.put(R.id.tv_gold_rank, 17);
        sViewsWithIds.put(R.id.tv_reward, 18);
        sViewsWithIds.put(R.id.tv_round, 19);
        sViewsWithIds.put(R.id.tv_silver_name, 20);
        // 21 is the highest slot, which is why the array size below is 22.
        sViewsWithIds.put(R.id.tv_silver_rank, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFoodieResultDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 means 21 mapped ids plus the root; a smaller size would leave no room for slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewFoodieResultDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view found for that id, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // The cast needs the layout root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so its 0x1 replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks that one pass is due; there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing; any id and value give true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass.
            mDirtyFlags = 0;
        }
        // No expressions in this layout.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
