/*
 * Builds typed references to the sixteen child views of the crystal progress layout. These include
 * a progress bar and flag, a recycler, three avatar, headwear and nickname slots, a title, and two
 * Group helpers. The static inflate pours the layout's views directly into a caller-supplied
 * parent and then binds that parent, so the parent becomes this binding's root. bind looks up each
 * id in a fixed order inside one labelled block, and the first id it cannot find is reported in a
 * thrown NullPointerException. A returned binding therefore always holds every view non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomCrystalProgressBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. When built through inflate this is the parent itself
   * rather than a view from the layout file, which is why it is typed as plain View instead of a
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView headWearTop1;

  @NonNull
  public final ImageView headWearTop2;

  @NonNull
  public final ImageView headWearTop3;

  @NonNull
  public final ShapeableImageView imageTop1Avatar;

  @NonNull
  public final ShapeableImageView imageTop2Avatar;

  @NonNull
  public final ShapeableImageView imageTop3Avatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressFlag;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTop1Nick;

  @NonNull
  public final TextView textTop2Nick;

  @NonNull
  public final TextView textTop3Nick;

  @NonNull
  public final TextView title;

  /**
   * ConstraintLayout Group helper. Changing its visibility applies that visibility to every view
   * it references in the layout, so the referenced views can be shown or hidden together without
   * touching each one.
   */
  @NonNull
  public final Group viewCrystalProgress;

  @NonNull
  public final Group viewTop;

  private ViewChatRoomCrystalProgressBinding(@NonNull View rootView,
      @NonNull FrameLayout flProgress, @NonNull ImageView headWearTop1,
      @NonNull ImageView headWearTop2, @NonNull ImageView headWearTop3,
      @NonNull ShapeableImageView imageTop1Avatar, @NonNull ShapeableImageView imageTop2Avatar,
      @NonNull ShapeableImageView imageTop3Avatar, @NonNull ProgressBar progressBar,
      @NonNull ImageView progressFlag, @NonNull RecyclerView recycler,
      @NonNull TextView textTop1Nick, @NonNull TextView textTop2Nick, @NonNull TextView textTop3Nick,
      @NonNull TextView title, @NonNull Group viewCrystalProgress, @NonNull Group viewTop) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.headWearTop1 = headWearTop1;
    this.headWearTop2 = headWearTop2;
    this.headWearTop3 = headWearTop3;
    this.imageTop1Avatar = imageTop1Avatar;
    this.imageTop2Avatar = imageTop2Avatar;
    this.imageTop3Avatar = imageTop3Avatar;
    this.progressBar = progressBar;
    this.progressFlag = progressFlag;
    this.recycler = recycler;
    this.textTop1Nick = textTop1Nick;
    this.textTop2Nick = textTop2Nick;
    this.textTop3Nick = textTop3Nick;
    this.title = title;
    this.viewCrystalProgress = viewCrystalProgress;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no attach flag and no parent-less overload, because the
   * layout's views must be added straight into an existing parent. The parent argument becomes
   * both the inflation target and the binding's root.
   */
  @NonNull
  public static ViewChatRoomCrystalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parameter is annotated non-null but callers can still pass
    // null. Without the check the layout would be inflated with no parent to hold it, and bind
    // would have nowhere to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because inflating with a root and attaching makes the new views
    // children of parent. bind then finds them by searching parent.
    inflater.inflate(R.layout.view_chat_room_crystal_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChatRoomCrystalProgressBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still names the exact view that was
    // not found.
    int id;
    // Each lookup that comes back null breaks out of this block and skips the constructor, leaving
    // control at the error path below. The order of lookups decides which missing id is reported
    // when several are absent.
    missingId: {
      id = R.id.fl_progress;
      // findChildViewById searches the descendants of rootView, returns null when no view carries
      // the id, and never matches rootView itself. A view with this id but a different class makes
      // the cast throw ClassCastException instead of breaking.
      FrameLayout flProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.head_wear_top1;
      ImageView headWearTop1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headWearTop1 == null) {
        break missingId;
      }

      id = R.id.head_wear_top2;
      ImageView headWearTop2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headWearTop2 == null) {
        break missingId;
      }

      id = R.id.head_wear_top3;
      ImageView headWearTop3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headWearTop3 == null) {
        break missingId;
      }

      id = R.id.image_top1_avatar;
      ShapeableImageView imageTop1Avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTop1Avatar == null) {
        break missingId;
      }

      id = R.id.image_top2_avatar;
      ShapeableImageView imageTop2Avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTop2Avatar == null) {
        break missingId;
      }

      id = R.id.image_top3_avatar;
      ShapeableImageView imageTop3Avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTop3Avatar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_flag;
      ImageView progressFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressFlag == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_top1_nick;
      TextView textTop1Nick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTop1Nick == null) {
        break missingId;
      }

      id = R.id.text_top2_nick;
      TextView textTop2Nick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTop2Nick == null) {
        break missingId;
      }

      id = R.id.text_top3_nick;
      TextView textTop3Nick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTop3Nick == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_crystal_progress;
      Group viewCrystalProgress = (Group) ViewBindings.findChildViewById(rootView, id);
      if (viewCrystalProgress == null) {
        break missingId;
      }

      id = R.id.view_top;
      Group viewTop = (Group) ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is stored as given, whether it
      // is a parent from inflate or a view passed to bind directly.
      return new ViewChatRoomCrystalProgressBinding(rootView, flProgress, headWearTop1,
          headWearTop2, headWearTop3, imageTop1Avatar, imageTop2Avatar, imageTop3Avatar,
          progressBar, progressFlag, recycler, textTop1Nick, textTop2Nick, textTop3Nick, title,
          viewCrystalProgress, viewTop);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if the recycler is missing but every earlier view was found, id still holds
    // R.id.recycler and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
