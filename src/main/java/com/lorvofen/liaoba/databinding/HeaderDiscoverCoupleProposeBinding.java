/*
 * Declares the data-binding class for the couple-propose discover header: public fields reference
 * its views, and two bindable variables carry a CoupleProposeFragment and a CoupleProposeViewModel
 * for layout expressions. The class is abstract, and its setters for those variables are left to a
 * subclass, while the getters only read the protected fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this header's layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import app.mine.CoupleProposeFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.couple.CoupleProposeViewModel;

public abstract class HeaderDiscoverCoupleProposeBinding extends ViewDataBinding {
  @NonNull
  public final Group groupMyCouple;

  @NonNull
  public final ImageView imageBannerTitle;

  @NonNull
  public final ImageView imageCoupleRing;

  @NonNull
  public final CircleImageView imageCpAvatar1;

  @NonNull
  public final CircleImageView imageCpAvatar2;

  @NonNull
  public final ImageView imageCpMedal;

  @NonNull
  public final CircleImageView imageOtherAvatar;

  @NonNull
  public final CircleImageView imageUser1;

  @NonNull
  public final CircleImageView imageUser2;

  @NonNull
  public final CircleImageView imageUserAvatar;

  @NonNull
  public final ImageView imageWingLeft;

  @NonNull
  public final ImageView imageWingRight;

  @NonNull
  public final RatioConstraintLayout layoutBless;

  @NonNull
  public final ConstraintLayout layoutBlessCouple;

  @NonNull
  public final AutoScrollRecyclerView layoutBlessList;

  @NonNull
  public final RatioConstraintLayout layoutCoupleBanner;

  @NonNull
  public final ConstraintLayout layoutCoupleMine;

  @NonNull
  public final SVGAImageView svgaBless;

  @NonNull
  public final TextView tagBless;

  @NonNull
  public final TextView tagCoupleSquare;

  @NonNull
  public final TextView textOtherNick;

  @NonNull
  public final RTextView textProposal;

  @NonNull
  public final TextView textUserNick;

  /**
   * Protected so a subclass setter can assign it; it is null until assigned, and getFragment
   * returns it unchanged.
   */
  @Bindable
  protected CoupleProposeFragment mFragment;

  @Bindable
  protected CoupleProposeViewModel mModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable values
   * used by the layout from it; the view arguments are stored as given, without null checks.
   */
  protected HeaderDiscoverCoupleProposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupMyCouple, ImageView imageBannerTitle,
      ImageView imageCoupleRing, CircleImageView imageCpAvatar1, CircleImageView imageCpAvatar2,
      ImageView imageCpMedal, CircleImageView imageOtherAvatar, CircleImageView imageUser1,
      CircleImageView imageUser2, CircleImageView imageUserAvatar, ImageView imageWingLeft,
      ImageView imageWingRight, RatioConstraintLayout layoutBless,
      ConstraintLayout layoutBlessCouple, AutoScrollRecyclerView layoutBlessList,
      RatioConstraintLayout layoutCoupleBanner, ConstraintLayout layoutCoupleMine,
      SVGAImageView svgaBless, TextView tagBless, TextView tagCoupleSquare, TextView textOtherNick,
      RTextView textProposal, TextView textUserNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMyCouple = groupMyCouple;
    this.imageBannerTitle = imageBannerTitle;
    this.imageCoupleRing = imageCoupleRing;
    this.imageCpAvatar1 = imageCpAvatar1;
    this.imageCpAvatar2 = imageCpAvatar2;
    this.imageCpMedal = imageCpMedal;
    this.imageOtherAvatar = imageOtherAvatar;
    this.imageUser1 = imageUser1;
    this.imageUser2 = imageUser2;
    this.imageUserAvatar = imageUserAvatar;
    this.imageWingLeft = imageWingLeft;
    this.imageWingRight = imageWingRight;
    this.layoutBless = layoutBless;
    this.layoutBlessCouple = layoutBlessCouple;
    this.layoutBlessList = layoutBlessList;
    this.layoutCoupleBanner = layoutCoupleBanner;
    this.layoutCoupleMine = layoutCoupleMine;
    this.svgaBless = svgaBless;
    this.tagBless = tagBless;
    this.tagCoupleSquare = tagCoupleSquare;
    this.textOtherNick = textOtherNick;
    this.textProposal = textProposal;
    this.textUserNick = textUserNick;
  }

  /**
   * Accepts null, as the annotation marks; the subclass decides how the new value reaches the
   * bound views.
   */
  public abstract void setFragment(@Nullable CoupleProposeFragment fragment);

  @Nullable
  public CoupleProposeFragment getFragment() {
    return mFragment;
  }

  public abstract void setModel(@Nullable CoupleProposeViewModel model);

  @Nullable
  public CoupleProposeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static HeaderDiscoverCoupleProposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and no attaching, under the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderDiscoverCoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDiscoverCoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together here: inflateInternal inflates the layout id with root
    // and attachToRoot and returns the binding created for it, typed by the explicit type
    // argument.
    return ViewDataBinding.<HeaderDiscoverCoupleProposeBinding>inflateInternal(inflater, R.layout.header_discover_couple_propose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderDiscoverCoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is never attached and its root gets no layout
    // params from a container.
    return ViewDataBinding.<HeaderDiscoverCoupleProposeBinding>inflateInternal(inflater, R.layout.header_discover_couple_propose, null, false, component);
  }

  @NonNull
  public static HeaderDiscoverCoupleProposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDiscoverCoupleProposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view; the cast
    // assumes view was inflated from this header's layout.
    return (HeaderDiscoverCoupleProposeBinding)bind(component, view, R.layout.header_discover_couple_propose);
  }
}
