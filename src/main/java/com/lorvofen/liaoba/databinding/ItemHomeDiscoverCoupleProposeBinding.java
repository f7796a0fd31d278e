/*
 * Holds typed references to the eighteen views of the couple-proposal list item and offers the
 * static entry points that produce them. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default component and forward to the overloads that pass this item's layout
 * resource to ViewDataBinding. The Impl subclass receives the views from the layout and passes
 * them to the protected constructor, so every public field is final and set once. Nothing is bound
 * to these views automatically; callers fill them through the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHomeDiscoverCoupleProposeBinding extends ViewDataBinding {
  /**
   * Root view of the item; the Impl subclass takes it from binding slot 0 rather than from the id
   * table.
   */
  @NonNull
  public final LinearLayout group;

  /**
   * The six numbered avatar fields come from slots 11 to 16 in the Impl subclass, in numeric
   * order.
   */
  @NonNull
  public final CircleImageView imageAvatar1;

  @NonNull
  public final CircleImageView imageAvatar2;

  @NonNull
  public final CircleImageView imageAvatar3;

  @NonNull
  public final CircleImageView imageAvatar4;

  @NonNull
  public final CircleImageView imageAvatar5;

  @NonNull
  public final CircleImageView imageAvatar6;

  @NonNull
  public final ImageView imageBgLeft;

  @NonNull
  public final ImageView imageBgRight;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RelativeLayout layoutAvatarView;

  @NonNull
  public final FrameLayout layoutView;

  @NonNull
  public final CircleImageView otherAvatar;

  @NonNull
  public final RelativeLayout relativeGroup;

  /**
   * Typed as the SVGA player library's view rather than a plain ImageView, so callers can use that
   * library's calls without a cast.
   */
  @NonNull
  public final SVGAImageView svgaRing;

  @NonNull
  public final TextView textBlessNum;

  @NonNull
  public final TextView textProposalOther;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because it observes no
   * fields. Parameters follow field declaration order, not the slot order of the id table.
   */
  protected ItemHomeDiscoverCoupleProposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout group, CircleImageView imageAvatar1,
      CircleImageView imageAvatar2, CircleImageView imageAvatar3, CircleImageView imageAvatar4,
      CircleImageView imageAvatar5, CircleImageView imageAvatar6, ImageView imageBgLeft,
      ImageView imageBgRight, ImageView imageIcon, RelativeLayout layoutAvatarView,
      FrameLayout layoutView, CircleImageView otherAvatar, RelativeLayout relativeGroup,
      SVGAImageView svgaRing, TextView textBlessNum, TextView textProposalOther,
      CircleImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.imageAvatar1 = imageAvatar1;
    this.imageAvatar2 = imageAvatar2;
    this.imageAvatar3 = imageAvatar3;
    this.imageAvatar4 = imageAvatar4;
    this.imageAvatar5 = imageAvatar5;
    this.imageAvatar6 = imageAvatar6;
    this.imageBgLeft = imageBgLeft;
    this.imageBgRight = imageBgRight;
    this.imageIcon = imageIcon;
    this.layoutAvatarView = layoutAvatarView;
    this.layoutView = layoutView;
    this.otherAvatar = otherAvatar;
    this.relativeGroup = relativeGroup;
    this.svgaRing = svgaRing;
    this.textBlessNum = textBlessNum;
    this.textProposalOther = textProposalOther;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ItemHomeDiscoverCoupleProposeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The default component may be null when none was set; the two-argument overload then inflates
    // with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeDiscoverCoupleProposeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; with attachToRoot false the parent only supplies
    // layout params for the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverCoupleProposeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both name the same layout
    // resource, so a layout rename must change both calls.
    return ViewDataBinding.<ItemHomeDiscoverCoupleProposeBinding>inflateInternal(inflater, R.layout.item_home_discover_couple_propose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverCoupleProposeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root carries no layout params from a container until it is added
    // to one.
    return ViewDataBinding.<ItemHomeDiscoverCoupleProposeBinding>inflateInternal(inflater, R.layout.item_home_discover_couple_propose, null, false, component);
  }

  public static ItemHomeDiscoverCoupleProposeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDiscoverCoupleProposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class from the layout id; the cast relies on that id
    // mapping to this class.
    return (ItemHomeDiscoverCoupleProposeBinding)bind(component, view, R.layout.item_home_discover_couple_propose);
  }
}
