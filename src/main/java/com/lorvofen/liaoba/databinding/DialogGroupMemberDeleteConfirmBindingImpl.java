/*
 * Binds the member delete confirmation dialog. Both the cancel and the confirm button route to
 * dialog.onButtonClick with the view that was clicked. setDialog sets bit 0x1, which
 * executeBindings never reads, so the click listeners are installed only when a full invalidate
 * sets 0x2. The handlers read mDialog when a click happens, so a dialog set after binding still
 * receives clicks.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.clicks.ClickListener;
import app.group.dialog.GroupMemberDeleteDialog;

import com.taobao.accs.R;

public class DialogGroupMemberDeleteConfirmBindingImpl extends DialogGroupMemberDeleteConfirmBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the text and the checkbox are found by id, in slots 3 and 4. Slots 0 to 2 are baseView
    // (the root), confirm and cancel, found by tag.
    sViewsWithIds.put(R.id.text, 3);
    sViewsWithIds.put(com.lorvofen.starvoice.R.id.checkBox, 4);
  }

  /**
   * Listener for cancel, with source id 2.
   */
  @Nullable
  private final View.OnClickListener mCallback33;

  /**
   * Listener for confirm, with source id 1.
   */
  @Nullable
  private final View.OnClickListener mCallback32;

  public DialogGroupMemberDeleteConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover indexes 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogGroupMemberDeleteConfirmBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, because nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (android.widget.CheckBox) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // baseView is the root, so it takes the place of a separate mboundView0 field.
    this.baseView.setTag(null);
    this.cancel.setTag(null);
    this.confirm.setTag(null);
    setRootTag(root);
    // listeners
    mCallback33 = new ClickListener(this, 2);
    mCallback32 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit, the only bit executeBindings checks.
        mDirtyFlags = 0x2L;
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
    // Only id 8 is accepted; any other id returns false and stores nothing.
    if (8 == variableId) {
      setDialog((GroupMemberDeleteDialog) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDialog(@Nullable GroupMemberDeleteDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      // Bit 0x1 triggers no view update. The rebind it requests only clears the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so bits set during binding wait for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs once per invalidateAll, attaching each button's listener.
    if ((dirtyFlags & 0x2L) != 0) {

      this.cancel.setOnClickListener(mCallback33);
      this.confirm.setOnClickListener(mCallback32);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The two cases behave the same way: each passes the clicked view, so the handler receives the
    // button that fired. With no dialog set, a click does nothing.
    switch(sourceId) {
      case 1: {
        // dialog
        GroupMemberDeleteDialog dialog = mDialog;

        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {

          dialog.onButtonClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // dialog
        GroupMemberDeleteDialog dialog = mDialog;

        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {

          dialog.onButtonClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialog
      flag 1 (0x2L): null
  flag mapping end*/
}
