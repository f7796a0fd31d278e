/*
 * Concrete hot-game binding: mapBindings collects four views into slots, the three child ids take
 * slots 1 to 3, and slot 0 is the RatioConstraintLayout root, kept in a private field instead of
 * being passed up. A single dirty bit records a pending rebind; no variables or fields are bound,
 * so executeBindings just clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ItemHomeDiscoveryHotGameBindingImpl extends ItemHomeDiscoveryHotGameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.game_bg_img, 1);
    sViewsWithIds.put(R.id.game_name, 2);
    sViewsWithIds.put(R.id.tv_player_num, 3);
  }

  private long mDirtyFlags = -1;

  /**
   * Slot 0 of the mapped views, held so the constructor can clear its tag.
   */
  private final com.lorvofen.lib.widget.ratioview.RatioConstraintLayout rootLayout;

  public ItemHomeDiscoveryHotGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: the root in slot 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHomeDiscoveryHotGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The cast requires the layout root to be a RatioConstraintLayout.
    this.rootLayout = (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[0];
    // Clears the tag that identified the root during mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves one pass pending; executeBindings later resets the flag without touching any view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Ignores both arguments and reports true for any variable id.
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
        // Only clears the flag; the three views receive content through the parent's fields.
        mDirtyFlags = 0;
    }
  }
}
