/*
 * Gives typed access to the views of R.layout.activity_photo_view_main, a FrameLayout tree that
 * holds a drag layout, a pager, a toolbar, progress views and delete and download icons. Both
 * inflate methods build the tree and forward it to bind, which finds each of the seven children by
 * id. A missing child stops binding with a NullPointerException that names its id, so a returned
 * binding has no null fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.liaoba.view.common.wedget.PhotoViewPager;
import com.lorvofen.starvoice.R;

public final class ActivityPhotoViewMainBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the given view to FrameLayout, so a
     * root of another type throws a ClassCastException.
     */
    private final FrameLayout rootView;

    public final DragLayout dragLayout;

    public final ImageView imgDel;

    public final ImageView imgDownload;

    public final CustomProgressView progressBar;

    public final TextView textProgress;

    public final CommonToolbar toolbar;

    public final PhotoViewPager viewPager;

    /**
     * Private, so only bind builds instances after every lookup has succeeded.
     */
    private ActivityPhotoViewMainBinding(FrameLayout rootView,
            DragLayout dragLayout, ImageView imgDel,
            ImageView imgDownload, CustomProgressView progressBar,
            TextView textProgress, CommonToolbar toolbar,
            PhotoViewPager viewPager) {
        this.rootView = rootView;
        this.dragLayout = dragLayout;
        this.imgDel = imgDel;
        this.imgDownload = imgDownload;
        this.progressBar = progressBar;
        this.textProgress = textProgress;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

  /**
   * Inflation never attaches directly (attachToRoot is false); addView runs only when
   * attachToParent is true, and then parent must not be null.
   */
  public static ActivityPhotoViewMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    public static ActivityPhotoViewMainBinding inflate(LayoutInflater inflater) {
        // A null parent means no container supplies layout parameters and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Each lookup casts to a custom view type, so the layout must declare that exact class or a
     * subclass at each id.
     */
    public static ActivityPhotoViewMainBinding bind(View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // A failed lookup breaks out of this block with id left at the id that was not found.
        missingId:
        {
            // Checks run in the order of the fields, so with several views absent the first in
            // this sequence is the one reported.
            id = R.id.dragLayout;
            DragLayout dragLayout = (DragLayout) ViewBindings.findChildViewById(rootView, id);
            if (dragLayout == null) {
                break missingId;
            }

            id = R.id.img_del;
            ImageView imgDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDel == null) {
                break missingId;
            }

            id = R.id.img_download;
            ImageView imgDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDownload == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            CustomProgressView progressBar = (CustomProgressView) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.text_progress;
            TextView textProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textProgress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CommonToolbar toolbar = (CommonToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            PhotoViewPager viewPager = (PhotoViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new ActivityPhotoViewMainBinding((FrameLayout) rootView, dragLayout, imgDel,
                    imgDownload, progressBar, textProgress, toolbar, viewPager);
        }
        // Converts the numeric id to its package:type/entry name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
