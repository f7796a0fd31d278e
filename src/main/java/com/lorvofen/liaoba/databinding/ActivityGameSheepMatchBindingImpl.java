/*
 * Concrete binding for the sheep match layout, built from an 18-slot array that mapBindings fills
 * from the root view. Slots 4 to 17 are found by view id through a static table, while slots 0 to
 * 3 hold the root, two unnamed images and the share icon, which carry binding expressions. After
 * construction, invalidateAll sets the single dirty bit and requests a rebind. The first
 * executeBindings pass then loads three drawables through ImageBindings and clears the bit; later
 * passes do nothing until the next invalidateAll.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imagebinding.ImageBindings;

import com.lorvofen.starvoice.R;

public class ActivityGameSheepMatchBindingImpl extends ActivityGameSheepMatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; for example, a view with id back lands
    // in slot 16 and becomes the back field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.red_views, 4);
    sViewsWithIds.put(R.id.point_red, 5);
    sViewsWithIds.put(R.id.avatar_red, 6);
    sViewsWithIds.put(R.id.ready_red, 7);
    sViewsWithIds.put(R.id.name_red, 8);
    sViewsWithIds.put(R.id.blue_views, 9);
    sViewsWithIds.put(R.id.point_blue, 10);
    sViewsWithIds.put(R.id.avatar_blue, 11);
    sViewsWithIds.put(R.id.name_blue, 12);
    sViewsWithIds.put(R.id.icon_vs, 13);
    sViewsWithIds.put(R.id.btn_fight, 14);
    sViewsWithIds.put(R.id.h5_decor_view, 15);
    sViewsWithIds.put(R.id.back, 16);
    sViewsWithIds.put(R.id.btn_mic_state, 17);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Slots 1 and 2 have no public field, so only this class reaches them, to set their drawables.
   */
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final ImageView mboundView2;


  public ActivityGameSheepMatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots cover indices 0 to 17, matching the highest entry in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityGameSheepMatchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: avatarBlue is slot 11 and
    // avatarRed slot 6, and share, the last argument, is slot 3.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
        , (android.widget.ImageView) bindings[16]
        , (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[9]
        , (com.lorvofen.liaoba.view.games.sheep.SheepFightBtn) bindings[14]
        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
    );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Each view with a binding expression has its tag cleared once it is captured, and the share
    // field gets the same treatment below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.share.setTag(null);
    setRootTag(root);
    // Running this last means the first rebind sees every view field already assigned.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset together under the lock, so an invalidateAll that arrives
      // while views are being set leaves its bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0 is set only by invalidateAll, so the three drawables are applied once per full
    // invalidation, not on every pass.
    if ((dirtyFlags & 0x1L) != 0) {
      ImageBindings.setMirroredResourceDrawable(this.mboundView1, R.drawable.game_sheep_match_red);
      ImageBindings.setMirroredResourceDrawable(this.mboundView2, R.drawable.game_sheep_match_blue);
      ImageBindings.setMirroredResourceDrawable(this.share, R.drawable.but_activity_share);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
