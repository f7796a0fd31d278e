/*
 * Finds the twelve views and the root by id, then keeps textBean in step with the view model's
 * goldBeanCreditText LiveData. Each trigger (a full invalidate, a new view model or a LiveData
 * change) sets its own bit in mDirtyFlags under the object's lock and asks for a rebind. Later,
 * executeBindings takes and clears all the bits in one step. If any of the three bits is set, it
 * re-reads the LiveData, re-registers it in observer slot 0 and writes the current value. Because
 * registration happens inside executeBindings, a LiveData from a newly set model is only watched
 * after the next pass.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import adapters.TextBindingAdapter;
import app.couple.RechargeViewModel;
import com.lorvofen.starvoice.R;

/**
 * Maps the views by id and shows the recharge variable's goldBeanCreditText in textBean.
 */
public class FragmentRechargeBeansBindingImpl extends FragmentRechargeBeansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.group_bean, 1);
        sViewsWithIds.put(R.id.image_user_avatar, 2);
        sViewsWithIds.put(R.id.layout_select_user, 3);
        sViewsWithIds.put(R.id.layout_transfer, 4);
        sViewsWithIds.put(R.id.official_recharge, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.text_bean, 7);
        sViewsWithIds.put(R.id.text_ruby, 8);
        sViewsWithIds.put(R.id.text_user_no, 9);
        sViewsWithIds.put(R.id.title_balance, 10);
        sViewsWithIds.put(R.id.title_transfer, 11);
        sViewsWithIds.put(R.id.title_user, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRechargeBeansBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 and the twelve id'd views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeBeansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, matching the single slot 0 used by updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings used to locate it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so looking up the root's binding later finds it.
        setRootTag(root);
        // Last step of construction, so the first pass binds the text once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 goldBeanCreditText changed, 0x2 recharge replaced, 0x4 full invalidate.
                mDirtyFlags = 0x4L;
        }
        // Bit 0x4 alone still passes the 0x7 test in executeBindings, so a full invalidate
        // rebuilds both the registration and the text.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is one that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the recharge variable
        if (18 == variableId) {
            // A value of any other type throws ClassCastException here.
            setRecharge((RechargeViewModel) variable);
        } else {
            // Every other id leaves the binding untouched and reports false, telling the caller
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecharge(@Nullable RechargeViewModel Recharge) {
        this.mRecharge = Recharge;
        synchronized(this) {
            // Example: from 0, this yields 0x2; executeBindings then sees 0x2 & 0x7 = 0x2 and
            // reruns the text binding.
            mDirtyFlags |= 0x2L;
        }
        // Tells the property-change listeners on this binding that variable 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, the goldBeanCreditText LiveData; any other
                // slot reports no change.
                return onChangeRechargeGoldBeanCreditText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRechargeGoldBeanCreditText(MutableLiveData<String> RechargeGoldBeanCreditText, int fieldId) {
        // 0 is the whole-object field id that a LiveData change arrives with; only that id sets
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for this change.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rechargeGoldBeanCreditTextGet = null;
        RechargeViewModel recharge = mRecharge;
        LiveData<String> rechargeGoldBeanCreditText = null;

        // 0x7 covers all three bits, so every trigger reruns the same single binding.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, the LiveData stays null; that drops the old registration below
            // and sends null to textBean.
            if (recharge != null) {
                // read recharge.goldBeanCreditText
                rechargeGoldBeanCreditText = recharge.getGoldBeanCreditText();
            }
            // Points observer slot 0 at the current LiveData, or unregisters it when null;
            // LiveData changes only reach onFieldChange while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, rechargeGoldBeanCreditText);

            // getValue can itself return null before the LiveData is first set.
            if (rechargeGoldBeanCreditText != null) {
                // read recharge.goldBeanCreditText.getValue()
                rechargeGoldBeanCreditTextGet = rechargeGoldBeanCreditText.getValue();
            }
            // The adapter, not TextView.setText directly, decides how the string, or a null,
            // reaches the view.
            TextBindingAdapter.setText(this.textBean, rechargeGoldBeanCreditTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
