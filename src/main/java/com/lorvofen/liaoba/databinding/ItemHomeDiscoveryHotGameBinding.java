/*
 * Abstract data-binding holder for the hot-game item, exposing a background image, the game name
 * and a player-count text. The inflate and bind calls without a component take DataBindingUtil's
 * default component and forward to the overloads that pass the hot-game layout resource to
 * ViewDataBinding. The Impl subclass supplies the three views through the protected constructor,
 * and the fields are final after that.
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

import com.lorvofen.starvoice.R;

public abstract class ItemHomeDiscoveryHotGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameBgImg;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView tvPlayerNum;

  /**
   * The root has no field here; the Impl subclass keeps it privately and the parent holds it as
   * the binding root.
   */
  protected ItemHomeDiscoveryHotGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gameBgImg, TextView gameName, TextView tvPlayerNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBgImg = gameBgImg;
    this.gameName = gameName;
    this.tvPlayerNum = tvPlayerNum;
  }

  @NonNull
  public static ItemHomeDiscoveryHotGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeDiscoveryHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag while filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoveryHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every attached inflate ends here, naming the hot-game layout; changing the layout resource
    // means changing this call and the one below.
    return ViewDataBinding.<ItemHomeDiscoveryHotGameBinding>inflateInternal(inflater, R.layout.item_home_discovery_hot_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoveryHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no layout params until added to a
    // container.
    return ViewDataBinding.<ItemHomeDiscoveryHotGameBinding>inflateInternal(inflater, R.layout.item_home_discovery_hot_game, null, false, component);
  }

  public static ItemHomeDiscoveryHotGameBinding bind(@NonNull View view) {
    // Binds a view already inflated from the hot-game layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDiscoveryHotGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this class's binding.
    return (ItemHomeDiscoveryHotGameBinding)bind(component, view, R.layout.item_home_discovery_hot_game);
  }
}
