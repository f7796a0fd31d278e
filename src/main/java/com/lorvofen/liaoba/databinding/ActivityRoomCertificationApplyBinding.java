/*
 * Holds typed references to the views of the room certification apply layout, so callers skip
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up
 * sixteen child views by id in a fixed order and builds the instance only when all of them are
 * found; otherwise it throws, naming the resource of the first id not found. The root must be a
 * FrameLayout, and every public field is final and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ActivityRoomCertificationApplyBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed only through getRoot, which returns it with its
     * FrameLayout type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView arrowEnd;

    @NonNull
    public final ImageView arrowStart;

    @NonNull
    public final CommonButton btnApply;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView supportRecycler;

    @NonNull
    public final TextView titleCondition;

    @NonNull
    public final TextView tvCon1;

    @NonNull
    public final TextView tvCon2;

    @NonNull
    public final TextView tvCon3;

    @NonNull
    public final TextView tvCon4;

    @NonNull
    public final TextView tvCon5;

    @NonNull
    public final TextView tvLevelTitle;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final ConstraintLayout viewCon;

    @NonNull
    public final RecyclerView weekRewardRecycler;

    /**
     * Private so that instances come only from bind, which has already checked that none of these
     * arguments is null.
     */
    private ActivityRoomCertificationApplyBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView arrowEnd, @NonNull ImageView arrowStart,
            @NonNull CommonButton btnApply, @NonNull ImageView imgHead,
            @NonNull RecyclerView recycler, @NonNull RecyclerView supportRecycler,
            @NonNull TextView titleCondition, @NonNull TextView tvCon1, @NonNull TextView tvCon2,
            @NonNull TextView tvCon3, @NonNull TextView tvCon4, @NonNull TextView tvCon5,
            @NonNull TextView tvLevelTitle, @NonNull TextView tvTips,
            @NonNull ConstraintLayout viewCon, @NonNull RecyclerView weekRewardRecycler) {
        this.rootView = rootView;
        this.arrowEnd = arrowEnd;
        this.arrowStart = arrowStart;
        this.btnApply = btnApply;
        this.imgHead = imgHead;
        this.recycler = recycler;
        this.supportRecycler = supportRecycler;
        this.titleCondition = titleCondition;
        this.tvCon1 = tvCon1;
        this.tvCon2 = tvCon2;
        this.tvCon3 = tvCon3;
        this.tvCon4 = tvCon4;
        this.tvCon5 = tvCon5;
        this.tvLevelTitle = tvLevelTitle;
        this.tvTips = tvTips;
        this.viewCon = viewCon;
        this.weekRewardRecycler = weekRewardRecycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomCertificationApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomCertificationApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the returned view
        // is the layout's own root rather than the parent, while a given parent still supplies
        // layout params. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_room_certification_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomCertificationApplyBinding bind(@NonNull View rootView) {
        // Holds the id being searched for. Each step sets it before the lookup, so after a break
        // it still names the view that was not found.
        int id;
        // Labelled block: a failed lookup breaks out of it, skips the constructor and falls
        // through to the exception below.
        missingId: {
            id = R.id.arrow_end;
            // findChildViewById searches the children of rootView, not rootView itself. The cast
            // assumes the layout declares this id on an ImageView.
            ImageView arrowEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowEnd == null) {
                break missingId;
            }

            id = R.id.arrow_start;
            ImageView arrowStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowStart == null) {
                break missingId;
            }

            id = R.id.btn_apply;
            // CommonButton is a project widget, so the layout must declare btn_apply with that
            // exact class for this cast to succeed.
            CommonButton btnApply = (CommonButton) ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.img_head;
            ImageView imgHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.support_recycler;
            RecyclerView supportRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (supportRecycler == null) {
                break missingId;
            }

            id = R.id.title_condition;
            TextView titleCondition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleCondition == null) {
                break missingId;
            }

            id = R.id.tv_con1;
            TextView tvCon1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCon1 == null) {
                break missingId;
            }

            id = R.id.tv_con2;
            TextView tvCon2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCon2 == null) {
                break missingId;
            }

            id = R.id.tv_con3;
            TextView tvCon3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCon3 == null) {
                break missingId;
            }

            id = R.id.tv_con4;
            TextView tvCon4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCon4 == null) {
                break missingId;
            }

            id = R.id.tv_con5;
            TextView tvCon5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCon5 == null) {
                break missingId;
            }

            id = R.id.tv_level_title;
            TextView tvLevelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevelTitle == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_con;
            // Unlike the other lookups, this one expects a ConstraintLayout, so view_con must be
            // declared as one in the layout.
            ConstraintLayout viewCon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewCon == null) {
                break missingId;
            }

            id = R.id.week_reward_recycler;
            RecyclerView weekRewardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (weekRewardRecycler == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if
            // the view passed to bind is not a FrameLayout.
            return new ActivityRoomCertificationApplyBinding((FrameLayout) rootView, arrowEnd,
                    arrowStart, btnApply, imgHead, recycler, supportRecycler, titleCondition, tvCon1,
                    tvCon2, tvCon3, tvCon4, tvCon5, tvLevelTitle, tvTips, viewCon,
                    weekRewardRecycler);
        }
        // Turns the numeric id into its full resource name for the message. For example, if
        // tv_con3 is absent, id still equals R.id.tv_con3 here, and the message ends with that
        // id's name.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported; ids after it are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
