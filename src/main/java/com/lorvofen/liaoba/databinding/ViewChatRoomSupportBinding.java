/*
 * Binds the view_chat_room_support layout, a ConstraintLayout root with sixteen required children.
 * These are six AppCompatImageViews (close and itemClick1 to itemClick5), five container layouts
 * and five AppCompatTextViews. inflate builds the tree and passes it to bind. bind checks the IDs
 * one by one in field order and either returns a holder with every field non-null or throws a
 * NullPointerException naming the first absent ID. Fields are final, so a holder always refers to
 * the same views it was built with.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomSupportBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the view to place in a container for the bound children to be
     * visible.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final AppCompatImageView itemClick1;

    @NonNull
    public final AppCompatImageView itemClick2;

    @NonNull
    public final AppCompatImageView itemClick3;

    @NonNull
    public final AppCompatImageView itemClick4;

    @NonNull
    public final AppCompatImageView itemClick5;

    /**
     * The five rl fields mix two types: rlRoomCert and rlRoomSupport are LinearLayouts, the other
     * three are ConstraintLayouts. The layout must use matching types, or the casts in bind throw
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rlRoomActivitySupport;

    @NonNull
    public final LinearLayout rlRoomCert;

    @NonNull
    public final ConstraintLayout rlRoomFamilyReward;

    @NonNull
    public final ConstraintLayout rlRoomReward;

    @NonNull
    public final LinearLayout rlRoomSupport;

    @NonNull
    public final AppCompatTextView textActivitySupport;

    @NonNull
    public final AppCompatTextView textFamilyReward;

    @NonNull
    public final AppCompatTextView textRoomReward;

    @NonNull
    public final AppCompatTextView textRoomSupport;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Private, so instances exist only after bind has found all sixteen views.
     */
    private ViewChatRoomSupportBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView close, @NonNull AppCompatImageView itemClick1,
            @NonNull AppCompatImageView itemClick2, @NonNull AppCompatImageView itemClick3,
            @NonNull AppCompatImageView itemClick4, @NonNull AppCompatImageView itemClick5,
            @NonNull ConstraintLayout rlRoomActivitySupport, @NonNull LinearLayout rlRoomCert,
            @NonNull ConstraintLayout rlRoomFamilyReward,
            @NonNull ConstraintLayout rlRoomReward, @NonNull LinearLayout rlRoomSupport,
            @NonNull AppCompatTextView textActivitySupport,
            @NonNull AppCompatTextView textFamilyReward,
            @NonNull AppCompatTextView textRoomReward, @NonNull AppCompatTextView textRoomSupport,
            @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.close = close;
        this.itemClick1 = itemClick1;
        this.itemClick2 = itemClick2;
        this.itemClick3 = itemClick3;
        this.itemClick4 = itemClick4;
        this.itemClick5 = itemClick5;
        this.rlRoomActivitySupport = rlRoomActivitySupport;
        this.rlRoomCert = rlRoomCert;
        this.rlRoomFamilyReward = rlRoomFamilyReward;
        this.rlRoomReward = rlRoomReward;
        this.rlRoomSupport = rlRoomSupport;
        this.textActivitySupport = textActivitySupport;
        this.textFamilyReward = textFamilyReward;
        this.textRoomReward = textRoomReward;
        this.textRoomSupport = textRoomSupport;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that has none of the XML root's layout params, because no parent
        // is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, keeping the return value equal to this layout's root rather
        // than the parent, which the ConstraintLayout cast in bind depends on.
        View root = inflater.inflate(R.layout.view_chat_room_support, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it. The
        // root is attached before bind runs, so it stays in the parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomSupportBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so whichever check breaks, id still names the view
        // that was not found.
        missingId: {
            id = R.id.close;
            // findChildViewById searches the descendants of rootView, not rootView itself, so each
            // ID must belong to a child at any depth.
            AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // The resource entries are item_click_1 to item_click_5, with underscores before the
            // digits, while the fields are itemClick1 to itemClick5.
            id = R.id.item_click_1;
            AppCompatImageView itemClick1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemClick1 == null) {
                break missingId;
            }

            id = R.id.item_click_2;
            AppCompatImageView itemClick2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemClick2 == null) {
                break missingId;
            }

            id = R.id.item_click_3;
            AppCompatImageView itemClick3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemClick3 == null) {
                break missingId;
            }

            id = R.id.item_click_4;
            AppCompatImageView itemClick4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemClick4 == null) {
                break missingId;
            }

            id = R.id.item_click_5;
            AppCompatImageView itemClick5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemClick5 == null) {
                break missingId;
            }

            // The containers are looked up after all six image views, so an absent image ID is
            // reported before any missing container.
            id = R.id.rl_room_activity_support;
            ConstraintLayout rlRoomActivitySupport = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRoomActivitySupport == null) {
                break missingId;
            }

            id = R.id.rl_room_cert;
            LinearLayout rlRoomCert = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRoomCert == null) {
                break missingId;
            }

            id = R.id.rl_room_family_reward;
            ConstraintLayout rlRoomFamilyReward = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRoomFamilyReward == null) {
                break missingId;
            }

            id = R.id.rl_room_reward;
            ConstraintLayout rlRoomReward = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRoomReward == null) {
                break missingId;
            }

            id = R.id.rl_room_support;
            LinearLayout rlRoomSupport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRoomSupport == null) {
                break missingId;
            }

            id = R.id.text_activity_support;
            AppCompatTextView textActivitySupport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textActivitySupport == null) {
                break missingId;
            }

            id = R.id.text_family_reward;
            AppCompatTextView textFamilyReward = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textFamilyReward == null) {
                break missingId;
            }

            id = R.id.text_room_reward;
            AppCompatTextView textRoomReward = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textRoomReward == null) {
                break missingId;
            }

            id = R.id.text_room_support;
            AppCompatTextView textRoomSupport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textRoomSupport == null) {
                break missingId;
            }

            id = R.id.text_title;
            AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // All sixteen views were found. The root cast throws ClassCastException if bind was
            // given a view that is not a ConstraintLayout.
            return new ViewChatRoomSupportBinding((ConstraintLayout) rootView, close, itemClick1,
                    itemClick2, itemClick3, itemClick4, itemClick5, rlRoomActivitySupport, rlRoomCert,
                    rlRoomFamilyReward, rlRoomReward, rlRoomSupport, textActivitySupport,
                    textFamilyReward, textRoomReward, textRoomSupport, textTitle);
        }
        // Example: if item_click_3 is absent, close, item_click_1 and item_click_2 are found, the
        // fourth lookup breaks with id = R.id.item_click_3, and its full resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
