/*
 * Concrete binding for the music player layout. The constructor has mapBindings walk the view tree
 * into a 16-slot array, with slot 0 for the root and slots 1 to 15 for the views listed in
 * sViewsWithIds. It then casts each slot into the matching superclass field. The layout binds no
 * variables or observables, so the dirty-flag cycle only records that a first pass is pending, and
 * executeBindings clears it without touching any view.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.lorvofen.starvoice.R;

public class ViewChatRoomMusicPlayerBindingImpl extends ViewChatRoomMusicPlayerBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Maps each view ID to its slot in the bindings array. For example, R.id.cancel_volume maps to
   * 15, so bindings[15] becomes the cancelVolume field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_control, 1);
    sViewsWithIds.put(R.id.sound_effect_list, 2);
    sViewsWithIds.put(R.id.volume, 3);
    sViewsWithIds.put(R.id.music_title, 4);
    sViewsWithIds.put(R.id.time_current, 5);
    sViewsWithIds.put(R.id.playback_progress, 6);
    sViewsWithIds.put(R.id.time_progress, 7);
    sViewsWithIds.put(R.id.music_play_mode, 8);
    sViewsWithIds.put(R.id.previous, 9);
    sViewsWithIds.put(R.id.music_play, 10);
    sViewsWithIds.put(R.id.next_one, 11);
    sViewsWithIds.put(R.id.music_list, 12);
    sViewsWithIds.put(R.id.view_volume, 13);
    sViewsWithIds.put(R.id.seek, 14);
    sViewsWithIds.put(R.id.cancel_volume, 15);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending even before invalidateAll runs in
   * the constructor.
   */
  private long mDirtyFlags = -1L;

  public ViewChatRoomMusicPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ViewChatRoomMusicPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[15], (ImageView) bindings[12],
        (ImageView) bindings[10], (ImageView) bindings[8], (MarqueeTextView) bindings[4], (ImageView) bindings[11], (SeekBar) bindings[6],
        (ImageView) bindings[9], (SeekBar) bindings[14], (ImageView) bindings[2], (TextView) bindings[5],
        (TextView) bindings[7], (ConstraintLayout) bindings[1], (LinearLayout) bindings[13], (ImageView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the data-binding library can find it from that view
    // later.
    setRootTag(root);
    // Marks the first pass as pending and schedules it through requestRebind.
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
        mDirtyFlags = 0;
    }
  }
}
