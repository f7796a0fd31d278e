/*
 * Wraps one inflated item_ranking_post layout, whose root must be a CardView, and exposes fifteen
 * of its child views as final typed fields. Callers either use an inflate overload, which inflates
 * the layout and passes the new root to bind, or call bind on a view inflated elsewhere. bind
 * looks up every id in a fixed order and builds the object only when all fifteen are found.
 * Otherwise it throws a NullPointerException naming the first id that was absent. After
 * construction nothing changes, so a binding and its root stay paired for as long as the caller
 * keeps them.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private and only bind calls it, so any instance of this class holds all
 * fifteen views, none of them null.
 */
public final class ItemRankingPostBinding implements ViewBinding {
    /**
     * Root of the layout; it is private so callers reach it only through getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Declared as a CardView despite its prefix; bind casts to this type, so changing the
     * element's type in the layout also needs a change here and in that cast.
     */
    @NonNull
    public final CardView llSound;

    @NonNull
    public final TextView postContent;

    @NonNull
    public final RecyclerView postImage;

    @NonNull
    public final TextView postRank;

    @NonNull
    public final VoiceAnimView postSound;

    @NonNull
    public final AppCompatImageView postSoundIcon;

    @NonNull
    public final AppCompatTextView postSoundTime;

    @NonNull
    public final TextView postTime;

    @NonNull
    public final AppCompatTextView rankNum;

    @NonNull
    public final RecyclerView rankSupport;

    @NonNull
    public final AppCompatTextView textTop;

    @NonNull
    public final CircleImageView userAvatar;

    /**
     * Only stores what bind already found and checked for null; it validates nothing itself.
     */
    private ItemRankingPostBinding(@NonNull CardView rootView, @NonNull FrameLayout frameTop,
            @NonNull ConstraintLayout layout, @NonNull LinearLayout llContent, @NonNull CardView llSound,
            @NonNull TextView postContent, @NonNull RecyclerView postImage, @NonNull TextView postRank,
            @NonNull VoiceAnimView postSound, @NonNull AppCompatImageView postSoundIcon,
            @NonNull AppCompatTextView postSoundTime, @NonNull TextView postTime, @NonNull AppCompatTextView rankNum,
            @NonNull RecyclerView rankSupport, @NonNull AppCompatTextView textTop,
            @NonNull CircleImageView userAvatar) {
        this.rootView = rootView;
        this.frameTop = frameTop;
        this.layout = layout;
        this.llContent = llContent;
        this.llSound = llSound;
        this.postContent = postContent;
        this.postImage = postImage;
        this.postRank = postRank;
        this.postSound = postSound;
        this.postSoundIcon = postSoundIcon;
        this.postSoundTime = postSoundTime;
        this.postTime = postTime;
        this.rankNum = rankNum;
        this.rankSupport = rankSupport;
        this.textTop = textTop;
        this.userAvatar = userAvatar;
    }

    /**
     * Returns the same CardView that bind was given, typed more narrowly than the View that
     * ViewBinding declares.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout parameters are not built for any container
     * and the view is left unattached.
     */
    @NonNull
    public static ItemRankingPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so LayoutInflater can build the root's layout parameters.
        // attachToRoot is always false because inflating with true would return parent instead of
        // the new root, and bind needs the root.
        View root = inflater.inflate(R.layout.item_ranking_post, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a CardView, or the cast that builds the binding throws ClassCastException
     * after all lookups have succeeded.
     */
    @NonNull
    public static ItemRankingPostBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id is set before each lookup and left unchanged on break, so it names the failed view.
        // If post_rank is absent, the first six lookups succeed, id equals R.id.post_rank when
        // control leaves the block, and the message reports that resource.
        missingId: {
            id = R.id.frame_top;
            // A view with this id that is not a FrameLayout fails here with ClassCastException,
            // not with the missing-view exception below.
            FrameLayout frameTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameTop == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_sound;
            CardView llSound = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (llSound == null) {
                break missingId;
            }

            id = R.id.post_content;
            TextView postContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postContent == null) {
                break missingId;
            }

            id = R.id.post_image;
            RecyclerView postImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (postImage == null) {
                break missingId;
            }

            id = R.id.post_rank;
            TextView postRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postRank == null) {
                break missingId;
            }

            id = R.id.post_sound;
            VoiceAnimView postSound = (VoiceAnimView) ViewBindings.findChildViewById(rootView, id);
            if (postSound == null) {
                break missingId;
            }

            id = R.id.post_sound_icon;
            AppCompatImageView postSoundIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (postSoundIcon == null) {
                break missingId;
            }

            id = R.id.post_sound_time;
            AppCompatTextView postSoundTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (postSoundTime == null) {
                break missingId;
            }

            id = R.id.post_time;
            TextView postTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postTime == null) {
                break missingId;
            }

            id = R.id.rank_num;
            AppCompatTextView rankNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (rankNum == null) {
                break missingId;
            }

            id = R.id.rank_support;
            RecyclerView rankSupport = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rankSupport == null) {
                break missingId;
            }

            id = R.id.text_top;
            AppCompatTextView textTop = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textTop == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            return new ItemRankingPostBinding((CardView) rootView, frameTop, layout, llContent, llSound, postContent,
                    postImage, postRank, postSound, postSoundIcon, postSoundTime, postTime, rankNum, rankSupport,
                    textTop, userAvatar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
