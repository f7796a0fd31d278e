/*
 * Binds the country-rank header layout to typed fields. Its ConstraintLayout root holds a flag
 * image, a rank text, an avatar row and three circular avatars. inflate builds the tree and passes
 * the root to bind. bind finds country_flag and country_rank, casts the root, then finds ll_avatar
 * and rank_avatar1 to rank_avatar3, throwing a NullPointerException naming the first missing ID.
 * The root is stored both privately and as the public layoutCountryRank.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeDiscoveryHeadCountryRankBinding implements ViewBinding {

    /**
     * rootView: $fragment_home_discovery_head_country_rank.xml
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView countryRank;

    @NonNull
    public final ConstraintLayout layoutCountryRank;

    @NonNull
    public final LinearLayout llAvatar;

    @NonNull
    public final CircleImageView rankAvatar1;

    @NonNull
    public final CircleImageView rankAvatar2;

    @NonNull
    public final CircleImageView rankAvatar3;

    /**
     * Private; bind supplies every argument, passing the root for both rootView and
     * layoutCountryRank.
     */
    private FragmentHomeDiscoveryHeadCountryRankBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull ImageView countryFlag,
                                                        @NonNull TextView countryRank,
                                                        @NonNull ConstraintLayout layoutCountryRank,
                                                        @NonNull LinearLayout llAvatar,
                                                        @NonNull CircleImageView rankAvatar1,
                                                        @NonNull CircleImageView rankAvatar2,
                                                        @NonNull CircleImageView rankAvatar3) {
        this.rootView = rootView;
        this.countryFlag = countryFlag;
        this.countryRank = countryRank;
        this.layoutCountryRank = layoutCountryRank;
        this.llAvatar = llAvatar;
        this.rankAvatar1 = rankAvatar1;
        this.rankAvatar2 = rankAvatar2;
        this.rankAvatar3 = rankAvatar3;
    }


    @NonNull
    public static FragmentHomeDiscoveryHeadCountryRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeDiscoveryHeadCountryRankBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned and bound; the parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_home_discovery_head_country_rank, parent, false);
        // A null parent combined with attachToParent true makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static FragmentHomeDiscoveryHeadCountryRankBinding bind(@NonNull View rootView) {

        // Reassigned before each lookup, so after a break it holds the ID of the view that was not
        // found.
        int id;

        // Each break leaves this labeled block for the throw below; the return runs only when all
        // six lookups succeed.
        missingId: {
            id = R.id.country_flag;
            // findChildViewById returns null if no view under the root has this ID; the cast
            // throws a ClassCastException if the view has another type.
            ImageView countryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }


            id = R.id.country_rank;
            TextView countryRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countryRank == null) {
                break missingId;
            }

            // the root view itself is the country rank layout
            ConstraintLayout layoutCountryRank = (ConstraintLayout) rootView;


            // The root cast happens before this lookup, so a non-ConstraintLayout root fails with
            // a ClassCastException even if ll_avatar or an avatar is also missing.
            id = R.id.ll_avatar;
            LinearLayout llAvatar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAvatar == null) {
                break missingId;
            }


            // The three avatar lookups run in numeric order, so if several are missing, the
            // lowest-numbered one is reported.
            id = R.id.rank_avatar1;
            CircleImageView rankAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankAvatar1 == null) {
                break missingId;
            }


            id = R.id.rank_avatar2;
            CircleImageView rankAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankAvatar2 == null) {
                break missingId;
            }


            id = R.id.rank_avatar3;
            CircleImageView rankAvatar3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankAvatar3 == null) {
                break missingId;
            }

            // layoutCountryRank fills two parameters, so getRoot and the public layoutCountryRank
            // field return the same view.
            return new FragmentHomeDiscoveryHeadCountryRankBinding(layoutCountryRank, countryFlag, countryRank, layoutCountryRank, llAvatar, rankAvatar1, rankAvatar2, rankAvatar3);
        }

        // For example, if the flag, rank text, avatar row and rank_avatar1 are found but
        // rank_avatar2 is not, id equals R.id.rank_avatar2, and getResourceName puts its full name
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The same object as layoutCountryRank.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
