/*
 * Shows the user's album grid with a delete button and an upload-status label. Each add or set
 * path re-checks the size, and once the list holds nine or more entries every footer view is
 * removed. View type 1 rows never show the delete button or a status.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ImageUrls

class MyAlbumListAdapter(context: Context) :
    BaseQuickAdapter<UserAlbumBean, BaseViewHolder>(R.layout.item_my_album) {
    private val requestManager: RequestManager = GlideHelper.withContext(context)

    init {
        addChildClickViewIds(R.id.del)
    }

    override fun addData(newData: UserAlbumBean) {
        super.addData(newData)
        // Example: with eight photos and a footer, adding one brings the size to 9 and the footer
        // goes away; adding more later keeps it gone.
        if (data.size >= 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserAlbumBean) {
        // Uploaded entries load a 200px-wide WebP from imageUrl. Entries without a URL fall back
        // to localPath. The same colour is used as placeholder and on error.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            requestManager.load(ImageUrls.appendWidthWebp(item.imageUrl,200))
                .placeholder(R.color.image_preload_color)
                .error(R.color.image_preload_color)
                .into(holder.getView<ImageView>(com.taobao.accs.R.id.image))
        } else {
            requestManager.load(item.localPath)
                .placeholder(R.color.image_preload_color)
                .error(R.color.image_preload_color)
                .into(holder.getView<ImageView>(com.taobao.accs.R.id.image))
        }

        // Status 2 rows and type 1 rows hide the label; status 1 shows "under review", and any
        // other status shows "to be uploaded".
        if (holder.itemViewType == 1 || item.status == 2) {
            holder.setGone(R.id.tv_status, true)
        } else {
            holder.setGone(R.id.tv_status, false)
            holder.setText(
                R.id.tv_status, if (item.status == 1) {
                    R.string.under_review
                } else {
                    R.string.to_be_upload
                }
            )
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val defViewHolder = super.onCreateDefViewHolder(parent, viewType)
        // The delete button's visibility is fixed when the holder is created, since a holder only
        // ever serves one view type.
        defViewHolder.setGone(R.id.del, defViewHolder.itemViewType == 1)
        return defViewHolder
    }

    override fun setList(list: Collection<UserAlbumBean>?) {
        super.setList(list)
        if (data.size >= 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun addData(newData: Collection<UserAlbumBean>) {
        super.addData(newData)
        if (data.size >= 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }
}
