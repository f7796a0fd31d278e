/*
 * Concrete binding for the couple-proposal item: it finds the views once, hands them to the
 * abstract parent and then runs a binding pass that updates nothing. A static table maps layout
 * ids to slot numbers, mapBindings fills an array of 18 views from the root, and the private
 * constructor casts each slot to its field type. A single dirty flag, guarded by the instance
 * lock, records whether a rebind is pending; since no variables or observed fields exist,
 * executeBindings only clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ItemHomeDiscoverCoupleProposeBindingImpl extends ItemHomeDiscoverCoupleProposeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is not listed: the root group reaches index 0 through its tag, cleared below, while
    // each id here names the array index for that view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relative_group, 1);
    sViewsWithIds.put(R.id.layout_view, 2);
    sViewsWithIds.put(R.id.svga_ring, 3);
    sViewsWithIds.put(R.id.user_avatar, 4);
    sViewsWithIds.put(R.id.other_avatar, 5);
    sViewsWithIds.put(R.id.image_bg_left, 6);
    sViewsWithIds.put(R.id.image_bg_right, 7);
    sViewsWithIds.put(R.id.text_proposal_other, 8);
    sViewsWithIds.put(R.id.image_icon, 9);
    sViewsWithIds.put(R.id.layout_avatar_view, 10);
    sViewsWithIds.put(R.id.image_avatar_1, 11);
    sViewsWithIds.put(R.id.image_avatar_2, 12);
    sViewsWithIds.put(R.id.image_avatar_3, 13);
    sViewsWithIds.put(R.id.image_avatar_4, 14);
    sViewsWithIds.put(R.id.image_avatar_5, 15);
    sViewsWithIds.put(R.id.image_avatar_6, 16);
    sViewsWithIds.put(R.id.text_bless_num, 17);
  }

  /**
   * -1 sets every bit until the constructor calls invalidateAll, which narrows it to bit 0, the
   * only flag this class uses.
   */
  private long mDirtyFlags = -1;

  public ItemHomeDiscoverCoupleProposeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array size, slot 0 plus the 17 ids in the table; an id absent from the layout
    // leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ItemHomeDiscoverCoupleProposeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots come from the id table but the parent takes fields alphabetically, so each index must
    // match the table, e.g. imageAvatar1 is slot 11 and group is slot 0.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        );
    // Clears the tag that mapBindings used to find the root at slot 0.
    this.group.setTag(null);
    // Stores this binding on the root so a later lookup of the binding for that view returns this
    // instance.
    setRootTag(root);
    // Makes the first pass pending, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written and read only under this lock, here, in hasPendingBindings and in
        // executeBindings.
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
    // No observable fields are registered, so this callback never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag to 0; no view is updated, so all content must be set through the
        // public fields.
        mDirtyFlags = 0;
    }
  }
}
