/*
 * Shows media picked for a new post, loaded from each item's path, with a delete button on every
 * image that reports through child clicks. The list is limited to 9: after each of the three ways
 * of setting or adding data, footers are removed once the count is exactly 9. No code here adds a
 * footer back.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class PostCreateImageAdapter(context: Context) :
    BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.item_post_image) {
    private val glideManager: RequestManager


    init {
        glideManager = GlideHelper.withContext(context)
        addChildClickViewIds(R.id.post_image_del)
    }

    override fun addData(data: MediaBean) {
        super.addData(data)
        // For example, 8 images plus one more gives 9, so any footer goes away.
        if (this.data.size == 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }


    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        glideManager.load(item.path).into(holder.getView<ImageView>(R.id.post_image))
        holder.setVisible(R.id.post_image_del, true)
    }

    override fun setNewInstance(list: MutableList<MediaBean>?) {
        super.setNewInstance(list)
        // The new list is checked directly, so a null list leaves footers untouched.
        if (list != null && list.size == 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }


    override fun addData(newData: Collection<MediaBean>) {
        super.addData(newData)
        if (this.data.size == 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }

    }

}
