/*
 * Concrete binding for item_total_ranking_list that locates the thirteen child views by ID and
 * tracks a pending-rebind flag, without binding any variables or expressions. The public
 * constructor calls mapBindings over a fourteen-slot array: slot 0 is the ConstraintLayout root
 * and slots 1 to 13 are the IDs registered in sViewsWithIds. The private constructor then casts
 * those slots into the parent's alphabetical parameter order. invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings simply clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.starvoice.R;

public class ItemTotalRankingListBindingImpl extends ItemTotalRankingListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_ranking, 1);
    sViewsWithIds.put(R.id.avatar_ranking, 2);
    sViewsWithIds.put(R.id.linearLayout3, 3);
    sViewsWithIds.put(R.id.tv_nickname, 4);
    sViewsWithIds.put(R.id.vip_medal, 5);
    sViewsWithIds.put(R.id.icon_svip, 6);
    sViewsWithIds.put(R.id.ll_id_info, 7);
    sViewsWithIds.put(R.id.tv_id, 8);
    sViewsWithIds.put(R.id.crystal_level, 9);
    sViewsWithIds.put(R.id.room_url_medal, 10);
    sViewsWithIds.put(R.id.room_medal, 11);
    sViewsWithIds.put(R.id.ll_gross, 12);
    sViewsWithIds.put(R.id.gross_value, 13);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Nonzero means a rebind is pending. The constructor's invalidateAll call replaces this initial
   * value with 1.
   */
  private long mDirtyFlags = -1L;

  public ItemTotalRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 14 covers root slot 0 plus the 13 registered slots. Registering a new ID requires
    // raising this count to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ItemTotalRankingListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts slots into alphabetical parameter order. For example, avatarRanking is read from slot
    // 2 and tvRanking from slot 1, following the registrations above.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[11]
        , (TextView) bindings[10]
        , (TextViewUserNo) bindings[8]
        , (TextViewUserName) bindings[4]
        , (TextView) bindings[1]
        , (ImageView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is only accessed while holding this object's lock, so threads see a consistent
    // value.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending, so both the initial -1 and the 1 set by invalidateAll
      // return true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable ID without storing it, because no variable fields exist here.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; none of the row's views are modified.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
