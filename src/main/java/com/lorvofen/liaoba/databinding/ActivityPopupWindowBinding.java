/*
 * Binds the views of R.layout.activity_popup_window (a poster image, a dismiss icon, room, theme,
 * time and state texts, and two containers) to typed fields. The inflate methods create the tree
 * from that layout and pass it to bind; callers with an existing root call bind themselves. bind
 * looks up the eight children in a fixed order, builds the binding only if all are found, and
 * otherwise throws naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityPopupWindowBinding implements ViewBinding {
    /**
     * Root passed to bind, cast to ConstraintLayout; a root of another type throws a
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * Found by id as a child of the root, so it is a separate view from rootView even though both
     * are ConstraintLayouts.
     */
    public final ConstraintLayout cvView;

    public final ImageView imageDismiss;

    public final ShapeableImageView imagePoster;

    public final RConstraintLayout llActivityPoster;

    public final TextView textRoom;

    public final RTextView textState;

    public final TextView textTheme;

    public final TextView textTime;

    /**
     * Private; instances come only from bind, which has already rejected null views.
     */
    private ActivityPopupWindowBinding(ConstraintLayout rootView,
            ConstraintLayout cvView, ImageView imageDismiss,
            ShapeableImageView imagePoster, RConstraintLayout llActivityPoster,
            TextView textRoom, RTextView textState, TextView textTheme,
            TextView textTime) {
        this.rootView = rootView;
        this.cvView = cvView;
        this.imageDismiss = imageDismiss;
        this.imagePoster = imagePoster;
        this.llActivityPoster = llActivityPoster;
        this.textRoom = textRoom;
        this.textState = textState;
        this.textTheme = textTheme;
        this.textTime = textTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /**
   * The layout is inflated unattached and added to parent only when attachToParent is true; parent
   * must then be non-null or addView throws a NullPointerException.
   */
  public static ActivityPopupWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    public static ActivityPopupWindowBinding inflate(LayoutInflater inflater) {
        // Without a parent the root's layout attributes are not turned into layout parameters,
        // which the caller supplies when it places the view.
        return inflate(inflater, null, false);
    }

    /**
     * Casts below rely on the layout declaring these exact types, including the library types
     * ShapeableImageView, RConstraintLayout and RTextView.
     */
    public static ActivityPopupWindowBinding bind(View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Breaking out skips the return below and leaves id set to the id that failed.
        missingId:
        {
            // Setting id just before each lookup is what lets the error name the missing view; if
            // image_poster and text_time are both absent, image_poster is reported.
            id = R.id.cv_view;
            ConstraintLayout cvView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cvView == null) {
                break missingId;
            }

            id = R.id.image_dismiss;
            ImageView imageDismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageDismiss == null) {
                break missingId;
            }

            id = R.id.image_poster;
            ShapeableImageView imagePoster = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imagePoster == null) {
                break missingId;
            }

            id = R.id.ll_activity_poster;
            RConstraintLayout llActivityPoster = (RConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llActivityPoster == null) {
                break missingId;
            }

            id = R.id.text_room;
            TextView textRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textRoom == null) {
                break missingId;
            }

            id = R.id.text_state;
            RTextView textState = (RTextView) ViewBindings.findChildViewById(rootView, id);
            if (textState == null) {
                break missingId;
            }

            id = R.id.text_theme;
            TextView textTheme = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTheme == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            // Runs only after all eight lookups have succeeded.
            return new ActivityPopupWindowBinding((ConstraintLayout) rootView, cvView, imageDismiss,
                    imagePoster, llActivityPoster, textRoom, textState, textTheme, textTime);
        }
        // getResourceName yields a name such as package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
