/*
 * Keeps the group-info activity section in step with a GroupManageViewModel2. It observes the view
 * model's group info LiveData and the GroupBean inside it, and writes the bean's active-count and
 * message-count strings into two TextViews. Changes reach the views through a dirty-flag bitmask:
 * setViewModelChild, invalidateAll and the observer callbacks in onFieldChange each set a bit and
 * request a rebind. executeBindings then clears the mask under the lock, rereads the model chain,
 * re-registers both observers and sets the text. The flag mapping at the end of the class records
 * what each bit means.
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

public class ViewGroupInfoDetailActiveBindingImpl extends ViewGroupInfoDetailActiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, and slots 1 and
        // 2 are the two TextViews that receive values; those three have no entry here and are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tag_active, 3);
        sViewsWithIds.put(R.id.active_info_news, 4);
        sViewsWithIds.put(R.id.active_info_mem, 5);
        sViewsWithIds.put(R.id.active_rank_cost, 6);
        sViewsWithIds.put(R.id.active_rank_active, 7);
        sViewsWithIds.put(R.id.tv_title_rank_cost, 8);
        sViewsWithIds.put(R.id.rank_cost_mem_recycler, 9);
        sViewsWithIds.put(R.id.tv_title_rank_mem_active, 10);
        sViewsWithIds.put(R.id.rank_active_mem_recycler, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGroupInfoDetailActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots, indices 0 through 11, which covers the highest index the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewGroupInfoDetailActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable sources this binding tracks: slot 0 for the GroupBean
        // and slot 1 for the LiveData, matching the registration calls in executeBindings. The
        // bindings indices follow the ID map above, plus 0 for the root and 1 and 2 for the bound
        // TextViews.
        super(bindingComponent, root, 2
            , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[5]
            , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[4]
            , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[7]
            , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the two bound TextViews once the views have been
        // located.
        this.mboundView0.setTag(null);
        this.tvActiveMemNum.setTag(null);
        this.tvNews.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, so the text fields are set even if no model is
        // ever supplied; in that case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 3 alone instead of ORing it in. That is enough
                // because executeBindings recomputes everything whenever any of the low four bits
                // is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only variable ID this class handles. Any other ID leaves the binding unchanged
        // and returns false.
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
        // Stores the model before setting bit 2, so the rebind pass reads the new value.
        // notifyPropertyChanged(25) tells listeners on this binding that the variable changed.
        this.mViewModelChild = ViewModelChild;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is the GroupBean and 1 is the LiveData. Returning true makes the base
        // class schedule a rebind.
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
            // Only field ID 0 sets bit 0. A change reported with any other field ID is ignored and
            // returns false.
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
            // Copies and clears the mask together under the lock. A change that arrives during
            // this pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupManageViewModel2 viewModelChild = mViewModelChild;
        java.lang.String viewModelChildGroupInfoDataGetActiveCountStr = null;
        java.lang.String viewModelChildGroupInfoDataGetMessageCountStr = null;
        LiveData<com.lorvofen.liaoba.bean.group.GroupBean> viewModelChildGroupInfoData = null;
        com.lorvofen.liaoba.bean.group.GroupBean viewModelChildGroupInfoDataGetValue = null;

        // The test covers all four bits, so any change recomputes the whole chain from the model
        // down. For example, a bean change sets only 0x1, yet the LiveData is still reread and
        // re-registered.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModelChild != null) {
                    // read viewModelChild.groupInfo2
                    viewModelChildGroupInfoData = viewModelChild.getGroupInfo2Stream();
                }
                // Re-registers slot 1 on every pass, so replacing the model or its stream moves
                // the observer to the current LiveData. Passing null drops the observer.
                updateLiveDataRegistration(1, viewModelChildGroupInfoData);


                if (viewModelChildGroupInfoData != null) {
                    // read viewModelChild.groupInfo2.getValue()
                    viewModelChildGroupInfoDataGetValue = viewModelChildGroupInfoData.getValue();
                }
                // Observes the bean the LiveData currently holds in slot 0. While the LiveData has
                // no value this is null, and no bean is observed.
                updateRegistration(0, viewModelChildGroupInfoDataGetValue);


                // If the model, the stream value or the bean is missing, both strings stay null
                // and the TextViews are given null.
                if (viewModelChildGroupInfoDataGetValue != null) {
                    // read viewModelChild.groupInfo2.getValue().getActiveCountStr()
                    viewModelChildGroupInfoDataGetActiveCountStr = viewModelChildGroupInfoDataGetValue.getActiveCountStr();
                    // read viewModelChild.groupInfo2.getValue().getMessageCountStr()
                    viewModelChildGroupInfoDataGetMessageCountStr = viewModelChildGroupInfoDataGetValue.getMessageCountStr();
                }
        }
        // Same test as above, so the views are written on every pass that recomputed the values.
        if ((dirtyFlags & 0xfL) != 0) {

            // Text goes through TextBindingAdapter.setText rather than TextView.setText, so that
            // adapter decides how a null string is shown.
            TextBindingAdapter.setText(this.tvActiveMemNum, viewModelChildGroupInfoDataGetActiveCountStr);
            TextBindingAdapter.setText(this.tvNews, viewModelChildGroupInfoDataGetMessageCountStr);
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
