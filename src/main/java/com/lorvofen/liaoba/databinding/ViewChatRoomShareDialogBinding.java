/*
 * Binds the view_chat_room_share_dialog layout, exposing fourteen child views under a LinearLayout
 * root. Eleven are TextViews and three are LinearLayout containers: llGather, llGatherContent and
 * shareDefault. inflate builds the tree and passes its root to bind. bind resolves each view by ID
 * in field order, stops at the first absent one, and otherwise hands all of them to the private
 * constructor. Because every field is final and non-null after bind, callers can set listeners or
 * visibility on any of them without null checks.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomShareDialogBinding implements ViewBinding {
    /**
     * The dialog's outer container, returned by getRoot for attaching to a window or parent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView gatherBroadcast;

    @NonNull
    public final TextView gatherFans;

    @NonNull
    public final TextView gatherGuild;

    @NonNull
    public final TextView gatherMember;

    /**
     * Typed as LinearLayout, unlike the TextView fields, so the layout must declare these three
     * IDs on LinearLayout or a subclass, otherwise the cast in bind fails.
     */
    @NonNull
    public final LinearLayout llGather;

    @NonNull
    public final LinearLayout llGatherContent;

    @NonNull
    public final LinearLayout shareDefault;

    @NonNull
    public final TextView shareFaceBook;

    @NonNull
    public final TextView shareFriend;

    @NonNull
    public final TextView shareGroup;

    @NonNull
    public final TextView shareInvitation;

    @NonNull
    public final TextView shareMessenger;

    @NonNull
    public final TextView shareTwitter;

    @NonNull
    public final TextView shareWhatsApp;

    /**
     * Private, so the only way to obtain an instance is through bind, which guarantees every
     * argument was found.
     */
    private ViewChatRoomShareDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView gatherBroadcast, @NonNull TextView gatherFans,
            @NonNull TextView gatherGuild, @NonNull TextView gatherMember,
            @NonNull LinearLayout llGather, @NonNull LinearLayout llGatherContent,
            @NonNull LinearLayout shareDefault, @NonNull TextView shareFaceBook,
            @NonNull TextView shareFriend, @NonNull TextView shareGroup,
            @NonNull TextView shareInvitation, @NonNull TextView shareMessenger,
            @NonNull TextView shareTwitter, @NonNull TextView shareWhatsApp) {
        this.rootView = rootView;
        this.gatherBroadcast = gatherBroadcast;
        this.gatherFans = gatherFans;
        this.gatherGuild = gatherGuild;
        this.gatherMember = gatherMember;
        this.llGather = llGather;
        this.llGatherContent = llGatherContent;
        this.shareDefault = shareDefault;
        this.shareFaceBook = shareFaceBook;
        this.shareFriend = shareFriend;
        this.shareGroup = shareGroup;
        this.shareInvitation = shareInvitation;
        this.shareMessenger = shareMessenger;
        this.shareTwitter = shareTwitter;
        this.shareWhatsApp = shareWhatsApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root. The XML root's layout params are not applied because no parent
        // is supplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. This keeps the returned view equal to the layout's own
        // root, which bind requires, rather than the parent that attaching would return.
        View root = inflater.inflate(R.layout.view_chat_room_share_dialog, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it with no
        // null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomShareDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id precedes its lookup, so a break leaves id naming exactly the view
        // that could not be found.
        missingId: {
            id = R.id.gather_broadcast;
            // findChildViewById walks the root's descendants, so views nested inside llGather or
            // shareDefault are found directly from the root without first looking up their
            // container.
            TextView gatherBroadcast = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gatherBroadcast == null) {
                break missingId;
            }

            id = R.id.gather_fans;
            TextView gatherFans = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gatherFans == null) {
                break missingId;
            }

            id = R.id.gather_guild;
            TextView gatherGuild = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gatherGuild == null) {
                break missingId;
            }

            id = R.id.gather_member;
            TextView gatherMember = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gatherMember == null) {
                break missingId;
            }

            // Containers are resolved in the same pass as their children. A layout missing
            // ll_gather fails here even if the gather TextViews exist elsewhere.
            id = R.id.ll_gather;
            LinearLayout llGather = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGather == null) {
                break missingId;
            }

            id = R.id.ll_gather_content;
            LinearLayout llGatherContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGatherContent == null) {
                break missingId;
            }

            id = R.id.share_default;
            LinearLayout shareDefault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareDefault == null) {
                break missingId;
            }

            id = R.id.share_face_book;
            TextView shareFaceBook = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareFaceBook == null) {
                break missingId;
            }

            id = R.id.share_friend;
            TextView shareFriend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareFriend == null) {
                break missingId;
            }

            id = R.id.share_group;
            TextView shareGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareGroup == null) {
                break missingId;
            }

            id = R.id.share_invitation;
            TextView shareInvitation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareInvitation == null) {
                break missingId;
            }

            id = R.id.share_messenger;
            TextView shareMessenger = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareMessenger == null) {
                break missingId;
            }

            id = R.id.share_twitter;
            TextView shareTwitter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareTwitter == null) {
                break missingId;
            }

            // The resource entry is share_whatsApp, with a capital A, and resource names are
            // case-sensitive, so the layout must use this exact spelling.
            id = R.id.share_whatsApp;
            TextView shareWhatsApp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareWhatsApp == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null. The root cast throws
            // ClassCastException if the bound view is not a LinearLayout.
            return new ViewChatRoomShareDialogBinding((LinearLayout) rootView, gatherBroadcast,
                    gatherFans, gatherGuild, gatherMember, llGather, llGatherContent, shareDefault,
                    shareFaceBook, shareFriend, shareGroup, shareInvitation, shareMessenger,
                    shareTwitter, shareWhatsApp);
        }
        // Example: if share_twitter is missing, the first twelve lookups succeed, the thirteenth
        // breaks with id = R.id.share_twitter, and its full resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
