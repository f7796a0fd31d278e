/*
 * Binds the group detail screen: a root layout, three included sub-bindings and a join button are
 * wired to a GroupManageViewModel2 and a GroupInfoDetailsActivity. Setters and LiveData observers
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, refreshes just the views whose bits are set, then runs the included bindings. Three
 * LiveData streams from the view model drive the join button's text and visibility and the active
 * section's visibility. The join button's click comes back through a ClickListener and is
 * forwarded to the activity's onJoinClick when an activity is set.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.clicks.ClickListener;
import app.livedata.VersionedMutableLiveData;
import app.group2.GroupManageViewModel2;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.lorvofen.starvoice.R;

/**
 * Each observed source owns one bit of mDirtyFlags: bits 0 to 5 match the local field ids in
 * onFieldChange, bit 6 is the activity, bit 7 the view model and bit 8 the full refresh set by
 * invalidateAll.
 */
public class ActivityGroupInfoDetailBindingImpl extends ActivityGroupInfoDetailBinding  implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots are mapped: 0 is the root, 1 the linear container, 2 the join button, 3
        // to 5 the included layouts and 6 to 8 the views looked up only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three included layouts sit inside the view at slot 1 and are placed at slots 3, 4
        // and 5; the names, slot indexes and layout ids must stay in the same order across the
        // three arrays.
        sIncludes.setIncludes(1, new String[]{"view_group_info_detail_top", "view_group_info_detail_member", "view_group_info_detail_active"}, new int[]{3, 4, 5}, new int[]{R.layout.view_group_info_detail_top, R.layout.view_group_info_detail_member, R.layout.view_group_info_detail_active});
        sViewsWithIds = new SparseIntArray();
        // These views are bound to no expression and are only found by id; their slots follow on
        // from the included layouts.
        sViewsWithIds.put(R.id.view_bottom, 6);
        sViewsWithIds.put(R.id.share, 7);
        sViewsWithIds.put(R.id.tv_banned_hint, 8);
    }
    /**
     * The -1 start value is kept by the constructor and then replaced with 0x100 by invalidateAll
     * before the first pass.
     */
    private long mDirtyFlags = -1;
    /**
     * The root and the container are kept only so their binding tags can be cleared; nothing is
     * bound to them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The listener is created once in the constructor and attached to the join button only on a
     * full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    public ActivityGroupInfoDetailBindingImpl(DataBindingComponent bindings, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array from the include
        // and id tables; the private constructor then pulls each view out by its slot.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGroupInfoDetailBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 6 sizes the observer slots and must cover every id passed to
        // updateLiveDataRegistration and handled in onFieldChange, which are 0 to 5.
        super(bindings, root, 6,
            (com.lorvofen.liaoba.databinding.ViewGroupInfoDetailActiveBinding) bindingComponents[5],
            (com.lorvofen.liaoba.databinding.ViewGroupInfoDetailTopBinding) bindingComponents[3],
            (CommonButton) bindingComponents[2],
            (com.lorvofen.liaoba.databinding.ViewGroupInfoDetailMemberBinding) bindingComponents[4],
            (CommonButton) bindingComponents[7],
            (TextView) bindingComponents[8],
            (LinearLayout) bindingComponents[6]
        );
        // Everything is marked dirty while the children are attached; invalidateAll at the end
        // narrows this to the single full-refresh bit.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // The included bindings are registered as children so that their pending state is tied to
        // this binding.
        setContainedBinding(this.activeInfo);
        setContainedBinding(this.groupInfo);
        // The tags that mapBindings used to find these views are cleared once the views are
        // mapped.
        this.join.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindingComponents[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.memberInfo);
        // The root is tagged with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.mCallback = new ClickListener(this, 1);
        // This schedules the first pass, and because it sets bit 0x100 that pass also attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with 0x100, a bit that every block in executeBindings
        // tests, so the next pass rereads all streams and reassigns every view.
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        // The children keep their own dirty state, so each is invalidated separately.
        groupInfo.invalidateAll();
        memberInfo.invalidateAll();
        activeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending if any of its own bits is set or any included binding still has
        // work; the lock matches the one that executeBindings uses to take its snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (groupInfo.hasPendingBindings()) {
            return true;
        }
        if (memberInfo.hasPendingBindings()) {
            return true;
        }
        if (activeInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 24 are the ids that setActivity and setViewModel pass to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setActivity((GroupInfoDetailsActivity) variable);
                break;
            case 24:
                setViewModel((GroupManageViewModel2) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable GroupInfoDetailsActivity Activity) {
        // Bit 0x40 makes the next pass hand the activity to groupInfo; the click path reads the
        // field directly and needs no rebind.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GroupManageViewModel2 ViewModel) {
        // Every view-model block in executeBindings tests bit 0x80, so a new model rereads all
        // three streams and moves their observers to the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observers need a lifecycle owner, and the children get the same owner so that
        // all of them observe on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        groupInfo.setLifecycleOwner(lifecycleOwner);
        memberInfo.setLifecycleOwner(lifecycleOwner);
        activeInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0, 1 and 4 are the LiveData streams registered in
        // executeBindings, and 2, 3 and 5 are the included bindings; each case casts the object to
        // that slot's type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupJoinBtnState((VersionedMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGroupActiveVisibilityState((VersionedMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeActiveInfo((com.lorvofen.liaoba.databinding.ViewGroupInfoDetailActiveBinding) object, fieldId);
            case 3 :
                return onChangeGroupInfo((com.lorvofen.liaoba.databinding.ViewGroupInfoDetailTopBinding) object, fieldId);
            case 4 :
                return onChangeViewModelGroupJoinBtnVisibilityState((VersionedMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMemberInfo((com.lorvofen.liaoba.databinding.ViewGroupInfoDetailMemberBinding) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelGroupJoinBtnState(VersionedMutableLiveData<java.lang.String> ViewModelGroupJoinBtnState, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass reread the stream that sets the active section's visibility.
     */
    private boolean onChangeViewModelGroupActiveVisibilityState(VersionedMutableLiveData<java.lang.Integer> ViewModelGroupActiveVisibilityState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the included active layout is recorded in bit 0x4.
     */
    private boolean onChangeActiveInfo(com.lorvofen.liaoba.databinding.ViewGroupInfoDetailActiveBinding ActiveInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the included top layout is recorded in bit 0x8.
     */
    private boolean onChangeGroupInfo(com.lorvofen.liaoba.databinding.ViewGroupInfoDetailTopBinding GroupInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass reread the stream that sets the join button's visibility.
     */
    private boolean onChangeViewModelGroupJoinBtnVisibilityState(VersionedMutableLiveData<java.lang.Integer> ViewModelGroupJoinBtnVisibilityState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the included member layout is recorded in bit 0x20.
     */
    private boolean onChangeMemberInfo(com.lorvofen.liaoba.databinding.ViewGroupInfoDetailMemberBinding MemberInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is written to a view only under the same mask that computed it, so a skipped
        // block never pushes its null or 0 default.
        java.lang.Integer viewModelGroupActiveVisibilityStateGetValue = null;
        int safeUnboxViewModelGroupActiveVisibilityStateGetValue = 0;
        java.lang.String viewModelGroupJoinBtnStateGetValue = null;
        LiveData<java.lang.String> viewModelGroupJoinBtnState = null;
        LiveData<java.lang.Integer> viewModelGroupActiveVisibilityState = null;
        com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity activity = mActivity;

        LiveData<java.lang.Integer> viewModelGroupJoinBtnVisibilityState = null;
        GroupManageViewModel2 viewModel = mViewModel;
        java.lang.Integer viewModelGroupJoinBtnVisibilityStateGetValue = null;
        int safeUnboxViewModelGroupJoinBtnVisibilityStateGetValue = 0;

        // 0x193 is the union of the three masks below (0x181, 0x182 and 0x190), so when none of
        // them applies all stream work is skipped.
        if ((dirtyFlags & 0x193L) != 0) {


                // 0x181 is the join-text bit plus the view-model and full-refresh bits; if only
                // the join text emits, the flags are 0x1, so this block runs while 0x182 and 0x190
                // give zero and the other streams are not touched.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.groupJoinBtnState
                            viewModelGroupJoinBtnState = viewModel.getJoinStatusTextStream();
                        }
                        // The stream is registered in slot 0 and replaces any earlier one there;
                        // with no view model, null is passed and the old observer is dropped.
                        updateLiveDataRegistration(0, viewModelGroupJoinBtnState);


                        // With no stream the text stays null.
                        if (viewModelGroupJoinBtnState != null) {
                            // read viewModel.groupJoinBtnState.getValue()
                            viewModelGroupJoinBtnStateGetValue = viewModelGroupJoinBtnState.getValue();
                        }
                }
                // Same pattern in slot 1, for the stream that drives the active section's
                // visibility.
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.groupActiveVisibilityState
                            viewModelGroupActiveVisibilityState = viewModel.getMessageBadgeStream();
                        }
                        updateLiveDataRegistration(1, viewModelGroupActiveVisibilityState);


                        // A missing stream or a null value unboxes to 0, which is View.VISIBLE, so
                        // the section shows by default.
                        if (viewModelGroupActiveVisibilityState != null) {
                            // read viewModel.groupActiveVisibilityState.getValue()
                            viewModelGroupActiveVisibilityStateGetValue = viewModelGroupActiveVisibilityState.getValue();
                        }


                        // read safeUnbox(viewModel.groupActiveVisibilityState.getValue())
                        safeUnboxViewModelGroupActiveVisibilityStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupActiveVisibilityStateGetValue);
                }
                // Same pattern in slot 4 for the join button's visibility; a null value also
                // unboxes to 0, so the button shows.
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.groupJoinBtnVisibilityState
                            viewModelGroupJoinBtnVisibilityState = viewModel.getPendingCountStream();
                        }
                        updateLiveDataRegistration(4, viewModelGroupJoinBtnVisibilityState);


                        if (viewModelGroupJoinBtnVisibilityState != null) {
                            // read viewModel.groupJoinBtnVisibilityState.getValue()
                            viewModelGroupJoinBtnVisibilityStateGetValue = viewModelGroupJoinBtnVisibilityState.getValue();
                        }


                        // read safeUnbox(viewModel.groupJoinBtnVisibilityState.getValue())
                        safeUnboxViewModelGroupJoinBtnVisibilityStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupJoinBtnVisibilityStateGetValue);
                }
        }

        // Mask 0x180 covers a view-model change or a full refresh, and the same model goes to all
        // three includes.
        if ((dirtyFlags & 0x180L) != 0) {

            this.activeInfo.setViewModelChild(viewModel);
            this.groupInfo.setViewModelChild(viewModel);
            this.memberInfo.setViewModelChild(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The int is passed straight to setVisibility, so the stream has to hold View
            // visibility constants.
            this.activeInfo.getRoot().setVisibility(safeUnboxViewModelGroupActiveVisibilityStateGetValue);
        }
        // Mask 0x140 covers only an activity change or a full refresh, and only groupInfo receives
        // the activity.
        if ((dirtyFlags & 0x140L) != 0) {

            this.groupInfo.setActivity(activity);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The text is set through the project's TextBindingAdapter rather than by calling
            // TextView.setText.
            TextBindingAdapter.setText(this.join, viewModelGroupJoinBtnStateGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.join.setVisibility(safeUnboxViewModelGroupJoinBtnVisibilityStateGetValue);
        }
        // Bit 0x100 is set only by invalidateAll, so the listener is attached on the first pass
        // and on each full refresh, not on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.join.setOnClickListener(mCallback);
        }
        // The children run after this binding's own updates, so the view model and activity handed
        // to them above take effect in the same pass.
        executeBindingsOn(groupInfo);
        executeBindingsOn(memberInfo);
        executeBindingsOn(activeInfo);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity activity = mActivity;
        // activity != null
        if (activity != null) {
            // activity.onJoinClick()
            activity.onJoinClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.groupJoinBtnState
        flag 1 (0x2L): viewModel.groupActiveVisibilityState
        flag 2 (0x4L): activeInfo
        flag 3 (0x8L): groupInfo
        flag 4 (0x10L): viewModel.groupJoinBtnVisibilityState
        flag 5 (0x20L): memberInfo
        flag 6 (0x40L): activity
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
