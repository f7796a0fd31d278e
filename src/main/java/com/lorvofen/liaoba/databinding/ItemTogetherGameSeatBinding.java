/*
 * Declares the typed view fields of the item_together_game_seat layout on top of the data binding
 * base class and supplies the static entry points that create it. Each inflate and bind overload
 * without a component argument fills in the library's default component and forwards to the
 * overload that takes one. Those overloads hand the layout id to the library, which creates the
 * concrete binding for it. The fields are final and set once in the constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.chatRoom.view.seat.EmojiSVGAView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RView;

public abstract class ItemTogetherGameSeatBinding extends ViewDataBinding {
  @NonNull
  public final RView groupMic;

  @NonNull
  public final EmojiSVGAView imageEmoji;

  @NonNull
  public final ShapeableImageView imageMember;

  @NonNull
  public final ImageView imageMemberRole;

  @NonNull
  public final ImageView imageMicStatus;

  @NonNull
  public final SVGAImageView imageSeat;

  @NonNull
  public final LottieAnimationView lottieMic;

  @NonNull
  public final TextView textSeatIndex;

  /**
   * Takes the component, root view and count of observed local fields for the base class, followed
   * by one argument per typed field. Subclasses must pass views in this parameter order.
   */
  protected ItemTogetherGameSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView groupMic, EmojiSVGAView imageEmoji, ShapeableImageView imageMember,
      ImageView imageMemberRole, ImageView imageMicStatus, SVGAImageView imageSeat,
      LottieAnimationView lottieMic, TextView textSeatIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMic = groupMic;
    this.imageEmoji = imageEmoji;
    this.imageMember = imageMember;
    this.imageMemberRole = imageMemberRole;
    this.imageMicStatus = imageMicStatus;
    this.imageSeat = imageSeat;
    this.lottieMic = lottieMic;
    this.textSeatIndex = textSeatIndex;
  }

  @NonNull
  public static ItemTogetherGameSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), which may be null when no default component has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTogetherGameSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. The library inflates R.layout.item_together_game_seat
    // and returns the binding object it creates for that layout.
    return ViewDataBinding.<ItemTogetherGameSeatBinding>inflateInternal(inflater, R.layout.item_together_game_seat, null, false, component);
  }

  @NonNull
  public static ItemTogetherGameSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTogetherGameSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to the library call, which receives
    // attachToRoot directly.
    return ViewDataBinding.<ItemTogetherGameSeatBinding>inflateInternal(inflater, R.layout.item_together_game_seat, root, attachToRoot, component);
  }

  public static ItemTogetherGameSeatBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTogetherGameSeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding matches the view to
    // R.layout.item_together_game_seat and returns its binding. The cast narrows that result to
    // this type.
    return (ItemTogetherGameSeatBinding)bind(component, view, R.layout.item_together_game_seat);
  }
}
