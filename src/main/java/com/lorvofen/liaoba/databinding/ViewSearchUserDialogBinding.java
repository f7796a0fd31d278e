/*
 * Binds the nine views of the view_search_user_dialog layout, whose root is a LinearLayout. The
 * layout holds a search input and button, a progress bar, a no-result label and a user info block
 * with avatar, name, id and a choose button. inflate creates the root detached, adds it to parent
 * only if attachToParent is set, then hands it to bind. bind resolves every child id in a fixed
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewSearchUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton choseUser;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CircleImageView userAvatar;

  private ViewSearchUserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton choseUser, @NonNull AppCompatEditText inputEdit,
      @NonNull TextView noResult, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlUserInfo, @NonNull ImageView search, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.choseUser = choseUser;
    this.inputEdit = inputEdit;
    this.noResult = noResult;
    this.progressBar = progressBar;
    this.rlUserInfo = rlUserInfo;
    this.search = search;
    this.tvId = tvId;
    this.tvName = tvName;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent contributes only layout
    // parameters. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_search_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchUserDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the failing id for the
    // error message.
    int id;
    missingId: {
      // Lookups go in field order, from chose_user through user_avatar. If more than one view is
      // missing, only the earliest in this order is reported.
      id = R.id.chose_user;
      AppCompatButton choseUser = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (choseUser == null) {
        break missingId;
      }

      id = R.id.input_edit;
      AppCompatEditText inputEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // The cast needs the layout's user_avatar to be a CircleImageView. A view of a different
      // class with this id throws ClassCastException, not the missing-view error.
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast to LinearLayout, so any
      // other root type makes this cast fail.
      return new ViewSearchUserDialogBinding((LinearLayout) rootView, choseUser, inputEdit, noResult,
          progressBar, rlUserInfo, search, tvId, tvName, userAvatar);
    }
    // getResourceName turns the numeric id into its full resource name, such as the entry for
    // input_edit, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
