/*
 * Wraps the inflated activity_activity_create layout and exposes its views as final fields. The
 * root is a NestedScrollView. It holds title and description inputs, a banner image, TextLay
 * selectors for type, column, room, start time and duration, two tag labels and a release button.
 * Both inflate overloads end in bind, which resolves every required child id in a fixed order and
 * builds the instance only when all are found. A missing id stops construction with an exception
 * naming that id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class ActivityActivityCreateBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as NestedScrollView
   * rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton activityRelease;

  @NonNull
  public final TextLay activityTypeName;

  @NonNull
  public final TextView activityTypeTag;

  @NonNull
  public final TextLay columnName;

  @NonNull
  public final TextView columnTag;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final RatioImageView imageBanner;

  @NonNull
  public final TextLay roomSelect;

  @NonNull
  public final TextLay timeDuration;

  @NonNull
  public final TextLay timeStart;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field receives a non-null view
   * of its declared type.
   */
  private ActivityActivityCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton activityRelease, @NonNull TextLay activityTypeName,
      @NonNull TextView activityTypeTag, @NonNull TextLay columnName,
      @NonNull TextView columnTag, @NonNull AppCompatEditText etDescription,
      @NonNull AppCompatEditText etTitle, @NonNull RatioImageView imageBanner,
      @NonNull TextLay roomSelect, @NonNull TextLay timeDuration, @NonNull TextLay timeStart) {
    this.rootView = rootView;
    this.activityRelease = activityRelease;
    this.activityTypeName = activityTypeName;
    this.activityTypeTag = activityTypeTag;
    this.columnName = columnName;
    this.columnTag = columnTag;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.imageBanner = imageBanner;
    this.roomSelect = roomSelect;
    this.timeDuration = timeDuration;
    this.timeStart = timeStart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by hand below, so the returned view is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_activity_create, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityCreateBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the id of the view that was
    // missing.
    int id;
    // A null lookup breaks out of this labeled block, past the return and straight to the
    // exception. Lookups run in field order, so only the first missing id is reported: with
    // et_title absent, the six lookups before it succeed, the message names et_title, and later
    // ids are never checked.
    missingId: {
      id = R.id.activity_release;
      // findChildViewById returns null when no child has the id, which ends binding here. A view
      // with the id but of another class fails the cast with a ClassCastException instead.
      AppCompatButton activityRelease = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (activityRelease == null) {
        break missingId;
      }

      id = R.id.activity_type_name;
      TextLay activityTypeName = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (activityTypeName == null) {
        break missingId;
      }

      id = R.id.activity_type_tag;
      TextView activityTypeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityTypeTag == null) {
        break missingId;
      }

      id = R.id.column_name;
      TextLay columnName = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
        break missingId;
      }

      id = R.id.column_tag;
      TextView columnTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (columnTag == null) {
        break missingId;
      }

      id = R.id.et_description;
      AppCompatEditText etDescription = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.image_banner;
      RatioImageView imageBanner = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.room_select;
      TextLay roomSelect = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (roomSelect == null) {
        break missingId;
      }

      id = R.id.time_duration;
      TextLay timeDuration = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextLay timeStart = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a NestedScrollView; any other root throws
      // ClassCastException.
      return new ActivityActivityCreateBinding((NestedScrollView) rootView, activityRelease,
          activityTypeName, activityTypeTag, columnName, columnTag, etDescription, etTitle,
          imageBanner, roomSelect, timeDuration, timeStart);
    }
    // getResourceName turns the numeric id into its package-qualified name, ending in
    // id/time_start when timeStart is the one absent, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
