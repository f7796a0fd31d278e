/*
 * Wraps a CardView layout for one user entry and gives typed access to twenty-one of its children:
 * images, texts, two RecyclerViews, layouts and a NestedScrollView. inflate turns the layout into
 * views and passes the root to bind. bind looks up each child by id in a fixed order and hands
 * them all to the private constructor. If any child is missing, no binding is built and the first
 * missing id is reported.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendGreetBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; bind's final cast sets this type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A CircleImageView from the circleimageview library, not a plain ImageView, so the layout's
   * avatar view must be of that class.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView greetGroup;

  @NonNull
  public final TextView greetTitle;

  /**
   * Typed NestedScrollView despite its name. Views nested inside it are still found by bind,
   * because the lookup searches all levels below the root.
   */
  @NonNull
  public final NestedScrollView ll;

  @NonNull
  public final ImageView niceNumber;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView photoTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView report;

  @NonNull
  public final RelativeLayout rlGreetTitle;

  @NonNull
  public final RelativeLayout rlPhotoTitle;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView textGreet;

  @NonNull
  public final TextView textGreetMore;

  @NonNull
  public final LinearLayout userDesc;

  @NonNull
  public final TextView userId;

  /**
   * Takes the twenty-one children in the order bind finds them. It is private, so bind is the only
   * caller, and it stores each argument as is.
   */
  private ItemFriendGreetBinding(@NonNull CardView rootView, @NonNull CircleImageView avatar,
      @NonNull TextView country, @NonNull ImageView countryFlag, @NonNull TextView desc,
      @NonNull FrameLayout frame, @NonNull RecyclerView greetGroup, @NonNull TextView greetTitle,
      @NonNull NestedScrollView ll, @NonNull ImageView niceNumber, @NonNull TextView nickname,
      @NonNull TextView photoTitle, @NonNull RecyclerView recycler, @NonNull ImageView report,
      @NonNull RelativeLayout rlGreetTitle, @NonNull RelativeLayout rlPhotoTitle,
      @NonNull ImageView sex, @NonNull ImageView state, @NonNull TextView textGreet,
      @NonNull TextView textGreetMore, @NonNull LinearLayout userDesc, @NonNull TextView userId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.country = country;
    this.countryFlag = countryFlag;
    this.desc = desc;
    this.frame = frame;
    this.greetGroup = greetGroup;
    this.greetTitle = greetTitle;
    this.ll = ll;
    this.niceNumber = niceNumber;
    this.nickname = nickname;
    this.photoTitle = photoTitle;
    this.recycler = recycler;
    this.report = report;
    this.rlGreetTitle = rlGreetTitle;
    this.rlPhotoTitle = rlPhotoTitle;
    this.sex = sex;
    this.state = state;
    this.textGreet = textGreet;
    this.textGreetMore = textGreetMore;
    this.userDesc = userDesc;
    this.userId = userId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the CardView root. A given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_friend_greet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendGreetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and falls through
    // to the error path with id left on the failing view.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns null when no view below the root has the id. A view with the id
      // but a different class makes the cast throw ClassCastException.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // greetGroup and recycler, further down, are both RecyclerViews with different ids. Swapping
      // the ids in the layout would still bind, but to the other list.
      id = R.id.greet_group;
      RecyclerView greetGroup = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (greetGroup == null) {
        break missingId;
      }

      id = R.id.greet_title;
      TextView greetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (greetTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      NestedScrollView ll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.nice_number;
      ImageView niceNumber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (niceNumber == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.photo_title;
      TextView photoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photoTitle == null) {
        break missingId;
      }

      // The second RecyclerView lookup; like greetGroup, it only needs the id to exist below the
      // root.
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.rl_greet_title;
      RelativeLayout rlGreetTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGreetTitle == null) {
        break missingId;
      }

      id = R.id.rl_photo_title;
      RelativeLayout rlPhotoTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTitle == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The lookups follow field name order. When several children are missing, only the one that
      // comes first in this order is reported.
      id = R.id.text_greet;
      TextView textGreet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGreet == null) {
        break missingId;
      }

      id = R.id.text_greet_more;
      TextView textGreetMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGreetMore == null) {
        break missingId;
      }

      id = R.id.user_desc;
      LinearLayout userDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeed. The cast requires the layout root to be a
      // CardView, or ClassCastException is thrown.
      return new ItemFriendGreetBinding((CardView) rootView, avatar, country, countryFlag, desc,
          frame, greetGroup, greetTitle, ll, niceNumber, nickname, photoTitle, recycler, report,
          rlGreetTitle, rlPhotoTitle, sex, state, textGreet, textGreetMore, userDesc, userId);
    }
    // id holds the first failed lookup. For example, if the first twelve views through recycler
    // are found but report is not, id is R.id.report, and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
