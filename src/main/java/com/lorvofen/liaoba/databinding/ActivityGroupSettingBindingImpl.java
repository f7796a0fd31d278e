/*
 * Drives the group settings screen from a GroupSettingsViewModel2. It watches the model's group
 * LiveData, the GroupBean held in it and three Boolean LiveData values, and copies their contents
 * into texts, the avatar, and the checked and enabled states of the switches. Each change handler
 * only ORs a bit into mDirtyFlags and returns true; the base class then schedules executeBindings.
 * That method snapshots and clears the flags and re-runs only the blocks whose masks overlap them.
 * Ten ClickListener objects, each carrying its own id, route taps to _internalCallbackOnClick,
 * which looks up the activity at that moment and calls one of its handlers.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import com.lorvofen.starvoice.R;

import bindingadapter.SwitchBindingAdapter;
import adapters.TextBindingAdapter;
import app.clicks.ClickListener;
import app.imagebinding.ImageBindings;
import app.group2.GroupSettingsViewModel2;

public class ActivityGroupSettingBindingImpl extends ActivityGroupSettingBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by id, into slot 18; slots 0 to 17 hold the views that
        // carry binding expressions, which the runtime locates by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_group_member, 18);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener is built once in the constructor with a fixed id and is attached only on a
     * full pass; the number in a field name is not its id, e.g. mCallback36 carries id 1 and this
     * one id 8.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2000, the
     * all flag, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into a 19-slot array, indexes 0 to 18, which the private
     * constructor casts to the view types the base class expects.
     */
    public ActivityGroupSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots, matching cases 0 to 4 of onFieldChange and the
        // registration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.lorvofen.base.widget.SwitchButton) bindings[12]
            , (com.lorvofen.base.widget.SwitchButton) bindings[13]
            , (com.lorvofen.base.widget.SwitchButton) bindings[14]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[11]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[7]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[9]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[16]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[8]
            );
        // Clearing the tags drops the markers mapBindings used to find these views, leaving the
        // tags free for other code.
        this.imageDetailMore.setTag(null);
        this.imageEditAnnouncement.setTag(null);
        this.imageGroupAvatar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchMuteGroup.setTag(null);
        this.switchShowProfile.setTag(null);
        this.switchShowRoom.setTag(null);
        this.textGroupBlocked.setTag(null);
        this.textGroupChatSetting.setTag(null);
        this.textGroupExit.setTag(null);
        this.textGroupIntroduction.setTag(null);
        this.textGroupMemberAmount.setTag(null);
        this.textGroupMessageDel.setTag(null);
        this.textGroupName.setTag(null);
        this.textGroupNotify.setTag(null);
        this.textGroupQuestion.setTag(null);
        this.textGroupReport.setTag(null);
        this.textGroupVerify.setTag(null);
        // Tags the root with this binding so it can be retrieved from the root view later.
        setRootTag(root);
        // listeners
        mCallback39 = new ClickListener(this, 4);
        mCallback43 = new ClickListener(this, 8);
        mCallback42 = new ClickListener(this, 7);
        mCallback36 = new ClickListener(this, 1);
        mCallback44 = new ClickListener(this, 9);
        mCallback37 = new ClickListener(this, 2);
        mCallback45 = new ClickListener(this, 10);
        mCallback40 = new ClickListener(this, 5);
        mCallback38 = new ClickListener(this, 3);
        mCallback41 = new ClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 alone passes every mask, so the pass reads every
                // source and attaches every listener.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x40 from setActivity, which executeBindings never
            // acts on; that bit still reports pending work until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than 21 and 2 so the caller learns this layout has no such
        // variable; a wrong type for a known id fails the cast.
        boolean variableSet = true;
        // 21: setting
        if (21 == variableId) {
            setSetting((GroupSettingsViewModel2) variable);
        }
        // 2: activity
        else if (2 == variableId) {
            setActivity((com.lorvofen.liaoba.view.group.activity.GroupSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(GroupSettingsViewModel2 Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // 0x20 is part of every data mask, so a new model re-reads the group and all three
            // Boolean sources and moves their observers. Listeners are not re-attached because
            // 0x2000 stays clear.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the setting variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setActivity(com.lorvofen.liaoba.view.group.activity.GroupSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings contains 0x40, so no view changes here; the new activity
            // takes effect because each tap reads mActivity afresh.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration: 0 is
        // the group LiveData, 1 to 3 the Boolean LiveData values, 4 the GroupBean itself. Unknown
        // slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingGroup((androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.group.GroupBean>) object, fieldId);
            case 1 :
                return onChangeSettingShowRoomStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSettingShowProfileStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSettingMuteGroupStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSettingGroupGetValue((com.lorvofen.liaoba.bean.group.GroupBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingGroup(androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.group.GroupBean> SettingGroup, int fieldId) {
        // Only fieldId 0 is acted on here; 0x1 sits in every group mask, so it re-reads the group
        // value and every field drawn from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingShowRoomStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingShowRoomStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches only the block that reads getSecondaryOption and the enabled
                    // state of switchShowRoom.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingShowProfileStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingShowProfileStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingMuteGroupStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingMuteGroupStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingGroupGetValue(com.lorvofen.liaoba.bean.group.GroupBean SettingGroupGetValue, int fieldId) {
        // fieldId 0 sets 0x10, which every group mask includes, so all group-driven views refresh.
        // Each other id sets one bit that reaches a single view. Example: fieldId 16 sets 0x100,
        // which passes 0x3fb1 so the group is re-read, but only the 0x2131 mask contains it, so
        // only textGroupName is set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets a
        // fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one instance even if mSetting is
        // reassigned meanwhile.
        GroupSettingsViewModel2 setting = mSetting;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingIsSettingSecondaryOption = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingIsSettingPrimaryOption = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingMuteGroupStatus = null;
        androidx.lifecycle.LiveData<com.lorvofen.liaoba.bean.group.GroupBean> settingGroup = null;
        com.lorvofen.liaoba.bean.group.GroupBean settingGroupGetValue = null;
        java.lang.String settingGroupGetValueAnnouncement = null;
        java.lang.String settingGroupGetValueIntroduction = null;
        java.lang.String settingGroupGetValueGroupChatLimitString = null;
        java.lang.String settingGroupGetValueMemberAmountString = null;
        boolean settingGroupGetValueMuteGroup = false;
        java.lang.String settingGroupGetValueGroupQuestion = null;
        boolean settingGroupGetValueShowInRoom = false;
        boolean settingGroupGetValueShowInProfile = false;
        java.lang.String settingGroupGetValueGroupAvatar = null;
        java.lang.String settingGroupGetValueGroupVerifyForString = null;
        java.lang.String settingGroupGetValueName = null;
        java.lang.Boolean settingIsSettingGetValue = null;
        boolean settingIsSettingGetValue2 = false;
        java.lang.Boolean settingIsSettingPrimaryOptionGetValue = null;
        boolean settingIsSettingPrimaryOptionGetValue2 = false;
        java.lang.Boolean settingMuteGroupStatusGetValue = null;
        boolean settingMuteGroupStatusGetValue2 = false;

        // 0x3fbf is every bit except 0x40, so a change that only replaces the activity skips all
        // reads and view updates.
        if ((dirtyFlags & 0x3fbfL) != 0) {


            // Any group-related bit re-reads the LiveData and its current value, because the
            // per-field reads below need that value in hand.
            if ((dirtyFlags & 0x3fb1L) != 0) {

                    if (setting != null) {
                        // read setting.group
                        settingGroup = setting.getGroup();
                    }
                    // Moves the slot 0 observer to the current LiveData; with a null setting this
                    // passes null and the slot is left unobserved.
                    updateLiveDataRegistration(0, settingGroup);


                    if (settingGroup != null) {
                        // read setting.group.getValue()
                        settingGroupGetValue = settingGroup.getValue();
                    }
                    // Observes the bean itself in slot 4, so property changes inside it reach
                    // onChangeSettingGroupGetValue; a replaced bean swaps the observer.
                    updateRegistration(4, settingGroupGetValue);


                    // Each read has its own mask, so e.g. 0x400 from fieldId 3 fetches only the
                    // announcement; a null bean leaves the string null.
                    if ((dirtyFlags & 0x2431L) != 0) {
                        if (settingGroupGetValue != null) {
                            // read setting.group.getValue().announcement
                            settingGroupGetValueAnnouncement = settingGroupGetValue.getAnnouncement();
                        }
                    }
                    if ((dirtyFlags & 0x2231L) != 0) {
                        if (settingGroupGetValue != null) {
                            // read setting.group.getValue().introduction
                            settingGroupGetValueIntroduction = settingGroupGetValue.getIntroduction();
                        }
                    }
                    if ((dirtyFlags & 0x3031L) != 0) {
                        if (settingGroupGetValue != null) {
                            // read setting.group.getValue().groupChatLimitString
                            settingGroupGetValueGroupChatLimitString = settingGroupGetValue.getGroupChatLimitString();
                        }
                    }
                    // These five values share one mask with no per-field bit, so they are read
                    // together and only on bits 0x1, 0x10, 0x20 or 0x2000.
                    if ((dirtyFlags & 0x2031L) != 0) {
                        if (settingGroupGetValue != null) {
                            // read setting.group.getValue().memberAmountString
                            settingGroupGetValueMemberAmountString = settingGroupGetValue.getMemberAmountString();
                            // read setting.group.getValue().muteGroup
                            settingGroupGetValueMuteGroup = settingGroupGetValue.getMuteGroup();
                            // read setting.group.getValue().groupQuestion
                            settingGroupGetValueGroupQuestion = settingGroupGetValue.getGroupQuestion();
                            // read setting.group.getValue().showInRoom
                            settingGroupGetValueShowInRoom = settingGroupGetValue.isShowInRoom();
                            // read setting.group.getValue().showInProfile
                            settingGroupGetValueShowInProfile = settingGroupGetValue.isShowInProfile();
                        }
                    }
                    // 0x80 is in this mask but in no other per-field mask, so an avatar-only
                    // change skips every other read.
                    if ((dirtyFlags & 0x20b1L) != 0) {
                        if (settingGroupGetValue != null) {
                            // read setting.group.getValue().groupAvatar
                            settingGroupGetValueGroupAvatar = settingGroupGetValue.getGroupAvatar();
                        }
                    }
                    if ((dirtyFlags & 0x2831L) != 0) {
                        if (settingGroupGetValue != null) {
                            // read setting.group.getValue().getGroupVerifyForString()
                            settingGroupGetValueGroupVerifyForString = settingGroupGetValue.getGroupVerifyForString();
                        }
                    }
                    if ((dirtyFlags & 0x2131L) != 0) {
                        if (settingGroupGetValue != null) {
                            // read setting.group.getValue().name
                            settingGroupGetValueName = settingGroupGetValue.getName();
                        }
                    }
            }
            // Each Boolean source has its own slot and is read only when its bit, 0x20 or 0x2000
            // is set, e.g. 0x2022 for the secondary option in slot 1.
            if ((dirtyFlags & 0x2022L) != 0) {


                    if (setting != null) {
                        // read setting.isSettingSecondaryOption
                        settingIsSettingSecondaryOption = setting.getSecondaryOption();
                    }
                    updateLiveDataRegistration(1, settingIsSettingSecondaryOption);


                    // safeUnbox below turns a missing LiveData or a null value into false, so the
                    // room switch stays disabled until the model posts true.
                    if (settingIsSettingSecondaryOption != null) {
                        // read setting.isSettingSecondaryOption.getValue()
                        settingIsSettingGetValue = settingIsSettingSecondaryOption.getValue();
                    }


                    // read setting.isSettingSecondaryOption.getValue() ?? false
                    settingIsSettingGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(settingIsSettingGetValue);
            }
            // Same steps for the primary option in slot 2, which controls whether
            // switchShowProfile is enabled.
            if ((dirtyFlags & 0x2024L) != 0) {


                    if (setting != null) {
                        // read setting.isSettingPrimaryOption
                        settingIsSettingPrimaryOption = setting.getPrimaryOption();
                    }
                    updateLiveDataRegistration(2, settingIsSettingPrimaryOption);


                    if (settingIsSettingPrimaryOption != null) {
                        // read setting.isSettingPrimaryOption.getValue()
                        settingIsSettingPrimaryOptionGetValue = settingIsSettingPrimaryOption.getValue();
                    }


                    // read setting.isSettingPrimaryOption.getValue() ?? false
                    settingIsSettingPrimaryOptionGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(settingIsSettingPrimaryOptionGetValue);
            }
            // Same steps for getMuteStatus in slot 3, which controls whether switchMuteGroup is
            // enabled.
            if ((dirtyFlags & 0x2028L) != 0) {


                    if (setting != null) {
                        // read setting.muteStatus
                        settingMuteGroupStatus = setting.getMuteStatus();
                    }
                    updateLiveDataRegistration(3, settingMuteGroupStatus);


                    if (settingMuteGroupStatus != null) {
                        // read setting.muteStatus.getValue()
                        settingMuteGroupStatusGetValue = settingMuteGroupStatus.getValue();
                    }


                    // read setting.muteStatus.getValue() ?? false
                    settingMuteGroupStatusGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(settingMuteGroupStatusGetValue);
            }
        }

        // Listeners are fixed objects, so they are attached only on the full pass; the switches,
        // the avatar and the name, introduction and notify texts get none.
        if ((dirtyFlags & 0x2000L) != 0) {

            // imageDetailMore carries id 1, imageEditAnnouncement id 2 and textGroupExit id 10;
            // the other seven listeners carry ids 3 to 9.
            this.imageDetailMore.setOnClickListener(mCallback36);
            this.imageEditAnnouncement.setOnClickListener(mCallback37);
            this.textGroupBlocked.setOnClickListener(mCallback42);
            this.textGroupChatSetting.setOnClickListener(mCallback41);
            this.textGroupExit.setOnClickListener(mCallback45);
            this.textGroupMemberAmount.setOnClickListener(mCallback38);
            this.textGroupMessageDel.setOnClickListener(mCallback43);
            this.textGroupQuestion.setOnClickListener(mCallback40);
            this.textGroupReport.setOnClickListener(mCallback44);
            this.textGroupVerify.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x20b1L) != 0) {

            // Runs on an avatar-only change (0x80) as well as on any whole-group change; a null
            // avatar string is passed through as is.
            ImageBindings.loadAvatar(this.imageGroupAvatar, settingGroupGetValueGroupAvatar);
        }
        if ((dirtyFlags & 0x2031L) != 0) {

            // Checked states come from the bean, while the enabled states below come from the
            // separate LiveData values, so a switch can show the bean's value yet be disabled.
            SwitchBindingAdapter.setChecked(this.switchMuteGroup, settingGroupGetValueMuteGroup);
            SwitchBindingAdapter.setChecked(this.switchShowProfile, settingGroupGetValueShowInProfile);
            SwitchBindingAdapter.setChecked(this.switchShowRoom, settingGroupGetValueShowInRoom);
            // Member amount and question texts share the switches' mask, so a single-property bit
            // from the bean never reaches them.
            ImageBindings.setTextContent(this.textGroupMemberAmount, settingGroupGetValueMemberAmountString);
            ImageBindings.setTextContent(this.textGroupQuestion, settingGroupGetValueGroupQuestion);
        }
        if ((dirtyFlags & 0x2028L) != 0) {

            // False when the mute LiveData or its value is null.
            this.switchMuteGroup.setEnabled(settingMuteGroupStatusGetValue2);
        }
        if ((dirtyFlags & 0x2024L) != 0) {

            this.switchShowProfile.setEnabled(settingIsSettingPrimaryOptionGetValue2);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            this.switchShowRoom.setEnabled(settingIsSettingGetValue2);
        }
        if ((dirtyFlags & 0x3031L) != 0) {

            // The only per-field mask with 0x1000, set by fieldId 12.
            ImageBindings.setTextContent(this.textGroupChatSetting, settingGroupGetValueGroupChatLimitString);
        }
        if ((dirtyFlags & 0x2231L) != 0) {

            // Reached by 0x200 from fieldId 14 or any whole-group change; a null bean passes null
            // text.
            TextBindingAdapter.setText(this.textGroupIntroduction, settingGroupGetValueIntroduction);
        }
        if ((dirtyFlags & 0x2131L) != 0) {

            TextBindingAdapter.setText(this.textGroupName, settingGroupGetValueName);
        }
        if ((dirtyFlags & 0x2431L) != 0) {

            // The announcement feeds textGroupNotify, reached by 0x400 from fieldId 3.
            TextBindingAdapter.setText(this.textGroupNotify, settingGroupGetValueAnnouncement);
        }
        if ((dirtyFlags & 0x2831L) != 0) {

            // Reached by 0x800 from fieldId 13 or any whole-group change.
            ImageBindings.setTextContent(this.textGroupVerify, settingGroupGetValueGroupVerifyForString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.lorvofen.liaoba.view.group.activity.GroupSettingActivity activity = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Each case copies mActivity into a local before the null check, so the reference checked
        // is the one called; a null activity makes the tap a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Ids 1 and 3 to 9 all pass the tapped view to returnBlocked, so the activity
                    // can tell these taps apart only by that view.
                    activity.returnBlocked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Only id 2, from imageEditAnnouncement, opens the dialog, and it passes no
                    // view.
                    activity.showAnnouncementDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.returnBlocked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.returnBlocked(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.returnBlocked(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.returnBlocked(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.returnBlocked(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.returnBlocked(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.returnBlocked(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Id 10, from textGroupExit, is the other handler that takes no view argument.
                    activity.showExitConfirm();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): setting.group
        flag 1 (0x2L): setting.isSettingSecondaryOption
        flag 2 (0x4L): setting.isSettingPrimaryOption
        flag 3 (0x8L): setting.muteStatus
        flag 4 (0x10L): setting.group.getValue()
        flag 5 (0x20L): setting
        flag 6 (0x40L): activity
        flag 7 (0x80L): setting.group.getValue().groupAvatar
        flag 8 (0x100L): setting.group.getValue().name
        flag 9 (0x200L): setting.group.getValue().introduction
        flag 10 (0x400L): setting.group.getValue().announcement
        flag 11 (0x800L): setting.group.getValue().getGroupVerifyForString()
        flag 12 (0x1000L): setting.group.getValue().groupChatLimitString
        flag 13 (0x2000L): all
    flag mapping end*/
}
