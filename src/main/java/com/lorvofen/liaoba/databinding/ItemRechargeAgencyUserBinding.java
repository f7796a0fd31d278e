/*
 * Wraps one inflated item_recharge_agency_user layout with a CardView root and exposes eleven of
 * its child views as final typed fields. The inflate overloads inflate the layout and hand the
 * root to bind, and bind can also be called on a view inflated elsewhere. bind resolves the ids
 * one at a time in declaration order. It either returns a complete binding or throws a
 * NullPointerException naming the first absent id, so a caller never sees a partly filled
 * instance.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * and fixed once the binding exists.
 */
public final class ItemRechargeAgencyUserBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed as a plain View, so bind applies no cast to it and accepts any kind of view under that
     * id; callers that need a subtype must cast it themselves.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final CircleImageView proxyAvatar;

    @NonNull
    public final AppCompatImageView proxyContact;

    @NonNull
    public final AppCompatTextView proxyContactInfo;

    @NonNull
    public final ImageView proxyCountry;

    @NonNull
    public final AppCompatTextView proxyGolds;

    @NonNull
    public final AppCompatTextView proxyId;

    @NonNull
    public final AppCompatTextView proxyName;

    @NonNull
    public final AppCompatTextView proxyNum;

    @NonNull
    public final ImageView proxySex;

    /**
     * Assigns the views that bind located; no checks happen here.
     */
    private ItemRechargeAgencyUserBinding(@NonNull CardView rootView, @NonNull View line,
            @NonNull LinearLayout llInfo, @NonNull CircleImageView proxyAvatar,
            @NonNull AppCompatImageView proxyContact, @NonNull AppCompatTextView proxyContactInfo,
            @NonNull ImageView proxyCountry, @NonNull AppCompatTextView proxyGolds,
            @NonNull AppCompatTextView proxyId, @NonNull AppCompatTextView proxyName,
            @NonNull AppCompatTextView proxyNum, @NonNull ImageView proxySex) {
        this.rootView = rootView;
        this.line = line;
        this.llInfo = llInfo;
        this.proxyAvatar = proxyAvatar;
        this.proxyContact = proxyContact;
        this.proxyContactInfo = proxyContactInfo;
        this.proxyCountry = proxyCountry;
        this.proxyGolds = proxyGolds;
        this.proxyId = proxyId;
        this.proxyName = proxyName;
        this.proxyNum = proxyNum;
        this.proxySex = proxySex;
    }

    /**
     * Returns the CardView given to bind, with the narrower type allowed by ViewBinding's getRoot.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeAgencyUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeAgencyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the new item root rather than
        // parent; parent still supplies the layout parameters for that root.
        View root = inflater.inflate(R.layout.item_recharge_agency_user, parent, false);
        // Attaching is done here by hand, which requires parent to be non-null whenever
        // attachToParent is true; inflate(inflater) always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to CardView only after all eleven lookups succeed, so a root of another
     * type fails with ClassCastException at that point.
     */
    @NonNull
    public static ItemRechargeAgencyUserBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // Because id is reassigned just before each lookup, a break leaves it holding the failing
        // id. With proxy_golds missing, six lookups succeed and the exception names proxy_golds.
        missingId: {
            id = R.id.line;
            // This lookup has no cast, unlike every later one.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.proxy_avatar;
            CircleImageView proxyAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (proxyAvatar == null) {
                break missingId;
            }

            id = R.id.proxy_contact;
            AppCompatImageView proxyContact = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (proxyContact == null) {
                break missingId;
            }

            id = R.id.proxy_contact_info;
            AppCompatTextView proxyContactInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (proxyContactInfo == null) {
                break missingId;
            }

            id = R.id.proxy_country;
            ImageView proxyCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (proxyCountry == null) {
                break missingId;
            }

            id = R.id.proxy_golds;
            AppCompatTextView proxyGolds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (proxyGolds == null) {
                break missingId;
            }

            id = R.id.proxy_id;
            AppCompatTextView proxyId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (proxyId == null) {
                break missingId;
            }

            id = R.id.proxy_name;
            AppCompatTextView proxyName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (proxyName == null) {
                break missingId;
            }

            id = R.id.proxy_num;
            AppCompatTextView proxyNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (proxyNum == null) {
                break missingId;
            }

            id = R.id.proxy_sex;
            ImageView proxySex = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (proxySex == null) {
                break missingId;
            }

            return new ItemRechargeAgencyUserBinding((CardView) rootView, line, llInfo, proxyAvatar, proxyContact,
                    proxyContactInfo, proxyCountry, proxyGolds, proxyId, proxyName, proxyNum, proxySex);
        }
        // Formats the failed id as package:type/name through the root's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
