/*
 * Holds typed references to the views of the guide layout, found once by id so callers avoid
 * repeated lookups. inflate builds the view tree without attaching it, adds it to the parent when
 * asked, and hands it to bind. bind resolves each required child in a fixed order and builds the
 * binding only when all of them are present. The first absent id stops the lookup and is named in
 * a NullPointerException, and the root ConstraintLayout also serves as mainView.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView headerImg1;

  @NonNull
  public final ImageView headerImg2;

  @NonNull
  public final ImageView imageAd;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageView splashCpHeart;

  @NonNull
  public final CircleImageView splashImg;

  @NonNull
  public final CircleImageView splashImg1;

  @NonNull
  public final CircleImageView splashImg2;

  @NonNull
  public final TextView splashNick;

  @NonNull
  public final TextView splashSkip;

  @NonNull
  public final ImageView splashTitleImg;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * checked for null.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImg,
      @NonNull ImageView headerImg1, @NonNull ImageView headerImg2, @NonNull ImageView imageAd,
      @NonNull ConstraintLayout mainView, @NonNull ImageView splashCpHeart,
      @NonNull CircleImageView splashImg, @NonNull CircleImageView splashImg1,
      @NonNull CircleImageView splashImg2, @NonNull TextView splashNick, @NonNull TextView splashSkip,
      @NonNull ImageView splashTitleImg) {
    this.rootView = rootView;
    this.headerImg = headerImg;
    this.headerImg1 = headerImg1;
    this.headerImg2 = headerImg2;
    this.imageAd = imageAd;
    this.mainView = mainView;
    this.splashCpHeart = splashCpHeart;
    this.splashImg = splashImg;
    this.splashImg1 = splashImg1;
    this.splashImg2 = splashImg2;
    this.splashNick = splashNick;
    this.splashSkip = splashSkip;
    this.splashTitleImg = splashTitleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets this method decide attachment itself. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // This is a labeled block. Each failed lookup breaks out with id still holding the missing
    // view's id and skips the return. When every lookup succeeds, the method returns from inside
    // the block.
    missingId: {
      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.header_img_1;
      ImageView headerImg1 = ViewBindings.findChildViewById(rootView, id);
      if (headerImg1 == null) {
        break missingId;
      }

      id = R.id.header_img_2;
      ImageView headerImg2 = ViewBindings.findChildViewById(rootView, id);
      if (headerImg2 == null) {
        break missingId;
      }

      id = R.id.image_ad;
      ImageView imageAd = ViewBindings.findChildViewById(rootView, id);
      if (imageAd == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.splash_cp_heart;
      ImageView splashCpHeart = ViewBindings.findChildViewById(rootView, id);
      if (splashCpHeart == null) {
        break missingId;
      }

      id = R.id.splash_img;
      // findChildViewById returns the type expected by the variable, so a view of another type
      // under this id fails with a ClassCastException rather than a null.
      CircleImageView splashImg = ViewBindings.findChildViewById(rootView, id);
      if (splashImg == null) {
        break missingId;
      }

      id = R.id.splash_img_1;
      CircleImageView splashImg1 = ViewBindings.findChildViewById(rootView, id);
      if (splashImg1 == null) {
        break missingId;
      }

      id = R.id.splash_img_2;
      CircleImageView splashImg2 = ViewBindings.findChildViewById(rootView, id);
      if (splashImg2 == null) {
        break missingId;
      }

      id = R.id.splash_nick;
      TextView splashNick = ViewBindings.findChildViewById(rootView, id);
      if (splashNick == null) {
        break missingId;
      }

      id = R.id.splash_skip;
      TextView splashSkip = ViewBindings.findChildViewById(rootView, id);
      if (splashSkip == null) {
        break missingId;
      }

      id = R.id.splash_title_img;
      ImageView splashTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (splashTitleImg == null) {
        break missingId;
      }

      return new ActivityGuideBinding((ConstraintLayout) rootView, headerImg, headerImg1, headerImg2,
          imageAd, mainView, splashCpHeart, splashImg, splashImg1, splashImg2, splashNick,
          splashSkip, splashTitleImg);
    }
    // Example: if splash_nick is absent, every earlier lookup succeeds and the break leaves id as
    // R.id.splash_nick. getResourceName then returns its name in package:id/entry form, and
    // splash_skip and splash_title_img are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
