/*
 * Keeps the group-info member count in step with a GroupManageViewModel2. It observes the view
 * model's group info LiveData and the GroupBean it holds, and writes getMemberAmountString() into
 * memNum. Updates follow a dirty-flag cycle: setViewModelChild, invalidateAll and the observer
 * callbacks routed through onFieldChange each set a bit and request a rebind. executeBindings
 * clears the mask under the lock, walks from model to stream to bean again, and re-registers the
 * two observers before setting the text. The other views are only located, not bound.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorvofen.starvoice.R;

import app.livedata.VersionedMutableLiveData;

import adapters.TextBindingAdapter;

import app.group2.GroupManageViewModel2;

public class ViewGroupInfoDetailMemberBindingImpl extends ViewGroupInfoDetailMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to their bindings slots. Slot 0 is the root and slot 1 is memNum; neither
        // has an entry here, and they are the two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tag_mem, 2);
        sViewsWithIds.put(R.id.recycler_mem, 3);
        sViewsWithIds.put(R.id.sex_ratio, 4);
        sViewsWithIds.put(R.id.female_ratio, 5);
        sViewsWithIds.put(R.id.male_ratio, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGroupInfoDetailMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6, the ones the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewGroupInfoDetailMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the GroupBean and 1 for its LiveData, as registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lorvofen.liaoba.view.group.view.GroupSexRatioView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and memNum have their tags cleared, because they are the two views missing
        // from the ID map above.
        this.memNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 3 forces a full pass, because executeBindings recomputes
                // everything when any of the low four bits is set.
                mDirtyFlags = 0x8L;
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
        // Only variable ID 25 is handled; it is the same ID that setViewModelChild reports through
        // notifyPropertyChanged. Other IDs return false and change nothing.
        if (25 == variableId) {
            setViewModelChild((GroupManageViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelChild(@Nullable GroupManageViewModel2 ViewModelChild) {
        // The field is written before bit 2 is set, so the pass the rebind triggers sees the new
        // model.
        this.mViewModelChild = ViewModelChild;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports bean field changes and slot 1 reports new LiveData values. A true result
        // asks the base class to schedule executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildGroupInfoDataGetValue((com.lorvofen.liaoba.bean.group.GroupBean) object, fieldId);
            case 1 :
                return onChangeViewModelChildGroupInfoData((VersionedMutableLiveData<com.lorvofen.liaoba.bean.group.GroupBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoDataGetValue(com.lorvofen.liaoba.bean.group.GroupBean ViewModelChildGroupInfoDataGetValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoData(VersionedMutableLiveData<com.lorvofen.liaoba.bean.group.GroupBean> ViewModelChildGroupInfoData, int fieldId) {
        // A new value on the stream sets bit 1. executeBindings then reads the new bean and moves
        // the slot 0 observer to it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a flag set while this pass
            // runs leads to another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupManageViewModel2 viewModelChild = mViewModelChild;
        java.lang.String viewModelChildGroupInfoDataGetMemberAmountString = null;
        LiveData<com.lorvofen.liaoba.bean.group.GroupBean> viewModelChildGroupInfoData = null;
        com.lorvofen.liaoba.bean.group.GroupBean viewModelChildGroupInfoDataGetValue = null;

        // Any of the four bits triggers the full recomputation. For example, after invalidateAll
        // the mask is 0x8, 0x8 & 0xf is nonzero, and the model chain is read again.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModelChild != null) {
                    // read viewModelChild.groupInfo2
                    viewModelChildGroupInfoData = viewModelChild.getGroupInfo2Stream();
                }
                // Called even when the stream is null, which drops any observer left on a previous
                // stream.
                updateLiveDataRegistration(1, viewModelChildGroupInfoData);


                if (viewModelChildGroupInfoData != null) {
                    // read viewModelChild.groupInfo2.getValue()
                    viewModelChildGroupInfoDataGetValue = viewModelChildGroupInfoData.getValue();
                }
                // Observes whichever bean the stream holds now; if its value is null, no bean is
                // observed.
                updateRegistration(0, viewModelChildGroupInfoDataGetValue);


                // If the model, the stream value or the bean is missing, the count string stays
                // null and memNum receives null.
                if (viewModelChildGroupInfoDataGetValue != null) {
                    // read viewModelChild.groupInfo2.getValue().getMemberAmountString()
                    viewModelChildGroupInfoDataGetMemberAmountString = viewModelChildGroupInfoDataGetValue.getMemberAmountString();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // TextBindingAdapter.setText decides how a null string is displayed.
            TextBindingAdapter.setText(this.memNum, viewModelChildGroupInfoDataGetMemberAmountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelChild.groupInfo2.getValue()
        flag 1 (0x2L): viewModelChild.groupInfo2
        flag 2 (0x4L): viewModelChild
        flag 3 (0x8L): null
    flag mapping end*/
}
