/*
 * Concrete binding for the conversation layout with no variables and no observed fields, so it
 * only tracks whether its first rebind is still pending. The constructor maps the views, stores
 * the ConversationLayout, then calls invalidateAll, which sets the dirty flag and requests a
 * rebind. executeBindings later clears the flag, after which hasPendingBindings reports false.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public class FragmentChatConversationBindingImpl extends FragmentChatConversationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public FragmentChatConversationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 1 asks mapBindings for a one-slot array; with no includes and no id table, slot 0
    // is the only view handed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentChatConversationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout) bindings[0]
            );
    // Clears the tag on the mapped view, and setRootTag then tags the root.
    this.conversationLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag bit; any non-zero value means a rebind is pending.
        mDirtyFlags = 0x1L;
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
    // No variables exist, so nothing is stored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (the superclass got a count of 0), so every change returns
    // false and triggers no rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to apply; clearing under the same lock as invalidateAll makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
