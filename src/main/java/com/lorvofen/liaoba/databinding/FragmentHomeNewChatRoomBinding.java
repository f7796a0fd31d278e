/*
 * Binds the fragment_home_new_chat_room layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up the RecyclerView child and wraps the views in a holder
 * whose fields are fixed at construction. The root is a SmartRefreshLayout and is returned both by
 * getRoot and as refreshLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the layout's views so callers skip repeated findViewById lookups; the
 * constructor is private, so instances come only from bind.
 */
public final class FragmentHomeNewChatRoomBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentHomeNewChatRoomBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeNewChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so parent only supplies layout params, then adds the view
     * itself when attachToParent is true; in that case parent must be non-null.
     */
    @NonNull
    public static FragmentHomeNewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_new_chat_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the full resource name from getResourceName when
     * recycler_view is not found under rootView.
     */
    @NonNull
    public static FragmentHomeNewChatRoomBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, reported if it is missing
        int id;
        // Labeled block: a failed lookup breaks out to the throw below with id still naming that
        // view, while a complete pass returns from inside.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            // The root doubles as the refresh layout; if the layout's root were another type, this
            // cast would throw ClassCastException.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentHomeNewChatRoomBinding((SmartRefreshLayout) rootView, recyclerView,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
