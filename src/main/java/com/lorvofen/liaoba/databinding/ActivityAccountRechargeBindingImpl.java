/*
 * Concrete binding for activity_account_recharge that only wires up views, since the layout
 * declares no variables or expressions. mapBindings gathers the root and the nineteen id-bearing
 * views into a twenty-slot array, and the private constructor casts each slot into its superclass
 * field. A single dirty flag then records whether a rebind is pending until executeBindings clears
 * it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ActivityAccountRechargeBindingImpl extends ActivityAccountRechargeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 19 are assigned here to id-bearing views. Slot 0 is the root, which has no entry
     * in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_chose_user, 1);
        sViewsWithIds.put(R.id.friend_avatar, 2);
        sViewsWithIds.put(R.id.friend_name, 3);
        sViewsWithIds.put(R.id.friend_id, 4);
        sViewsWithIds.put(R.id.accountRecharge_balance, 5);
        sViewsWithIds.put(R.id.first_recharge_tips, 6);
        sViewsWithIds.put(R.id.account_recharge_list, 7);
        sViewsWithIds.put(R.id.mIvSub, 8);
        sViewsWithIds.put(R.id.mTvSubTitle, 9);
        sViewsWithIds.put(R.id.mTvSubDesc, 10);
        sViewsWithIds.put(R.id.mTvSub, 11);
        sViewsWithIds.put(R.id.image_first_recharge_reward, 12);
        sViewsWithIds.put(R.id.official_recharge, 13);
        sViewsWithIds.put(R.id.text_official_recharge, 14);
        sViewsWithIds.put(R.id.agency_recharge, 15);
        sViewsWithIds.put(R.id.text_agency_recharge, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.h5_recharge, 18);
        sViewsWithIds.put(R.id.contact_customer_service, 19);
    }

    public ActivityAccountRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 20 slots: the root plus the nineteen ids mapped above. A smaller count would leave
        // the highest mapped slots with no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAccountRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so slots are passed out of sequence. For
        // example, accountRechargeBalance takes slot 5 because accountRecharge_balance is mapped
        // to 5, and scrollView takes slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (com.lorvofen.liaoba.common.widget.MarqueeTextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // scrollView is the root here, so its tag is cleared before setRootTag records this
        // binding on it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flags is the whole bind step.
            mDirtyFlags = 0L;
        }
    }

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
            // Non-zero only between invalidateAll and the following executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
