/*
 * Binds three text views on the premium record screen to the premiumRecordDetail LiveData of a
 * TransferUserViewModel passed in through setTransfer. Three events set a bit in mDirtyFlags and
 * request a rebind: setting the model, a change in the observed LiveData, and invalidateAll.
 * executeBindings then takes and clears those bits under the lock, points local field 0 at the
 * model's current LiveData, and copies credit7, lastWeekTotal and weekTotal into the views. If the
 * model, its LiveData or the LiveData's value is null, all three views receive null text.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.couple.TransferUserViewModel;
import app.livedata.VersionedMutableLiveData;

import com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail;
import com.lorvofen.starvoice.R;

public class ActivityTransferPremiumRecordBindingImpl extends ActivityTransferPremiumRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 of the seven-slot bindings array hold the views found by these ids. Slots 0
        // to 3 hold the root and the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_balance, 4);
        sViewsWithIds.put(R.id.group_sale, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityTransferPremiumRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTransferPremiumRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the premiumRecordDetail LiveData is
        // watched, as field 0.
        super(bindingComponent, root, 1
            , (com.ruffian.library.widget.RLinearLayout) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textLastWeek.setTag(null);
        this.textThisWeek.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, which writes null text until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone stands for rebinding everything.
                // executeBindings only tests the combined mask 0x7.
                mDirtyFlags = 0x4L;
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
        // 22: id of the "transfer" variable
        if (22 == variableId) {
            setTransfer((TransferUserViewModel) variable);
        }
        else {
            // Any other id is reported as not set, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransfer(@Nullable TransferUserViewModel Transfer) {
        this.mTransfer = Transfer;
        synchronized(this) {
            // Bit 0x2 records a new model. With the initial 0x4 still pending the flags read 0x6,
            // and 0x6 & 0x7 is non-zero, so the next pass reads the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData registered in executeBindings. Returning true tells the
                // framework to schedule a rebind.
                return onChangeTransferPremiumRecordDetail((VersionedMutableLiveData<TransferPremiumRecordDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransferPremiumRecordDetail(VersionedMutableLiveData<TransferPremiumRecordDetail> TransferPremiumRecordDetail, int fieldId) {
        // fieldId 0 means the LiveData value changed. Other ids are ignored and report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transferPremiumRecordDetailCredit7 = null;
        androidx.lifecycle.LiveData<com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail> transferPremiumRecordDetail = null;
        TransferUserViewModel transfer = mTransfer;
        java.lang.String transferPremiumRecordDetailLastWeekTotal = null;
        java.lang.String transferPremiumRecordDetailWeekTotal = null;
        com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail transferPremiumRecordDetailGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (transfer != null) {
                    // read transfer.premiumRecordDetail
                    transferPremiumRecordDetail = transfer.getPremiumRecordDetail();
                }
                // Runs even when transfer is null. This re-points the field-0 observer at the
                // current LiveData, possibly none, so onFieldChange hears only from the LiveData
                // of the model now set.
                updateLiveDataRegistration(0, transferPremiumRecordDetail);


                if (transferPremiumRecordDetail != null) {
                    // read transfer.premiumRecordDetail.getValue()
                    transferPremiumRecordDetailGetValue = transferPremiumRecordDetail.getValue();
                }


                if (transferPremiumRecordDetailGetValue != null) {
                    // read transfer.premiumRecordDetail.getValue().credit7
                    transferPremiumRecordDetailCredit7 = transferPremiumRecordDetailGetValue.getCredit7();
                    // read transfer.premiumRecordDetail.getValue().lastWeekTotal
                    transferPremiumRecordDetailLastWeekTotal = transferPremiumRecordDetailGetValue.getLastWeekTotal();
                    // read transfer.premiumRecordDetail.getValue().weekTotal
                    transferPremiumRecordDetailWeekTotal = transferPremiumRecordDetailGetValue.getWeekTotal();
                }
        }
        // Every dirty bit lies within 0x7, so any pending change rewrites all three texts
        // together.
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.mboundView1, transferPremiumRecordDetailCredit7);
            TextBindingAdapter.setText(this.textLastWeek, transferPremiumRecordDetailLastWeekTotal);
            TextBindingAdapter.setText(this.textThisWeek, transferPremiumRecordDetailWeekTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
