/*
 * Inflates view_match_avatar_pool into itself and fills every ImageView child of its root_view
 * with successive URLs from the last list given to setData, using the default_avatar placeholder.
 * Finding root_view and applying data are both posted, so the data always lands after the lookup.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.lorvofen.starvoice.R

import com.bumptech.glide.Glide

import app.util.ImageLoader2
import app.util.ImageUrls

class MatchAvatarPoolView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var rootView: FrameLayout? = null

    private val imageUrls = mutableListOf<String>()
    private var imageIndex = 0
    private val requestManager = Glide.with(getContext())
    private val placeholder = ImageLoader2.placeholder(R.drawable.default_avatar)

    init {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_match_avatar_pool, this)
        post { bindRootView(view) }
    }

    /**
     * Each read advances and wraps imageIndex, so with 2 URLs and 3 avatars the avatars get
     * indexes 0, 1, 0.
     */
    private val imageUrl: String?
        get() {
            if (imageUrls.isEmpty()) return null
            if (++imageIndex >= imageUrls.size || imageIndex < 0) imageIndex = 0
            return imageUrls[imageIndex]
        }

    private fun bindRootView(view: View) {
        rootView = view.findViewById(R.id.root_view) as FrameLayout?
    }

    /**
     * Does not check for an empty list; in that case imageUrl returns null for every avatar.
     */
    private fun applyData(list: MutableList<String>) {
         // 更新图片列表和重置索引
        imageUrls.clear()
        imageUrls.addAll(list)
        imageIndex = -1

        // 更新视图
        rootView?.let { root ->
            // 为已有的头像赋值图片
            for (i in 0 until root.childCount) {
                val view = root.getChildAt(i)
                if (view is ImageView) {
                    requestManager
                        .load(ImageUrls.appendThumbnail150Webp(imageUrl))
                        .apply(placeholder)
                        .into(view)
                }
            }
        }
    }

    /**
     * Queued behind the bindRootView post made in init, so rootView is bound by the time applyData
     * runs.
     */
    fun setData(list: MutableList<String>) {
        post {
            applyData(list)
        }
    }

}
