/*
 * Base type for the PK supporter rank layout, exposing its views as final fields. It also exposes
 * an included member row as its own nested binding. Callers obtain an instance through inflate or
 * bind, and the subclass that the library creates passes every view in through the protected
 * constructor. No variables are declared, so the type has no setters and only holds view
 * references.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This class holds all view bindings for this layout.
 *
 * <p>Generated Binding classes implement {@link androidx.viewbinding.ViewBinding}.
 *
 * <p>The following list shows all IDs used by this view, and their types.
 *
 * <ul>
 *   <li><code>image_avatar</code>: {@link de.hdodenhof.circleimageview.CircleImageView}
 *   <li><code>image_title</code>: {@link android.widget.ImageView}
 *   <li><code>include</code>: {@link com.lorvofen.liaoba.databinding.ItemRoomLiveMemberBinding}
 *   <li><code>recycler</code>: {@link androidx.recyclerview.widget.RecyclerView}
 *   <li><code>text_nick</code>: {@link android.widget.TextView}
 *   <li><code>text_title</code>: {@link android.widget.TextView}
 * </ul>
 */
public abstract class FragmentDialogPkSupporterRankBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageTitle;

  /**
   * A nested binding rather than a view. Its views are reached through its own fields, and this
   * binding drives its rebinds.
   */
  @NonNull
  public final ItemRoomLiveMemberBinding include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textTitle;

  /**
   * Receives the views already cast by the subclass. _localFieldCount tells the base class how
   * many observables it may track.
   */
  protected FragmentDialogPkSupporterRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imageAvatar, ImageView imageTitle,
      ItemRoomLiveMemberBinding include, RecyclerView recycler, TextView textNick,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageTitle = imageTitle;
    this.include = include;
    this.recycler = recycler;
    this.textNick = textNick;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentDialogPkSupporterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPkSupporterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dialog_pk_supporter_rank. When attachToRoot is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<FragmentDialogPkSupporterRankBinding>inflateInternal(inflater, R.layout.fragment_dialog_pk_supporter_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPkSupporterRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPkSupporterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentDialogPkSupporterRankBinding>inflateInternal(inflater, R.layout.fragment_dialog_pk_supporter_rank, null, false, component);
  }

  public static FragmentDialogPkSupporterRankBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogPkSupporterRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dialog_pk_supporter_rank. The layout id
    // passed here selects which binding is built.
    return (FragmentDialogPkSupporterRankBinding)bind(component, view, R.layout.fragment_dialog_pk_supporter_rank);
  }
}
