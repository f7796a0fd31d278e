/*
 * Concrete binding for the propose-broadcast item: a LinearLayout root with a user avatar, the
 * broadcast text and the other avatar, and no variables. The static map gives each child a slot in
 * the array that mapBindings fills from the root, and the constructor passes those slots to the
 * base fields in the order they expect. The constructor then links the root and calls
 * invalidateAll, and the rebind that follows only clears the dirty flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemCoupleProposeBroadcastBindingImpl extends ItemCoupleProposeBroadcastBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The root sits in slot 0, and these three children take slots 1 to 3, so mapBindings gets a
    // size of 4.
    sViewsWithIds.put(R.id.user_avatar, 1);
    sViewsWithIds.put(R.id.text_broadcast, 2);
    sViewsWithIds.put(R.id.other_avatar, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemCoupleProposeBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCoupleProposeBroadcastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base parameters run otherAvatar, textBroadcast, userAvatar, so the slots go 3, 2, 1
    // here, the reverse of the map order.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[3]
        , (TextView) bindings[2]
        , (CircleImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the mapping tag before setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Synchronized so that rebind requests and pending checks on other threads see one
        // consistent flag value.
        mDirtyFlags = 1L;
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
    // Stores nothing and reports true for every id.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions, so the binding pass only resets the flag and leaves the views
        // unchanged.
        mDirtyFlags = 0;
    }
  }
}
