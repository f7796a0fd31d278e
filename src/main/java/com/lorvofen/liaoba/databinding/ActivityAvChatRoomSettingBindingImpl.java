/*
 * Wires a GroupSettingsViewModel to the room settings views and keeps three text fields in step
 * with the model's LiveData. A long bit mask, mDirtyFlags, records what has changed.
 * setRoomChatSetting and invalidateAll set broad bits, while onFieldChange sets one narrow bit
 * when a watched LiveData emits. requestRebind then leads the framework to call executeBindings,
 * which snapshots and clears the mask and re-reads and re-registers only the LiveData whose bits
 * are set. It then pushes the new values into avChatRoomTitle, groupIntroduction and
 * avChatRoomChatLimit. Every read and write of the mask happens under a lock on this object.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.group2.GroupSettingsViewModel;
import app.imagebinding.ImageBindings;

import com.lorvofen.starvoice.R;

import adapters.TextBindingAdapter;

public class ActivityAvChatRoomSettingBindingImpl extends ActivityAvChatRoomSettingBinding {

  // Included layouts
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to their slot in the bindings array. Slots 1 to 3 are not listed here; those
    // are the views whose tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_avatar, 4);
    sViewsWithIds.put(R.id.avatar_modify, 5);
    sViewsWithIds.put(R.id.av_chat_room_introduce, 6);
    sViewsWithIds.put(R.id.av_chat_room_admin_list, 7);
    sViewsWithIds.put(R.id.av_chat_room_mute_list, 8);
    sViewsWithIds.put(R.id.av_chat_room_block_list, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAvChatRoomSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover index 0 for the root and 1 to 9 for the child views; the private constructor
    // casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityAvChatRoomSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots, matching the updateLiveDataRegistration indices 0, 1
    // and 2 used in executeBindings.
    super(bindingComponent, root, 3
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[7]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[9]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[3]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[6]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[8]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags on the three views that receive bound values once mapping has located them,
    // leaving their tag slot free.
    this.avChatRoomChatLimit.setTag(null);
    this.avChatRoomTitle.setTag(null);
    this.groupIntroduction.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x10 and schedules the first pass, so a binding pass runs even before any
    // view model is set; in that case all three values are null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 overlaps all three section masks 0x19, 0x1a and 0x1c, so a full invalidation
        // re-reads every LiveData.
        mDirtyFlags = 0x10L;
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
    // Variable id 1 is the only one this binding accepts; any other id returns false, so callers
    // can tell it was ignored.
    if (1 == variableId) {
      setRoomChatSetting((GroupSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoomChatSetting(@Nullable GroupSettingsViewModel RoomChatSetting) {
    this.mRoomChatSetting = RoomChatSetting;
    synchronized(this) {
        // 0x8 is part of each section mask (0x19, 0x1a, 0x1c), so swapping the model re-reads and
        // re-registers all three LiveData, moving observation off the old model's values.
        mDirtyFlags |= 0x8L;
    }
    // Notifies observers of this binding that property 1 changed before the rebind is queued.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for the LiveData from
    // getTitleResult, 1 for getIntroduceResult and 2 for getAvatarUrl. Unknown slots return false,
    // so no rebind is requested.
    switch (localFieldId) {
        case 0 :
            return onChangeRoomChatSettingGroupName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeRoomChatSettingGroupIntroduce((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeRoomChatSettingCurrentChatLimit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRoomChatSettingGroupName(androidx.lifecycle.MutableLiveData<java.lang.String> RoomChatSettingGroupName, int fieldId) {
    // Only fieldId 0 marks the slot dirty; a LiveData emission arrives with 0, and any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 falls only in mask 0x19, so just the title is re-read and reapplied.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRoomChatSettingGroupIntroduce(androidx.lifecycle.MutableLiveData<java.lang.String> RoomChatSettingGroupIntroduce, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 falls only in mask 0x1a, so just the introduction text is refreshed.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRoomChatSettingCurrentChatLimit(androidx.lifecycle.MutableLiveData<java.lang.String> RoomChatSettingCurrentChatLimit, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 falls only in mask 0x1c, so just avChatRoomChatLimit is refreshed.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and then zeroes the mask under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String roomChatSettingTitleResult = null;
    java.lang.String roomChatSettingCurrentChatLimit = null;
    androidx.lifecycle.LiveData<java.lang.String> roomChatSettingTitleResultAndroidxLifecycleLiveDataJavaLangString = null;
    // Read once into a local, so every section of this pass works from the same model even if
    // setRoomChatSetting runs meanwhile.
    GroupSettingsViewModel roomChatSetting = mRoomChatSetting;
    java.lang.String roomChatSettingIntroduceResult = null;
    androidx.lifecycle.LiveData<java.lang.String> roomChatSettingIntroduceResultAndroidxLifecycleLiveDataJavaLangString = null;
    androidx.lifecycle.LiveData<java.lang.String> roomChatSettingCurrentChatLimitAndroidxLifecycleLiveDataJavaLangString = null;

    // 0x1f is the union of all five bits; with none set, no LiveData is read or re-registered.
    if ((dirtyFlags & 0x1fL) != 0) {


        // Mask 0x19 is title bit 0x1, model bit 0x8 and invalidate bit 0x10. For example, a title
        // emission sets 0x1: 0x1 & 0x19 = 0x1, so this section runs, while 0x1 & 0x1a and 0x1 &
        // 0x1c are 0, so the other two are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (roomChatSetting != null) {
                    // read roomChatSetting.titleResult
                    roomChatSettingTitleResultAndroidxLifecycleLiveDataJavaLangString = roomChatSetting.getTitleResult();
                }
            // Runs even when the model is null; registering null releases the observer held on the
            // previous LiveData in slot 0.
            updateLiveDataRegistration(0, roomChatSettingTitleResultAndroidxLifecycleLiveDataJavaLangString);


                // A null LiveData, or one without a value, leaves the text null, and that null is
                // still passed to the view below.
                if (roomChatSettingTitleResultAndroidxLifecycleLiveDataJavaLangString != null) {
                    // read roomChatSetting.titleResult.getValue()
                    roomChatSettingTitleResult = roomChatSettingTitleResultAndroidxLifecycleLiveDataJavaLangString.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (roomChatSetting != null) {
                    // read roomChatSetting.introduceResult
                    roomChatSettingIntroduceResultAndroidxLifecycleLiveDataJavaLangString = roomChatSetting.getIntroduceResult();
                }
            updateLiveDataRegistration(1, roomChatSettingIntroduceResultAndroidxLifecycleLiveDataJavaLangString);


                if (roomChatSettingIntroduceResultAndroidxLifecycleLiveDataJavaLangString != null) {
                    // read roomChatSetting.introduceResult.getValue()
                    roomChatSettingIntroduceResult = roomChatSettingIntroduceResultAndroidxLifecycleLiveDataJavaLangString.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (roomChatSetting != null) {
                    // read roomChatSetting.getAvatarUrl()
                    roomChatSettingCurrentChatLimitAndroidxLifecycleLiveDataJavaLangString = roomChatSetting.getAvatarUrl();
                }
            // Slot 2 observes whatever LiveData getAvatarUrl returns, and its value is what lands
            // in avChatRoomChatLimit.
            updateLiveDataRegistration(2, roomChatSettingCurrentChatLimitAndroidxLifecycleLiveDataJavaLangString);


                if (roomChatSettingCurrentChatLimitAndroidxLifecycleLiveDataJavaLangString != null) {
                    // read roomChatSetting.getAvatarUrl().getValue()
                    roomChatSettingCurrentChatLimit = roomChatSettingCurrentChatLimitAndroidxLifecycleLiveDataJavaLangString.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

        // Views are set only after all reads, each under the same mask that governed its read, so
        // an untouched field keeps its current text.
        ImageBindings.setTextContent(this.avChatRoomChatLimit, roomChatSettingCurrentChatLimit);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        ImageBindings.setTextContent(this.avChatRoomTitle, roomChatSettingTitleResult);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        TextBindingAdapter.setText(this.groupIntroduction, roomChatSettingIntroduceResult);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): roomChatSetting.groupName
      flag 1 (0x2L): roomChatSetting.groupIntroduce
      flag 2 (0x4L): roomChatSetting.currentChatLimit
      flag 3 (0x8L): roomChatSetting
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
