/*
 * Fills the family trend header's announcement text from the model's family-info LiveData, which
 * it observes in slot 0. setModel and value changes raise bits in mDirtyFlags and request a
 * rebind. executeBindings then reads the family report string and writes it to textAnnouncement.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.viewmodel2.FamilyDetailsViewModel;

import com.lorvofen.starvoice.R;

import adapters.TextBindingAdapter;

public class HeaderFamilyTrendBindingImpl extends HeaderFamilyTrendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2–5. Slot 1 is textAnnouncement, the only view that takes data, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.image_announcement, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.ll_trend_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderFamilyTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderFamilyTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single LiveData slot used by
        // updateLiveDataRegistration(0, …).
        super(bindingComponent, root, 1
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAnnouncement.setTag(null);
        setRootTag(root);
        // This overrides the all-ones initial flags with 0x4. Because 0x4 still lies in the 0x7
        // mask, the first pass reads the model and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 15 is taken as the model; every other id returns false.
        if (15 == variableId) {
            setModel((FamilyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FamilyDetailsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit makes the next pass call getFamily() again and move the observer to
            // whatever LiveData the new model returns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFamilyInfoLiveData((androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.FamilyBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFamilyInfoLiveData(androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.FamilyBean> ModelFamilyInfoLiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, sets bit 0x1. Other ids leave the
        // flags alone and return false.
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
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes during the pass set new bits and
        // lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvofen.liaoba.bean.FamilyBean modelFamilyInfoLiveDataGetValue = null;
        java.lang.String modelFamilyInfoLiveDataGetValueFamilyReport = null;
        androidx.lifecycle.LiveData<com.lorvofen.liaoba.bean.FamilyBean> modelFamilyInfo = null;
        FamilyDetailsViewModel model = mModel;

        // 0x7 covers all three bits, so a value change, a new model or a full invalidation each
        // re-read the whole chain. For example, a posted FamilyBean sets 0x1, and 0x1 & 0x7 is
        // non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.familyInfoLiveData
                    modelFamilyInfo = model.getFamilyInfo();
                }
                // A null model yields a null LiveData here, which drops any earlier observer in
                // slot 0.
                updateLiveDataRegistration(0, modelFamilyInfo);


                if (modelFamilyInfo != null) {
                    // read model.familyInfoLiveData.getValue()
                    modelFamilyInfoLiveDataGetValue = modelFamilyInfo.getValue();
                }


                // With no value yet, the report string stays null and is still written to the view
                // below.
                if (modelFamilyInfoLiveDataGetValue != null) {
                    // read model.familyInfoLiveData.getValue().getFamily_report()
                    modelFamilyInfoLiveDataGetValueFamilyReport = modelFamilyInfoLiveDataGetValue.getFamily_report();
                }
        }
        // This uses the same mask as the read above, so the text is written whenever the chain was
        // read, including the null case.
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.textAnnouncement, modelFamilyInfoLiveDataGetValueFamilyReport);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.familyInfoLiveData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
