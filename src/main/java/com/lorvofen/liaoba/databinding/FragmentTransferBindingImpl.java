/*
 * Binds the transfer layout using a 24-slot array: the scroll root at slot 0 and 23 id-mapped
 * views at slots 1 to 23. The layout has no includes, variables or observed fields. The
 * constructor passes views to the parent in its alphabetical parameter order, not slot order, and
 * then leaves one pending pass. Later passes only clear the single dirty bit, because no view
 * values are set by expressions.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTransferBindingImpl extends FragmentTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout's view order, so tree position and not field name decides each
        // number.
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.group_task, 1);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.group_agent_task, 2);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.group_game_reward, 3);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.transferToAgent, 4);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.line_info_center, 5);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.recharge, 6);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.amount_title, 7);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_amount1, 8);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.btn_sale_info, 9);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.sale_title, 10);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_sale_amount, 11);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_amount2, 12);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_times, 13);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.transfer_type, 14);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.transfer_premium_record, 15);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.chose_user, 16);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.user_avatar, 17);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_name, 18);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_select, 19);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.amount_recycler, 20);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.transfer, 21);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.share_to_user, 22);
        // Slot 23 is the highest index, which is why the array needs 24 entries.
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.share_to_friends, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: root at 0 plus the 23 ids above; adding an id-mapped view requires both a new
        // slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so slots jump around. For
        // example, amountRecycler is slot 20 and amountTitle is slot 7, and shareToFriends,
        // shareToUser and transfer take slots 23, 22 and 21, in reverse.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.lorvofen.lib.widget.ratioview.RatioRelativeLayout) bindings[2]
            , (com.lorvofen.lib.widget.ratioview.RatioRelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single bit so that the first frame still runs one binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a full invalidation.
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
        // No variables exist, so no value is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no callback can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; there are no expressions to apply.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
