/*
 * Holds fourteen views of an inflated layout whose root is a RelativeLayout: two ImageViews, four
 * TextViews, two nested RelativeLayouts and six CircleImageViews. bind walks the ids in a fixed
 * order from icon to week_cp. The first lookup that returns null breaks out with that id, so the
 * thrown NullPointerException names it. inflate creates the tree from the layout in
 * com.lorvofen.starvoice.R and then delegates to bind, so both entry points apply the same checks.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.taobao.accs.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRankingListCpBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final TextView userName2;

  @NonNull
  public final CircleImageView wAvatar1;

  @NonNull
  public final CircleImageView wAvatar2;

  @NonNull
  public final CircleImageView wAvatar3;

  @NonNull
  public final CircleImageView wAvatar4;

  @NonNull
  public final RelativeLayout weekCp;

  private FragmentRankingListCpBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView imgUp, @NonNull RelativeLayout rlRank,
      @NonNull TextView tvEmpty, @NonNull TextView tvValue, @NonNull CircleImageView userAvatar1,
      @NonNull CircleImageView userAvatar2, @NonNull TextView userName1,
      @NonNull TextView userName2, @NonNull CircleImageView wAvatar1,
      @NonNull CircleImageView wAvatar2, @NonNull CircleImageView wAvatar3,
      @NonNull CircleImageView wAvatar4, @NonNull RelativeLayout weekCp) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgUp = imgUp;
    this.rlRank = rlRank;
    this.tvEmpty = tvEmpty;
    this.tvValue = tvValue;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userName1 = userName1;
    this.userName2 = userName2;
    this.wAvatar1 = wAvatar1;
    this.wAvatar2 = wAvatar2;
    this.wAvatar3 = wAvatar3;
    this.wAvatar4 = wAvatar4;
    this.weekCp = weekCp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListCpBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListCpBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified com.lorvofen.starvoice.R because the short
    // name R in this file refers to the imported R class.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.fragment_ranking_list_cp_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListCpBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from the imported R class, unlike every later id here, which is spelled out
      // through com.lorvofen.starvoice.R. findChildViewById matches by the integer value alone, so
      // changing which class supplies the id changes which view is found.
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // From here on each lookup reassigns id first, so whichever check fails leaves id naming
      // exactly that view for the message below.
      id = com.lorvofen.starvoice.R.id.img_up;
      ImageView imgUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.rl_rank;
      RelativeLayout rlRank = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.user_avatar1;
      CircleImageView userAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      // Example: if only user_avatar2 is absent, the six checks before it pass, this lookup
      // returns null and the exception names user_avatar2. The seven lookups after it are skipped.
      id = com.lorvofen.starvoice.R.id.user_avatar2;
      CircleImageView userAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.user_name1;
      TextView userName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.user_name2;
      TextView userName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName2 == null) {
        break missingId;
      }

      // The four w_avatar views are looked up one at a time in numeric order, so a missing
      // w_avatar2 is reported even if w_avatar3 and w_avatar4 are missing too.
      id = com.lorvofen.starvoice.R.id.w_avatar1;
      CircleImageView wAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (wAvatar1 == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.w_avatar2;
      CircleImageView wAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (wAvatar2 == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.w_avatar3;
      CircleImageView wAvatar3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (wAvatar3 == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.w_avatar4;
      CircleImageView wAvatar4 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (wAvatar4 == null) {
        break missingId;
      }

      // week_cp is the last check. Once it passes, every one of the fourteen children is non-null.
      id = com.lorvofen.starvoice.R.id.week_cp;
      RelativeLayout weekCp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (weekCp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout. The
      // children need no further checks here.
      return new FragmentRankingListCpBottomBinding((RelativeLayout) rootView, icon, imgUp, rlRank,
          tvEmpty, tvValue, userAvatar1, userAvatar2, userName1, userName2, wAvatar1, wAvatar2,
          wAvatar3, wAvatar4, weekCp);
    }
    // getResourceName turns the stored int back into a package:type/entry string. It throws
    // Resources.NotFoundException if the id is not known to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
