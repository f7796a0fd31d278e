/*
 * Pages through zoomable images given as Uris. Each page holds an item_photo_view layout whose
 * image Glide downloads as a file into ImageLoadTarget, which loads it into the
 * SubsamplingScaleImageView and hides the progress bar. In right-to-left layouts positions are
 * mirrored, so the first Uri sits at the last page. With more than three images, four prebuilt
 * views are reused by position modulo four, and destroyItem makes the same choice as
 * instantiateItem.
 */
package com.lorvofen.liaoba.view.common.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import app.util.AppHelper
import app.util.ImageLoader2
import com.bumptech.glide.RequestManager
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lorvofen.starvoice.R
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class ImagePagerAdapter : PagerAdapter {

    private lateinit var images: List<Uri>
    private lateinit var context: Context
    /**
     * Holds four views only when there are more than three images; otherwise it stays empty and
     * every page is inflated fresh.
     */
    private val viewCache = mutableListOf<View>()

    private lateinit var glideRequestManager: RequestManager

    constructor(context: Context, imageUrl: Uri) {
        this.images = listOf(imageUrl)
        this.context = context
        this.glideRequestManager = ImageLoader2.with(context)
    }

    constructor(context: Context, imageUrls: List<Uri>) {
        this.images = imageUrls ?: mutableListOf()
        this.context = context
        this.glideRequestManager = ImageLoader2.with(context)
        // 超过3张，才复用view
        if (imageUrls.size > 3) {
            // The range 0..3 is inclusive and builds four views, so a cache size above three marks
            // reuse mode.
            for (i in 0..3) {
                val item = LayoutInflater.from(context).inflate(R.layout.item_photo_view, null)
                viewCache.add(item)
            }
        }

    }

    /**
     * Read once when the adapter is created, so a later layout-direction change does not affect
     * paging.
     */
    private var reversed: Boolean = AppHelper.isRtlLayout()
    override fun instantiateItem(container: ViewGroup, position: Int): View {

        var position1 = position
        if (reversed) {
            // Mirrors the index: with five images, position 0 maps to 4 and position 4 maps to 0.
            position1 = Math.abs(position1 - (count - 1))
        }
        val item = images[position1]

        var itemview: View
        if (viewCache.size > 3) {
            // Pages four apart share a view, e.g. index 6 uses slot 2, the same as index 2.
            itemview = viewCache[position1 % 4]
        } else {
            // 超过3张，才复用view
            itemview = LayoutInflater.from(context).inflate(R.layout.item_photo_view, container, false)
        }

        val binding = itemview.findViewById<SubsamplingScaleImageView>(R.id.photo_view)
        binding.apply {
            setMinimumScaleType(1)
            minScale = 1f
            maxScale = 10f

        }

        val progressBar = itemview.findViewById<ProgressBar>(R.id.progress)
        // Stays visible until ImageLoadTarget receives the downloaded file.
        progressBar.visibility = View.VISIBLE

        // download fetches the image as a local file rather than a decoded bitmap, so the scale
        // view can decode it from its path.
        glideRequestManager.download(item)
            .into(ImageLoadTarget(binding, progressBar))


        container.addView(itemview)
        return itemview
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        var position2 = position
        if (reversed) {
            position2 = Math.abs(position2 - (count - 1))
        }

        if (viewCache.size > 3) {
            // Uses the same mirrored slot as instantiateItem, and recycle releases the view's
            // image memory before the view is reused.
            val itemview = viewCache[position2 % 4]
            val binding = itemview.findViewById<SubsamplingScaleImageView>(R.id.photo_view)
            // 清除内存
            binding.recycle()
            container.removeView(itemview)
        } else {
            // In non-cached mode, item is the view that instantiateItem returned.
            container.removeView(item as View)
        }
    }

    override fun getCount(): Int {
        return if (images == null) 0 else images!!.size;
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view === obj
    }

    /**
     * Receives the downloaded file, shows it in the scale view and then hides that page's progress
     * bar.
     */
    class ImageLoadTarget(
        private var view: SubsamplingScaleImageView,
        private var progressBar: ProgressBar
    ) : SimpleTarget<File>() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            view.apply {
                setImage(ImageSource.uri(resource.absolutePath))
            }
            progressBar.visibility = View.GONE
        }
    }
}
