/*
 * Concrete binding for the mine screen layout. Its constructor has mapBindings fill 39 slots.
 * Slots 0 and 1 are the two tagged containers: the ConstraintLayout field layout and a private
 * LinearLayout. Slots 2 to 38 are views found by the ids in sViewsWithIds. It passes those slots
 * to the parent constructor, wraps slot 2 in a nested binding, clears the tags, stores itself on
 * the root and marks itself dirty. There are no variables or observed fields, so a rebind only
 * resets mDirtyFlags.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot its view lands in, and the highest is 38, which is why 39 slots are
    // requested below. For example, image_tasks goes to slot 3, and bindings[3] is the argument
    // given for imageTasks.
    sViewsWithIds.put(R.id.fragment_mine_top, 2);
    sViewsWithIds.put(R.id.image_tasks, 3);
    sViewsWithIds.put(R.id.fragment_mine_prop, 4);
    sViewsWithIds.put(R.id.image_noble, 5);
    sViewsWithIds.put(R.id.image_medal, 6);
    sViewsWithIds.put(R.id.group_wallet, 7);
    sViewsWithIds.put(R.id.text_mine_wallet, 8);
    sViewsWithIds.put(R.id.image_wallet_more, 9);
    sViewsWithIds.put(R.id.text_first_recharge, 10);
    sViewsWithIds.put(R.id.image_mine_svip, 11);
    sViewsWithIds.put(R.id.image_mine_premium, 12);
    sViewsWithIds.put(R.id.text_title_svip, 13);
    sViewsWithIds.put(R.id.text_desc_svip, 14);
    sViewsWithIds.put(R.id.text_title_premium, 15);
    sViewsWithIds.put(R.id.text_desc_premium, 16);
    sViewsWithIds.put(R.id.text_mine_social, 17);
    sViewsWithIds.put(R.id.image_social_more, 18);
    sViewsWithIds.put(R.id.image_ranking, 19);
    sViewsWithIds.put(R.id.image_couple, 20);
    sViewsWithIds.put(R.id.image_guild, 21);
    sViewsWithIds.put(R.id.image_channel, 22);
    sViewsWithIds.put(R.id.image_nearby, 23);
    sViewsWithIds.put(R.id.image_gift, 24);
    sViewsWithIds.put(R.id.image_cp, 25);
    sViewsWithIds.put(R.id.image_video, 26);
    sViewsWithIds.put(R.id.mTvRanking, 27);
    sViewsWithIds.put(R.id.group_rank_parent, 28);
    sViewsWithIds.put(R.id.group_rank, 29);
    sViewsWithIds.put(R.id.recycler, 30);
    sViewsWithIds.put(R.id.group_game, 31);
    sViewsWithIds.put(R.id.text_mine_game, 32);
    sViewsWithIds.put(R.id.recycler_game, 33);
    sViewsWithIds.put(R.id.group_other, 34);
    sViewsWithIds.put(R.id.fragment_mine_game, 35);
    sViewsWithIds.put(R.id.image_level, 36);
    sViewsWithIds.put(R.id.fragment_mine_live_center, 37);
    sViewsWithIds.put(R.id.fragment_mine_setting, 38);
  }
  /**
   * Slot 1's container; it is kept private, so callers have no field for it.
   */
  @NonNull
  private final LinearLayout boundLayout;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count must be at least the highest slot in sViewsWithIds plus one, or that view has no
    // place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the parameter order of the parent constructor, not slot order: the first
    // argument is slot 35 for fragmentMineGame and the third is slot 4 for fragmentMineProp. Slot
    // 2 is wrapped by FragmentMineTopBinding.bind when present; if mapBindings left it null, null
    // is passed for fragmentMineTop.
    super(bindingComponent, root, 0
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[35]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[37]
        , (android.widget.ImageView) bindings[4]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[38]
        , (bindings[2] != null) ? com.lorvofen.liaoba.databinding.FragmentMineTopBinding.bind((android.view.View) bindings[2]) : null
        , (com.ruffian.library.widget.RConstraintLayout) bindings[31]
        , (com.ruffian.library.widget.RLinearLayout) bindings[34]
        , (com.ruffian.library.widget.RLinearLayout) bindings[29]
        , (android.widget.FrameLayout) bindings[28]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[21]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[36]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (com.ruffian.library.widget.RTextView) bindings[10]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        );
    // Only the two tagged containers have tags to clear, because views found by id were not
    // matched by tag.
    this.layout.setTag(null);
    // Slot 1 is not a parent-class field, so it is taken from the array here.
    this.boundLayout = (LinearLayout) bindings[1];
    this.boundLayout.setTag(null);
    setRootTag(root);
    // This comes last, after every field is set, so the scheduled rebind sees a complete binding.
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
      // Non-zero means a rebind was requested and has not run yet.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // There are no variables: every id is accepted and ignored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This is the whole rebind: no values are written to the views.
      mDirtyFlags = 0;
    }
  }
  // all bits set: bindings are pending until the first executeBindings
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
