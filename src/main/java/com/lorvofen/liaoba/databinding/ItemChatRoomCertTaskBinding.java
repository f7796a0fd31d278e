/*
 * Binds the certification task item: a ConstraintLayout with a circular task image and text views
 * for description, number and status. inflate builds the tree and passes it to bind, which finds
 * the four children in order. bind builds the binding only when all four exist; otherwise it
 * throws with the first missing id's resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomCertTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView imgTask;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvStatus;

    private ItemChatRoomCertTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView imgTask, @NonNull TextView tvDesc, @NonNull TextView tvNum,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.imgTask = imgTask;
        this.tvDesc = tvDesc;
        this.tvNum = tvNum;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomCertTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomCertTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only sets the root's layout params. attachToParent
        // true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_chat_room_cert_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomCertTaskBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still names the failed lookup.
        // The code after this block turns that id into the exception message.
        missingId: {
            id = R.id.img_task;
            CircleImageView imgTask = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTask == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Example: with img_task, tv_desc and tv_num present but tvStatus absent, the code
            // never gets here and the message names R.id.tvStatus. The root must also be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new ItemChatRoomCertTaskBinding((ConstraintLayout) rootView, imgTask, tvDesc,
                    tvNum, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
