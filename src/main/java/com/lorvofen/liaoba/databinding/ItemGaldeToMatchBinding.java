/*
 * Binds the item_room_pk_match layout. The layout has a blue side and a red side, each with a
 * frame, room ID text and room name text, plus two avatars, a tag image and a value group with its
 * own text. bind resolves eleven child views by ID in a fixed nested order and fails with a
 * NullPointerException naming the first one that is missing. inflate only inflates, optionally
 * attaches, and then calls bind. groupContent and the private root hold the same ConstraintLayout,
 * so a change made through either field affects one view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * 视图绑定：item_room_pk_match.xml
 */
public final class ItemGaldeToMatchBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it with the same object it also stores in groupContent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Blue and red fields come in pairs: frame, room ID text and room name text exist once per
     * side, and bind resolves the blue one before the red one.
     */
    @NonNull
    public final FrameLayout frameGaldeToBlue;

    @NonNull
    public final FrameLayout frameGaldeToRed;

    /**
     * Never looked up by ID: bind assigns the root itself here, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout groupContent;

    /**
     * Resolved from group_room_pk_value; textGaldeToValue is a separate lookup from rootView, so
     * bind does not check that the text sits inside this group.
     */
    @NonNull
    public final RLinearLayout groupGaldeToValue;

    @NonNull
    public final ShapeableImageView imageRoomAvatar;

    /**
     * Second avatar, read from image_room_other, while imageRoomAvatar comes from
     * image_room_avatar.
     */
    @NonNull
    public final ShapeableImageView imageRoomOther;

    @NonNull
    public final ImageView imageGaldeToTag;

    @NonNull
    public final TextView textRoomIdBlue;

    @NonNull
    public final TextView textRoomIdRed;

    @NonNull
    public final TextView textRoomNameBlue;

    @NonNull
    public final TextView textRoomNameRed;

    @NonNull
    public final TextView textGaldeToValue;

    /**
     * Stores the views from bind unchanged. Being private, it is only called from bind, so an
     * instance always has every field resolved.
     */
    private ItemGaldeToMatchBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FrameLayout frameGaldeToBlue, @NonNull FrameLayout frameGaldeToRed, @NonNull ConstraintLayout groupContent,
                                   @NonNull RLinearLayout groupGaldeToValue,
                                   @NonNull ShapeableImageView imageRoomAvatar,
                                   @NonNull ShapeableImageView imageRoomOther, @NonNull ImageView imageGaldeToTag,
                                   @NonNull TextView textRoomIdBlue, @NonNull TextView textRoomIdRed, @NonNull TextView textRoomNameBlue,
                                   @NonNull TextView textRoomNameRed, @NonNull TextView textGaldeToValue) {
        this.rootView = rootView;
        this.frameGaldeToBlue = frameGaldeToBlue;
        this.frameGaldeToRed = frameGaldeToRed;
        this.groupContent = groupContent;
        this.groupGaldeToValue = groupGaldeToValue;
        this.imageRoomAvatar = imageRoomAvatar;
        this.imageRoomOther = imageRoomOther;
        this.imageGaldeToTag = imageGaldeToTag;
        this.textRoomIdBlue = textRoomIdBlue;
        this.textRoomIdRed = textRoomIdRed;
        this.textRoomNameBlue = textRoomNameBlue;
        this.textRoomNameRed = textRoomNameRed;
        this.textGaldeToValue = textGaldeToValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGaldeToMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGaldeToMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout's own root, which bind
        // needs, even when the root is added to the parent afterwards.
        View root = inflater.inflate(R.layout.item_room_pk_match, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here before any binding is made.
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child view leaves the root already added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ItemGaldeToMatchBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the final exception can name the ID that failed.
        int viewId;
        viewId = R.id.frame_room_pk_blue;
        FrameLayout frameGaldeToBlue = ViewBindings.findChildViewById(rootView, viewId);
        if (frameGaldeToBlue != null) {
            viewId = R.id.frame_room_pk_red;
            FrameLayout frameGaldeToRed = ViewBindings.findChildViewById(rootView, viewId);
            // Once both frames are found, the root is cast to ConstraintLayout for groupContent; a
            // root of another type fails with ClassCastException there, not with the missing-view
            // exception.
            if (frameGaldeToRed != null) {
                // the root view doubles as the content group
                ConstraintLayout groupContent = (ConstraintLayout) rootView;
                // From here on, a failed lookup reports one of the remaining IDs, because the
                // groupContent step can never fail as a missing view.
                viewId = R.id.group_room_pk_value;
                RLinearLayout groupGaldeToValue = ViewBindings.findChildViewById(rootView, viewId);
                if (groupGaldeToValue != null) {
                    viewId = R.id.image_room_avatar;
                    ShapeableImageView imageRoomAvatar = ViewBindings.findChildViewById(rootView, viewId);
                    if (imageRoomAvatar != null) {
                        viewId = R.id.image_room_other;
                        ShapeableImageView imageRoomOther = ViewBindings.findChildViewById(rootView, viewId);
                        if (imageRoomOther != null) {
                            // The tag image is read from image_room_pk_tag.
                            viewId = R.id.image_room_pk_tag;
                            ImageView imageGaldeToTag = ViewBindings.findChildViewById(rootView, viewId);
                            if (imageGaldeToTag != null) {
                                viewId = R.id.text_room_id_blue;
                                TextView textRoomIdBlue = ViewBindings.findChildViewById(rootView, viewId);
                                if (textRoomIdBlue != null) {
                                    viewId = R.id.text_room_id_red;
                                    TextView textRoomIdRed = ViewBindings.findChildViewById(rootView, viewId);
                                    if (textRoomIdRed != null) {
                                        viewId = R.id.text_room_name_blue;
                                        TextView textRoomNameBlue = ViewBindings.findChildViewById(rootView, viewId);
                                        if (textRoomNameBlue != null) {
                                            viewId = R.id.text_room_name_red;
                                            TextView textRoomNameRed = ViewBindings.findChildViewById(rootView, viewId);
                                            if (textRoomNameRed != null) {
                                                viewId = R.id.text_room_pk_value;
                                                TextView textGaldeToValue = ViewBindings.findChildViewById(rootView, viewId);
                                                if (textGaldeToValue != null) {
                                                    // rootView is cast again for the private root, so
                                                    // the root and groupContent point to one object.
                                                    return new ItemGaldeToMatchBinding((ConstraintLayout) rootView, frameGaldeToBlue,
                                                            frameGaldeToRed, groupContent, groupGaldeToValue,
                                                            imageRoomAvatar, imageRoomOther, imageGaldeToTag, textRoomIdBlue,
                                                            textRoomIdRed, textRoomNameBlue, textRoomNameRed, textGaldeToValue);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if image_room_other is missing, both frames, the value group and
        // image_room_avatar are found, viewId was last set to image_room_other, and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
