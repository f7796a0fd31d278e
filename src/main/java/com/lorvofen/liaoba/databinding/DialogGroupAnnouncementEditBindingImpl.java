/*
 * Binds the announcement edit dialog. Text flows both ways between the edit field and the
 * setting's announcement LiveData, and the cancel and confirm buttons route to the dialog. Setters
 * and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * those bits, re-registers the LiveData observer on local slot 0, and copies its value into the
 * field; on a full invalidate it also installs the click listeners and the text watcher. Edits
 * travel back through editAnnouncementandroidTextAttrChanged. The ClickListener instances call
 * _internalCallbackOnClick with id 1 for confirm and id 2 for cancel.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.clicks.ClickListener;
import app.group.dialog.GroupAnnouncementEditDialog;
import app.group2.GroupSettingsViewModel2;

import com.taobao.accs.R;

public class DialogGroupAnnouncementEditBindingImpl extends DialogGroupAnnouncementEditBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title and length texts are found by id, in slots 4 and 5. Slots 0 to 3 are the
    // root, edit field, confirm and cancel views, found by tag.
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(com.lorvofen.starvoice.R.id.text_announcement_len, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Listener for cancel. Its source id 2 selects dismiss in _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback56;

  /**
   * Listener for confirm. Its source id 1 selects saveAnnouncement.
   */
  @Nullable
  private final View.OnClickListener mCallback55;

  // Writes the edited text back into the setting's announcement
  private InverseBindingListener editAnnouncementandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the field's current text as a String on each change reported by the text watcher.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editAnnouncement);
      // setting.announcement != null
      boolean settingAnnouncementJavaLangObjectNull = false;
      // setting != null
      boolean settingJavaLangObjectNull = false;
      // setting.announcement
      androidx.lifecycle.MutableLiveData<java.lang.String> settingAnnouncement = null;
      // setting
      GroupSettingsViewModel2 setting = mSetting;

      // If the setting or its LiveData is null, the edit is dropped and nothing is stored.
      settingJavaLangObjectNull = (setting) != (null);
      if (settingJavaLangObjectNull) {

        settingAnnouncement = setting.getAnnouncementLive();

        settingAnnouncementJavaLangObjectNull = (settingAnnouncement) != (null);
        if (settingAnnouncementJavaLangObjectNull) {

          // Setting the value fires the slot-0 observer, which marks 0x1 and rebinds the field.
          // The binding adapter's setText skips text that has not changed, which keeps this round
          // trip from looping.
          settingAnnouncement.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public DialogGroupAnnouncementEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover indexes 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogGroupAnnouncementEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the announcement LiveData, observed in slot 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.cancel.setTag(null);
    this.confirm.setTag(null);
    this.editAnnouncement.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback56 = new ClickListener(this, 2);
    mCallback55 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough for a full pass, because the text block's mask 0xd includes 0x8 as
        // well as 0x1 and 0x4.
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
    // Id 8 is the one setDialog notifies and id 21 the one setSetting notifies; any other id
    // returns false and stores nothing.
    if (8 == variableId) {
      setDialog((GroupAnnouncementEditDialog) variable);
    }
    else if (21 == variableId) {
      setSetting((GroupSettingsViewModel2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDialog(@Nullable GroupAnnouncementEditDialog Dialog) {
    this.mDialog = Dialog;
    // Bit 0x2 is not in either executeBindings mask, so changing the dialog updates no views. The
    // click handlers read mDialog when the click happens.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setSetting(@Nullable GroupSettingsViewModel2 Setting) {
    this.mSetting = Setting;
    synchronized(this) {
      // Bit 0x4 is in mask 0xd, so a new setting re-registers the observer and refreshes the text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, so every other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeSettingAnnouncement((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSettingAnnouncement(androidx.lifecycle.MutableLiveData<java.lang.String> SettingAnnouncement, int fieldId) {
    // Field id 0 signals that the whole LiveData value changed. Returning true lets the base
    // schedule a rebind.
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
    // Takes and clears the flags under the lock, so changes that arrive during binding wait for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // setting != null
    boolean settingJavaLangObjectNull = false;
    // setting.announcement
    androidx.lifecycle.LiveData<java.lang.String> settingAnnouncement = null;
    // setting.announcement.getValue()
    java.lang.String settingAnnouncementGetValue = null;
    // setting
    GroupSettingsViewModel2 setting = mSetting;

    // 0xd is 0x1 (announcement), 0x4 (setting) and 0x8 (full) combined. For example, after only
    // setSetting the flags are 0x4, 0x4 & 0xd is nonzero, and this block runs.
    if ((dirtyFlags & 0xdL) != 0) {

      settingJavaLangObjectNull = (setting) != (null);
      if (settingJavaLangObjectNull) {

        settingAnnouncement = setting.getAnnouncementLive();
      }
      // With a null setting this registers null, which drops any observer left from an earlier
      // setting.
      updateLiveDataRegistration(0, settingAnnouncement);

      if (settingAnnouncement != null) {
        // read setting.announcement.getValue()
        settingAnnouncementGetValue = settingAnnouncement.getValue();
      }
    }
    // Runs only after invalidateAll, so the listeners and the watcher are installed once per full
    // invalidate.
    if ((dirtyFlags & 0x8L) != 0) {

      this.cancel.setOnClickListener(mCallback56);
      this.confirm.setOnClickListener(mCallback55);
      // The three plain callbacks are null, so only the inverse listener reacts to edits.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAnnouncement, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAnnouncementandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Writes null when the setting or its LiveData is absent.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAnnouncement, settingAnnouncementGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id each ClickListener was built with in the constructor.
    switch(sourceId) {
      case 1: {
        // dialog
        GroupAnnouncementEditDialog dialog = mDialog;

        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        dialogJavaLangObjectNull = (dialog) != (null);
        // With no dialog set, a confirm click does nothing.
        if (dialogJavaLangObjectNull) {

          dialog.saveAnnouncement();
        }
        break;
      }
      case 2: {
        // dialog
        GroupAnnouncementEditDialog dialog = mDialog;

        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        dialogJavaLangObjectNull = (dialog) != (null);
        // With no dialog set, a cancel click does nothing.
        if (dialogJavaLangObjectNull) {

          dialog.dismiss();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): setting.announcement
      flag 1 (0x2L): dialog
      flag 2 (0x4L): setting
      flag 3 (0x8L): null
  flag mapping end*/
}
