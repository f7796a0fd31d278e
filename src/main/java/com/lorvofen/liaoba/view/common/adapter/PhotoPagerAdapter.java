/*
 * Pages full-screen, zoomable photos from a list of URLs in a ViewPager. instantiateItem maps the
 * pager position to a data index (mirrored in right-to-left layouts), picks or inflates an item
 * view, and starts a file download into it. When the file arrives, it is cached by index and shown
 * in the scale image view, the spinner is hidden, and positionListener is told. destroyItem
 * applies the same position mapping to find the view to remove. With more than three URLs, four
 * item views are inflated up front and reused by index.
 */
package com.lorvofen.liaoba.view.common.adapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.ImageLoader2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    /**
     * Downloaded files keyed by data index (after mirroring), read back through getCachedFile.
     */
    private ArrayMap<Integer, File> loadedFiles = new ArrayMap<>();

    private List<String> urls;
    private Context context;
    private List<View> viewPool = new ArrayList<>();
    /**
     * Read once when the adapter is created; a later change of layout direction does not affect
     * this adapter.
     */
    private boolean reversed = AppHelper.isRtlLayout();

    public void setPositionListener(PhotoPositionListener positionListener) {
        this.positionListener = positionListener;
    }

    private PhotoPositionListener positionListener;
    private RequestManager requestManager;

    public PhotoPagerAdapter(Context context, String url) {
        this.urls = new ArrayList<>();
        this.urls.add(url);
        this.context = context;
        this.requestManager = ImageLoader2.with(context);
    }

    public PhotoPagerAdapter(Context context, List<String> urls) {
        this.urls = urls;
        this.context = context;
        if (urls == null) {
            this.urls = new ArrayList<>();
        }
        requestManager = ImageLoader2.with(context);

        // more than three photos: reuse a pool of four item views
        if (this.urls.size() > 3) {
            for (int i = 0; i < 4; i++) {
                viewPool.add(LayoutInflater.from(context).inflate(R.layout.item_photo_view, null));
            }
        }
    }

    public interface PhotoPositionListener {
        void onPhotoSelected(int position);
    }

    @Override
    public int getCount() {
        if (urls == null) return 0;
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == o;
    }

    private void cacheFile(int position, File file) {
        if (loadedFiles != null) {
            loadedFiles.put(position, file);
        }
    }

    public File getCachedFile(int position) {
        if (loadedFiles != null && loadedFiles.containsKey(position)) {
            return loadedFiles.get(position);
        }
        return null;
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        // Mirrors the index so the first URL sits at the right end: with 5 URLs, position 1
        // becomes |1 - 4| = 3.
        if (reversed) position = Math.abs(position - (getCount() - 1));
        String url = urls.get(position);
        View view;
        // The pool holds four views only when the adapter was built from more than three URLs;
        // slot = index % 4, so indexes 1 and 5 share slot 1.
        if (viewPool.size() > 3) {
            int n = position % 4;
            view = viewPool.get(n);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_photo_view, container, false);
        }

        int finalPosition = position;
        SubsamplingScaleImageView photoView = view.findViewById(R.id.photo_view);
        photoView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        photoView.setMinScale(1);
        photoView.setMaxScale(10);
        final ProgressBar progress = view.findViewById(R.id.progress);

        progress.setVisibility(View.VISIBLE);
        // A reused view may still have an earlier download pending; clearing it keeps a late
        // result from showing a different photo in this view.
        Object previousTarget = view.getTag(R.id.photo_view);
        if (previousTarget instanceof SimpleTarget) {
            requestManager.clear((SimpleTarget<?>) previousTarget);
        }
        // The new target is stored in the view's tag so that the next reuse of this view can
        // cancel it.
        view.setTag(R.id.photo_view, requestManager.download(url).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                PhotoPagerAdapter.this.cacheFile(finalPosition, resource);
                if (photoView != null) {
                    photoView.setImage(ImageSource.uri(resource.getAbsolutePath()));
                }
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                // Fires whenever a download completes, which can be for a neighbouring page the
                // pager created ahead rather than the page on screen.
                if (positionListener != null) {
                    positionListener.onPhotoSelected(finalPosition);
                }
            }
        }));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Uses the same mirroring as instantiateItem so that the same pool slot is found.
        if (reversed) position = Math.abs(position - (getCount() - 1));
        if (viewPool.size() > 3) {
            int n = position % 4;
            View view = viewPool.get(n);
            SubsamplingScaleImageView imageView = view.findViewById(R.id.photo_view);
            // Releases the decoded image before the pooled view is removed, since the view object
            // itself is kept for reuse.
            if (imageView != null)
                imageView.recycle();
            container.removeView(view);
        } else {
            container.removeView((View) object);
        }
    }
}
