/*
 * Binds the view_chat_room_sound_effect_dialog layout, whose ConstraintLayout root is stored
 * twice: as rootView and as the soundEffect field. Only the back ImageView and the RecyclerView
 * are found by ID. inflate builds the tree and calls bind, which returns a holder with all three
 * references set or throws on the first missing ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomSoundEffectDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, so changes made through soundEffect affect the view returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout soundEffect;

    @NonNull
    public final ImageView soundEffectBack;

    @NonNull
    public final RecyclerView soundEffectRecycler;

    private ViewChatRoomSoundEffectDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout soundEffect, @NonNull ImageView soundEffectBack,
            @NonNull RecyclerView soundEffectRecycler) {
        this.rootView = rootView;
        this.soundEffect = soundEffect;
        this.soundEffectBack = soundEffectBack;
        this.soundEffectRecycler = soundEffectRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomSoundEffectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching. The caller must add getRoot() to a container or dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomSoundEffectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.view_chat_room_sound_effect_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomSoundEffectDialogBinding bind(@NonNull View rootView) {
        // The root view doubles as the soundEffect view.
        ConstraintLayout soundEffect = (ConstraintLayout) rootView;

        int id;
        // id tracks the ID being searched for, so a break reports the first absent view:
        // sound_effect_back before sound_effect_recycler.
        missingId: {
            id = R.id.sound_effect_back;
            ImageView soundEffectBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (soundEffectBack == null) {
                break missingId;
            }

            id = R.id.sound_effect_recycler;
            RecyclerView soundEffectRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (soundEffectRecycler == null) {
                break missingId;
            }

            // Passes the same root instance as both rootView and soundEffect.
            return new ViewChatRoomSoundEffectDialogBinding((ConstraintLayout) rootView,
                    soundEffect, soundEffectBack, soundEffectRecycler);
        }
        // Example: a layout lacking sound_effect_recycler breaks on the second lookup, and the
        // message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
