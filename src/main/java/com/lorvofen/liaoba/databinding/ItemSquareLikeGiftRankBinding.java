/*
 * Gives typed access to a row of two ranking sections, gift and like. Each section has a container
 * LinearLayout, a RecyclerView and an AppCompatTextView. inflate builds the row from its layout
 * and passes the root to bind. bind checks the six children in a fixed order and fails with a
 * NullPointerException naming the first missing id. The root itself is not looked up, only cast.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemSquareLikeGiftRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRankGift;

    @NonNull
    public final LinearLayout llRankLike;

    /**
     * Found by id under the root, like recyclerLike; this binding sets no adapter on it.
     */
    @NonNull
    public final RecyclerView recyclerGift;

    @NonNull
    public final RecyclerView recyclerLike;

    @NonNull
    public final AppCompatTextView textGift;

    @NonNull
    public final AppCompatTextView textLike;

    private ItemSquareLikeGiftRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRankGift,
            @NonNull LinearLayout llRankLike, @NonNull RecyclerView recyclerGift,
            @NonNull RecyclerView recyclerLike, @NonNull AppCompatTextView textGift,
            @NonNull AppCompatTextView textLike) {
        this.rootView = rootView;
        this.llRankGift = llRankGift;
        this.llRankLike = llRankLike;
        this.recyclerGift = recyclerGift;
        this.recyclerLike = recyclerLike;
        this.textGift = textGift;
        this.textLike = textLike;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSquareLikeGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no layout params from a
        // parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSquareLikeGiftRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching is wanted. The parent only supplies layout params
        // here, and addView below performs the attach.
        View root = inflater.inflate(R.layout.item_square_like_gift_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSquareLikeGiftRankBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id is reported. With both recycler_gift and text_like
        // missing, only recycler_gift is named, because the first break ends the search.
        missingId: {
            id = R.id.ll_rank_gift;
            LinearLayout llRankGift = ViewBindings.findChildViewById(rootView, id);
            if (llRankGift == null) {
                break missingId;
            }

            id = R.id.ll_rank_like;
            LinearLayout llRankLike = ViewBindings.findChildViewById(rootView, id);
            if (llRankLike == null) {
                break missingId;
            }

            id = R.id.recycler_gift;
            RecyclerView recyclerGift = ViewBindings.findChildViewById(rootView, id);
            if (recyclerGift == null) {
                break missingId;
            }

            id = R.id.recycler_like;
            RecyclerView recyclerLike = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLike == null) {
                break missingId;
            }

            id = R.id.text_gift;
            AppCompatTextView textGift = ViewBindings.findChildViewById(rootView, id);
            if (textGift == null) {
                break missingId;
            }

            id = R.id.text_like;
            AppCompatTextView textLike = ViewBindings.findChildViewById(rootView, id);
            if (textLike == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The root cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ItemSquareLikeGiftRankBinding((LinearLayout) rootView, llRankGift, llRankLike, recyclerGift,
                    recyclerLike, textGift, textLike);
        }
        // getResourceName yields the package:type/name string appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
