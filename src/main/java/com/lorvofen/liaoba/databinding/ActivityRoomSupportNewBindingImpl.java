/*
 * Implements the room-support screen binding. It maps the layout's views into an array once,
 * passes each slot to the parent constructor, and clears the binding tags afterwards. The layout
 * has no variables or observable fields, so the dirty-flag cycle only meets ViewDataBinding's
 * contract. invalidateAll sets a flag and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports whether it is still set. Every access to mDirtyFlags synchronizes on
 * the instance.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class ActivityRoomSupportNewBindingImpl extends ActivityRoomSupportNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 0, 1 and 2 are not listed, so
        // mapBindings fills them from the layout's binding tags instead of from IDs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_owner, 3);
        sViewsWithIds.put(R.id.item_admin, 4);
        sViewsWithIds.put(R.id.rl_, 5);
        sViewsWithIds.put(R.id.toolbar_back, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.toolbar_rule, 8);
        sViewsWithIds.put(R.id.toolbar_history, 9);
        sViewsWithIds.put(R.id.btn_reward, 10);
        sViewsWithIds.put(R.id.cl_item_1, 11);
        sViewsWithIds.put(R.id.title_trophy, 12);
        sViewsWithIds.put(R.id.ll_current_week, 13);
        sViewsWithIds.put(R.id.text_current_week_trophy, 14);
        sViewsWithIds.put(R.id.ll_last_week, 15);
        sViewsWithIds.put(R.id.text_last_week_trophy, 16);
        sViewsWithIds.put(R.id.ll_level, 17);
        sViewsWithIds.put(R.id.text_support_level, 18);
        sViewsWithIds.put(R.id.ll_bonus, 19);
        sViewsWithIds.put(R.id.text_owner_bonus, 20);
        sViewsWithIds.put(R.id.title_reward, 21);
        sViewsWithIds.put(R.id.ll_owner, 22);
        sViewsWithIds.put(R.id.text_reward_owner, 23);
        sViewsWithIds.put(R.id.ll_admin, 24);
        sViewsWithIds.put(R.id.text_reward_admin, 25);
        sViewsWithIds.put(R.id.group_owner, 26);
        sViewsWithIds.put(R.id.title_owner, 27);
        sViewsWithIds.put(R.id.title_admin, 28);
        sViewsWithIds.put(R.id.btn_edit, 29);
        sViewsWithIds.put(R.id.recycler_support, 30);
        sViewsWithIds.put(R.id.btn_owner_quit, 31);
        sViewsWithIds.put(R.id.title_support, 32);
        sViewsWithIds.put(R.id.title_admin_, 33);
        sViewsWithIds.put(R.id.btn_quit, 34);
        sViewsWithIds.put(R.id.tv_support_rule, 35);
        sViewsWithIds.put(R.id.support_rule, 36);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRoomSupportNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: slots 0 to 36, where 36 is the highest index registered above.
        // sIncludes is null, so the item_owner and item_admin roots arrive as plain views in slots
        // 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityRoomSupportNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot its ID was mapped to. For example, R.id.btn_edit was put at
        // 29, so bindings[29] becomes btnEdit, and R.id.title_admin_ was put at 33, so
        // bindings[33] becomes titleAdmin1. The member-item bindings are built only when their
        // slot is filled.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[29]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[31]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[34]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , bindings[4] != null ? com.lorvofen.liaoba.databinding.ItemChatRoomSupportMemberBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? com.lorvofen.liaoba.databinding.ItemChatRoomSupportMemberBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.lorvofen.base.widget.StatusBarHeightView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            );
        // clItem2 and clItem3 are slots 1 and 2, the views found through binding tags, and their
        // tags are cleared once they are captured. clItem1 comes from slot 11 by ID, so it is left
        // untouched.
        this.clItem2.setTag(null);
        this.clItem3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        // Leaves a rebind pending from the start, and mDirtyFlags stays at 1 until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because only
            // invalidateAll sets the flag.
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
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here. The only work is marking the binding clean, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
