/*
 * Binds the local discovery header, a LinearLayout root around one required RecyclerView with ID
 * country_recycler, to a typed field. inflate builds the tree and hands it to bind, which finds
 * the recycler or throws a NullPointerException naming its ID. The root is cast to LinearLayout
 * only after the lookup succeeds and is kept in the private field returned by getRoot.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class FragmentHomeDiscoveryHeadLocalBinding implements ViewBinding {

    /**
     * rootView: $fragment_home_discovery_head_local.xml
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView countryRecycler;

    /**
     * Only bind calls this, after the recycler has been found.
     */
    private FragmentHomeDiscoveryHeadLocalBinding(@NonNull LinearLayout rootView,
                                                  @NonNull RecyclerView countryRecycler) {
        this.rootView = rootView;
        this.countryRecycler = countryRecycler;
    }


    @NonNull
    public static FragmentHomeDiscoveryHeadLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeDiscoveryHeadLocalBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root; parent decides only
        // its layout parameters.
        View root = inflater.inflate(R.layout.fragment_home_discovery_head_local, parent, false);
        // parent must not be null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static FragmentHomeDiscoveryHeadLocalBinding bind(@NonNull View rootView) {

        int id;

        missingId: {
            id = R.id.country_recycler;
            // Null when no view under the root has this ID; a view of a non-RecyclerView type
            // fails the cast instead.
            RecyclerView countryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (countryRecycler == null) {
                break missingId;
            }

            // The LinearLayout cast runs only here, so a root of another type causes a
            // ClassCastException only when country_recycler exists.
            return new FragmentHomeDiscoveryHeadLocalBinding((LinearLayout) rootView, countryRecycler);
        }

        // Since id is only ever R.id.country_recycler, the message always names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
