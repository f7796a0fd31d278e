/*
 * Gives typed access to the views of one notice row. Its eleven children cover a card, a gift
 * container with image and count, content image and text, notice image, text and time, and a user
 * avatar and nickname. inflate builds the row and passes its root to bind, which looks the
 * children up by id in a fixed order. The first one absent ends the lookup and is named in a
 * NullPointerException. Only after all eleven are found is the binding constructed, with the root
 * cast to RelativeLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSquareNoticeBinding implements ViewBinding {
    /**
     * The view passed to bind and returned by getRoot; it is not looked up by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardNotice;

    @NonNull
    public final LinearLayout llNoticeGift;

    @NonNull
    public final ImageView noticeContentGift;

    @NonNull
    public final TextView noticeContentGiftNum;

    @NonNull
    public final ImageView noticeContentImage;

    @NonNull
    public final TextView noticeContentText;

    @NonNull
    public final ImageView noticeImage;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView noticeTime;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userNick;

    /**
     * Takes the views already resolved by bind and stores them unchanged. The constructor is
     * private, so bind and inflate are the only ways to get an instance.
     */
    private ItemSquareNoticeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardNotice,
            @NonNull LinearLayout llNoticeGift, @NonNull ImageView noticeContentGift,
            @NonNull TextView noticeContentGiftNum, @NonNull ImageView noticeContentImage,
            @NonNull TextView noticeContentText, @NonNull ImageView noticeImage, @NonNull TextView noticeText,
            @NonNull TextView noticeTime, @NonNull CircleImageView userAvatar, @NonNull TextView userNick) {
        this.rootView = rootView;
        this.cardNotice = cardNotice;
        this.llNoticeGift = llNoticeGift;
        this.noticeContentGift = noticeContentGift;
        this.noticeContentGiftNum = noticeContentGiftNum;
        this.noticeContentImage = noticeContentImage;
        this.noticeContentText = noticeContentText;
        this.noticeImage = noticeImage;
        this.noticeText = noticeText;
        this.noticeTime = noticeTime;
        this.userAvatar = userAvatar;
        this.userNick = userNick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSquareNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSquareNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The row is always inflated detached. When attachToParent is true the view is then added
        // to the parent explicitly, so a null parent in that case throws NullPointerException.
        View root = inflater.inflate(R.layout.item_square_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSquareNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the failing view. For
        // example, with notice_image missing, seven lookups have run (card_notice through
        // notice_image) and the message names notice_image. bind only finds views and changes no
        // text, image or visibility.
        missingId: {
            id = R.id.card_notice;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has the id.
            CardView cardNotice = ViewBindings.findChildViewById(rootView, id);
            if (cardNotice == null) {
                break missingId;
            }

            id = R.id.ll_notice_gift;
            LinearLayout llNoticeGift = ViewBindings.findChildViewById(rootView, id);
            if (llNoticeGift == null) {
                break missingId;
            }

            id = R.id.notice_content_gift;
            ImageView noticeContentGift = ViewBindings.findChildViewById(rootView, id);
            if (noticeContentGift == null) {
                break missingId;
            }

            id = R.id.notice_content_gift_num;
            TextView noticeContentGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (noticeContentGiftNum == null) {
                break missingId;
            }

            id = R.id.notice_content_image;
            ImageView noticeContentImage = ViewBindings.findChildViewById(rootView, id);
            if (noticeContentImage == null) {
                break missingId;
            }

            id = R.id.notice_content_text;
            TextView noticeContentText = ViewBindings.findChildViewById(rootView, id);
            if (noticeContentText == null) {
                break missingId;
            }

            id = R.id.notice_image;
            ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
            if (noticeImage == null) {
                break missingId;
            }

            id = R.id.notice_text;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = R.id.notice_time;
            TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
            if (noticeTime == null) {
                break missingId;
            }

            // The user_avatar id must resolve to a CircleImageView; a view of another type fails
            // with ClassCastException at this assignment.
            id = R.id.user_avatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_nick;
            TextView userNick = ViewBindings.findChildViewById(rootView, id);
            if (userNick == null) {
                break missingId;
            }

            // Reached only with all eleven views found. The root must be a RelativeLayout or the
            // cast throws ClassCastException.
            return new ItemSquareNoticeBinding((RelativeLayout) rootView, cardNotice, llNoticeGift, noticeContentGift,
                    noticeContentGiftNum, noticeContentImage, noticeContentText, noticeImage, noticeText, noticeTime,
                    userAvatar, userNick);
        }
        // Runs only after a break; getResourceName gives the package:type/name text used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
