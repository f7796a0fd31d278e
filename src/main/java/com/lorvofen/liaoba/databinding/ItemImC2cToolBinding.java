/*
 * Binds a single-button tool item: a FrameLayout root holding one ImageView. inflate inflates it
 * unattached, adds it to parent on request, and calls bind, which throws a NullPointerException
 * with the resource name when the btn_tool child is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemImC2cToolBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnTool;

    /**
     * Only bind calls this constructor, after it has found btnTool.
     */
    private ItemImC2cToolBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnTool) {
        this.rootView = rootView;
        this.btnTool = btnTool;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImC2cToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImC2cToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot false keeps the returned view the FrameLayout itself, which bind
        // casts; adding it afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_im_c2c_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImC2cToolBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_tool;
            ImageView btnTool = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnTool == null) {
                break missingId;
            }

            return new ItemImC2cToolBinding((FrameLayout) rootView, btnTool);
        }
        // Reached only when the single lookup breaks out, so id is always R.id.btn_tool here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
