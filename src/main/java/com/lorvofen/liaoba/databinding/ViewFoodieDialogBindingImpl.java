/*
 * Builds the view_foodie_dialog binding. One scan of the inflated tree fills a 29-slot array using
 * the id-to-slot table. The private constructor casts slots 1 to 28 into the parent's typed fields
 * and keeps slot 0 as the LinearLayout root. With no variables or expressions, the dirty flag is
 * the only state: invalidateAll sets it and schedules a rebind, and executeBindings just clears
 * it.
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
public class ViewFoodieDialogBindingImpl extends ViewFoodieDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array, and the slot numbers must
        // match the casts in the private constructor. For example, R.id.rv_jetton goes to slot 19,
        // which is cast to RecyclerView and handed up as rvJetton.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.award_view, 1);
        sViewsWithIds.put(R.id.btn_bet_repeat, 2);
        sViewsWithIds.put(R.id.cl_balance, 3);
        sViewsWithIds.put(R.id.cl_history, 4);
        sViewsWithIds.put(R.id.fl_bonus, 5);
        sViewsWithIds.put(R.id.foodie_wheel, 6);
        sViewsWithIds.put(R.id.game_view, 7);
        sViewsWithIds.put(R.id.group_bet_repeat, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.iv_history_arrow_right, 11);
        sViewsWithIds.put(R.id.iv_music, 12);
        sViewsWithIds.put(R.id.iv_rank_arrow, 13);
        sViewsWithIds.put(R.id.iv_rank_first_avatar, 14);
        sViewsWithIds.put(R.id.iv_rule, 15);
        sViewsWithIds.put(R.id.ll_rank_value, 16);
        sViewsWithIds.put(R.id.meat_reward_view, 17);
        sViewsWithIds.put(R.id.rl_ranking, 18);
        sViewsWithIds.put(R.id.rv_jetton, 19);
        sViewsWithIds.put(R.id.rv_result, 20);
        sViewsWithIds.put(R.id.text_bet_repeat, 21);
        sViewsWithIds.put(R.id.tv_balance, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.tv_rank_first_name, 24);
        sViewsWithIds.put(R.id.tv_rank_value, 25);
        sViewsWithIds.put(R.id.tv_revenue, 26);
        sViewsWithIds.put(R.id.tv_today_round, 27);
        sViewsWithIds.put(R.id.vegetableRewardView, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFoodieDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: slot 0 for the root plus the 28 mapped ids, with 28 as the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewFoodieDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Each cast throws ClassCastException if the view in
        // the layout has a different type than the one named here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is only needed while the tree is scanned, so it is cleared once the
        // array is built.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups by that view return this same
        // object.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind. Until that rebind runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against the clearing in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings clears the flag. With no included layouts,
        // nothing else can make it true.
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
        // Returns false because no observable fields are registered, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole rebind, since no view has a bound
            // expression.
            mDirtyFlags = 0;
        }
        // No expressions in this layout.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
