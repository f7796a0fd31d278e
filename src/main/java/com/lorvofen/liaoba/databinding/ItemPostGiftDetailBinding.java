/*
 * View binding for item_post_gift_detail. It holds the RelativeLayout root plus a CircleImageView
 * avatar, two AppCompatImageViews and two AppCompatTextViews. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the five children in the order avatar, gift,
 * gift_num, nickname, sex, and builds the instance only when all are present. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPostGiftDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView gift;

  @NonNull
  public final AppCompatTextView giftNum;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final AppCompatImageView sex;

  private ItemPostGiftDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull AppCompatImageView gift,
      @NonNull AppCompatTextView giftNum, @NonNull AppCompatTextView nickname,
      @NonNull AppCompatImageView sex) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.gift = gift;
    this.giftNum = giftNum;
    this.nickname = nickname;
    this.sex = sex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams here; attaching happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostGiftDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the view that
    // was not found; for example, a missing nickname reports nickname even though avatar, gift and
    // gift_num were found.
    missingId: {
      id = R.id.avatar;
      // Each cast must match the view's real class, or ClassCastException is raised instead of the
      // missing-id error.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gift;
      AppCompatImageView gift = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_num;
      AppCompatTextView giftNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.sex;
      AppCompatImageView sex = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemPostGiftDetailBinding((RelativeLayout) rootView, avatar, gift, giftNum,
          nickname, sex);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
