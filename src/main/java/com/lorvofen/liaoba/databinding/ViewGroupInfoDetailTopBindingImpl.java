/*
 * Keeps the group info header views in step with a GroupManageViewModel2. It observes three
 * LiveData streams from the model, plus the GroupBean currently held by the group-info stream, and
 * records each change as a bit in mDirtyFlags. Setting the model or calling invalidateAll also
 * sets a bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads only the sources whose bits are set, re-registers observers and writes name, number,
 * member count, avatar, introduction and visibilities into the views. The activity variable is
 * stored but never read while binding.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.imagebinding.ImageBindings;
import app.livedata.VersionedMutableLiveData;
import app.util.ImageUrls;
import app.group2.GroupManageViewModel2;

import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewGroupInfoDetailTopBindingImpl extends ViewGroupInfoDetailTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewGroupInfoDetailTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array. Slot 0 is the root ConstraintLayout, and slots 1 to 7
        // are avatar, name, groupNo, memNum, edit, desc and fullDesc, the order in which the
        // private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewGroupInfoDetailTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4. Ids 0 to 3 are the GroupBean value, the intro-visibility
        // stream, the member-limit stream and the group-info stream, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (CircleImageView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.desc.setTag(null);
        this.edit.setTag(null);
        this.fullDesc.setTag(null);
        this.groupNo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memNum.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it
        // again.
        setRootTag(root);
        // Schedules the first binding pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set. Every mask in executeBindings includes it, so the next
                // pass reads every source and writes every view.
                mDirtyFlags = 0x200L;
        }
        // Defers the work to executeBindings instead of binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by observer callbacks that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to setViewModelChild and id 2 goes to setActivity; each cast throws
        // ClassCastException if the object has another type. Any other id returns false without
        // storing anything.
        if (25 == variableId) {
            setViewModelChild((GroupManageViewModel2) variable);
        }
        else if (2 == variableId) {
            setActivity((GroupInfoDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelChild(@Nullable GroupManageViewModel2 ViewModelChild) {
        // Sets bit 0x10, which is in every read mask of executeBindings (0x212, 0x214, 0x3d9), so
        // swapping the model re-reads all three streams and moves their observers to the new
        // model. notifyPropertyChanged(25) then tells listeners on this binding that the variable
        // changed.
        this.mViewModelChild = ViewModelChild;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable GroupInfoDetailsActivity Activity) {
        // Only stores the reference. No bit is set, no rebind is requested, and executeBindings
        // does not read mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class a rebind is needed; returning false means the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildGroupInfoDataGetValue((GroupBean) object, fieldId);
            case 1 :
                return onChangeViewModelChildGroupInfoDescState((VersionedMutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelChildGroundEditInfoState((VersionedMutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelChildGroupInfoData((VersionedMutableLiveData<GroupBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoDataGetValue(GroupBean ViewModelChildGroupInfoDataGetValue, int fieldId) {
        // fieldId 0 means the whole bean changed (bit 0x1). Ids 11, 16 and 14 set the narrower
        // bits 0x40, 0x80 and 0x100, which executeBindings ties to avatar, name and introduction.
        // For example, id 16 sets only 0x80, so only the name is rewritten; groupNo and memNum,
        // whose mask 0x219 lacks 0x80, keep their text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other property id of the bean is ignored and causes no rebind.
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoDescState(VersionedMutableLiveData<Integer> ViewModelChildGroupInfoDescState, int fieldId) {
        // A LiveData registration reports a new value with fieldId 0; that sets bit 0x2 for the
        // intro-visibility stream.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildGroundEditInfoState(VersionedMutableLiveData<Integer> ViewModelChildGroundEditInfoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoData(VersionedMutableLiveData<GroupBean> ViewModelChildGroupInfoData, int fieldId) {
        // Bit 0x8 marks a new GroupBean on the stream. executeBindings then re-registers slot 0 on
        // the new bean, which drops the listener on the old one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelChildGroupInfoDataGetValueMemberAmountString = null;
        int viewModelChildGroundEditInfoStateViewVISIBLEViewGONE = 0;

        // The flags are copied and then zeroed under the lock. A change that arrives while the
        // views are being written therefore sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupBean viewModelChildGroupInfoDataGetValue = null;
        // The model is read once into a local, so every read in this pass uses the same instance
        // even if setViewModelChild runs meanwhile.
        GroupManageViewModel2 viewModelChild = mViewModelChild;
        String viewModelChildGroupUrl150Webp = null;
        LiveData<GroupBean> viewModelChildGroupInfoData = null;
        LiveData<Integer> viewModelChildDescState = null;
        Integer viewModelChildDescStateValue = null;
        int viewModelChildDescStateViewVISIBLEViewGONE1 = 0;
        LiveData<Integer> viewModelChildGroundEditInfoState = null;
        String viewModelChildGroupInfoDataGetValueGroupAvatar = null;
        Integer viewModelChildGroundEditInfoStateViewVISIBLEViewGONE1 = null;
        String viewModelChildGroupInfoDataGetValueIntroduction = null;
        String viewModelChildGroupInfoDataGetValueName = null;
        String viewModelChildGroupInfoDataGetValueGroupNo = null;

        // 0x3df covers every bit in use. It only gates the reads; each view write below tests its
        // own mask again.
        if ((dirtyFlags & 0x3dfL) != 0) {


            // 0x212 covers rebind-all, a model change or a change on the intro-visibility stream.
            if ((dirtyFlags & 0x212L) != 0) {


                    // getIntroVisibleStream feeds slot 1. With no model, null is registered, which
                    // removes any earlier observer on that slot.
                    if (viewModelChild != null) {
                        // read viewModelChild.groupInfoDescState
                        viewModelChildDescState = viewModelChild.getIntroVisibleStream();
                    }
                    updateLiveDataRegistration(1, viewModelChildDescState);


                    if (viewModelChildDescState != null) {
                        // read viewModelChild.groupInfoDescState.getValue()
                        viewModelChildDescStateValue = viewModelChildDescState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelChild.groupInfoDescState.getValue())
                    viewModelChildDescStateViewVISIBLEViewGONE1 = ViewDataBinding.safeUnbox(viewModelChildDescStateValue);
            }
            // 0x214 covers rebind-all, a model change or a change on the member-limit stream.
            // getMemberLimitStream feeds slot 2, and its value becomes the visibility of edit.
            if ((dirtyFlags & 0x214L) != 0) {


                    if (viewModelChild != null) {
                        // read viewModelChild.groundEditInfoState
                        viewModelChildGroundEditInfoState = viewModelChild.getMemberLimitStream();
                    }
                    updateLiveDataRegistration(2, viewModelChildGroundEditInfoState);


                    if (viewModelChildGroundEditInfoState != null) {
                        // read viewModelChild.groundEditInfoState.getValue()
                        viewModelChildGroundEditInfoStateViewVISIBLEViewGONE1 = viewModelChildGroundEditInfoState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelChild.groundEditInfoState.getValue())
                    viewModelChildGroundEditInfoStateViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelChildGroundEditInfoStateViewVISIBLEViewGONE1);
            }
            // 0x3d9 joins the whole-bean bits (0x1, 0x8, 0x10, 0x200) with the three per-property
            // bits, so any change to the bean or its stream re-reads getValue.
            if ((dirtyFlags & 0x3d9L) != 0) {

                    if (viewModelChild != null) {
                        // read viewModelChild.groupInfoData
                        viewModelChildGroupInfoData = viewModelChild.getGroupInfo2Stream();
                    }
                    updateLiveDataRegistration(3, viewModelChildGroupInfoData);


                    if (viewModelChildGroupInfoData != null) {
                        // read viewModelChild.groupInfoData.getValue()
                        viewModelChildGroupInfoDataGetValue = viewModelChildGroupInfoData.getValue();
                    }
                    // The bean itself is observed on slot 0, so property changes inside it reach
                    // onChangeViewModelChildGroupInfoDataGetValue. A null bean clears the slot.
                    updateRegistration(0, viewModelChildGroupInfoDataGetValue);


                    // groupNo and memNum have no property bit of their own. They refresh only when
                    // the whole bean, its stream or the model changes.
                    if ((dirtyFlags & 0x219L) != 0) {

                            if (viewModelChildGroupInfoDataGetValue != null) {
                                // read viewModelChild.groupInfoData.getValue().memberAmountString
                                viewModelChildGroupInfoDataGetValueMemberAmountString = viewModelChildGroupInfoDataGetValue.getMemberAmountString();
                                // read viewModelChild.groupInfoData.getValue().groupNo
                                viewModelChildGroupInfoDataGetValueGroupNo = viewModelChildGroupInfoDataGetValue.getGroupNo();
                            }
                    }
                    // 0x259 adds the avatar bit 0x40. appendThumbnail150Webp is still called when
                    // the bean or its avatar is null, and then receives null.
                    if ((dirtyFlags & 0x259L) != 0) {

                            if (viewModelChildGroupInfoDataGetValue != null) {
                                // read viewModelChild.groupInfoData.getValue().groupAvatar
                                viewModelChildGroupInfoDataGetValueGroupAvatar = viewModelChildGroupInfoDataGetValue.getGroupAvatar();
                            }

                            // read ImageUrls.appendThumbnail150Webp(viewModelChild.groupInfoData.getValue().groupAvatar)
                            viewModelChildGroupUrl150Webp = ImageUrls.appendThumbnail150Webp(viewModelChildGroupInfoDataGetValueGroupAvatar);
                    }
                    // 0x319 adds the introduction bit 0x100 to the whole-bean bits.
                    if ((dirtyFlags & 0x319L) != 0) {

                            if (viewModelChildGroupInfoDataGetValue != null) {
                                // read viewModelChild.groupInfoData.getValue().introduction
                                viewModelChildGroupInfoDataGetValueIntroduction = viewModelChildGroupInfoDataGetValue.getIntroduction();
                            }
                    }
                    // 0x299 adds the name bit 0x80 to the whole-bean bits.
                    if ((dirtyFlags & 0x299L) != 0) {

                            if (viewModelChildGroupInfoDataGetValue != null) {
                                // read viewModelChild.groupInfoData.getValue().name
                                viewModelChildGroupInfoDataGetValueName = viewModelChildGroupInfoDataGetValue.getName();
                            }
                    }
            }
        }
        // Each write repeats the mask used for its read, so a view is set only when the value it
        // shows was recomputed in this pass.
        if ((dirtyFlags & 0x259L) != 0) {

            // R.drawable.default_avatar is passed to ImageBindings.loadImage together with the
            // thumbnail URL.
            ImageBindings.loadImage(this.avatar, viewModelChildGroupUrl150Webp, R.drawable.default_avatar);
        }
        if ((dirtyFlags & 0x319L) != 0) {

            TextBindingAdapter.setText(this.desc, viewModelChildGroupInfoDataGetValueIntroduction);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // desc and fullDesc share one visibility value, so they always show or hide together.
            this.desc.setVisibility(viewModelChildDescStateViewVISIBLEViewGONE1);
            this.fullDesc.setVisibility(viewModelChildDescStateViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.edit.setVisibility(viewModelChildGroundEditInfoStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x219L) != 0) {

            TextBindingAdapter.setText(this.groupNo, viewModelChildGroupInfoDataGetValueGroupNo);
            TextBindingAdapter.setText(this.memNum, viewModelChildGroupInfoDataGetValueMemberAmountString);
        }
        if ((dirtyFlags & 0x299L) != 0) {

            TextBindingAdapter.setText(this.name, viewModelChildGroupInfoDataGetValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelChild.groupInfoData.getValue()
        flag 1 (0x2L): viewModelChild.groupInfoDescState
        flag 2 (0x4L): viewModelChild.groundEditInfoState
        flag 3 (0x8L): viewModelChild.groupInfoData
        flag 4 (0x10L): viewModelChild
        flag 6 (0x40L): viewModelChild.groupInfoData.getValue().groupAvatar
        flag 7 (0x80L): viewModelChild.groupInfoData.getValue().name
        flag 8 (0x100L): viewModelChild.groupInfoData.getValue().introduction
        flag 9 (0x200L): null
    flag mapping end*/
}
