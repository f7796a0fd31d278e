/*
 * Precomputes display data for a post and its first comment, writing the results onto the beans in
 * place. For each bean it sets relative time text and splits a "|"-separated image string into a
 * list. For comments it sets an image grid height in three tiers; for posts it picks an itemType
 * layout code, the grid box size and one resized thumbnail URL per image. measureSize is the
 * combined entry point: it measures the post against the device width and then the first comment
 * against a separate width.
 */
package app.module

import android.net.Uri
import app.util.DateUtils
import app.util.ImageUrls
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean

open class PostMeasurePresenter<V : BaseView<*>, M : BaseModel> : CommunityPresenter<V, M>() {

    /**
     * Same steps as measureCommentSize; measureSize uses this copy for the first comment.
     */
    private fun measureCommentSizeNew(commentBean: CommentBean, maxWidth: Int) {
        // createTime is compared with the current time in seconds, so the formatted value is the
        // elapsed seconds.
        commentBean.createTimeFormat = DateUtils.formatDuration((System.currentTimeMillis() / 1000).toInt() - commentBean.createTime)
        val imageStr: String? = commentBean.replyImage
        // replyImage must not be null; when it is empty, images keeps whatever value it already
        // had.
        if (imageStr!!.isNotEmpty()) {
            if (imageStr.contains("|")) {
                // For example "a|b|c" gives three entries; a string without "|" becomes a one-item
                // list.
                commentBean.images = ArrayList(imageStr.split("|"))
            } else {
                commentBean.images = arrayListOf(commentBean.replyImage!!)
            }
        }
        val images: ArrayList<String>? = commentBean.images
        if (images != null) {
            commentBean.imgRecyclerWidth = maxWidth
            // One row for 1 to 3 images, two rows for 4 to 6, a square for 7 or more; with
            // maxWidth 900 the heights are 300, 600 and 900.
            if (images.size < 4) {
                commentBean.imgRecyclerHeight = maxWidth / 3
            } else if (images.size < 7) {
                commentBean.imgRecyclerHeight = maxWidth * 2 / 3
            } else {
                commentBean.imgRecyclerHeight = maxWidth
            }
        }
    }


    // 计算帖子评论的图片大小
    fun measureCommentSize(it: CommentBean, maxWidth: Int) {
        // Public form of the comment measurement, with the same tiers as measureCommentSizeNew.
        it.createTimeFormat = DateUtils.formatDuration((System.currentTimeMillis() / 1000).toInt() - it.createTime)

        val imageStr = it.replyImage
        // A null image string fails here; an empty one leaves images unchanged.
        if (imageStr!!.isNotEmpty()) {
            if (imageStr.contains("|")) {
                it.images = ArrayList(imageStr.split("|"))
            } else {
                it.images = arrayListOf(it.replyImage!!)
            }
        }

        val images = it.images
        if (images != null) {
            it.imgRecyclerWidth = maxWidth
            if (images.size < 4) {
                it.imgRecyclerHeight = maxWidth / 3
            } else if (images.size < 7) {
                it.imgRecyclerHeight = maxWidth * 2 / 3
            } else {
                it.imgRecyclerHeight = maxWidth
            }
        }
    }

    /**
     * 测量帖子大小
     */
    fun measurePostSize(bean: PostListBean, deviceWidth: Int, density: Float) {
        bean.createTimeFormat = DateUtils.formatDuration((System.currentTimeMillis() / 1000).toInt() - bean.createTime)

        val imageStr = bean.image
        if (imageStr!!.isNotEmpty()) {
            if (imageStr.contains("|")) {
                bean.images = ArrayList(imageStr.split("|"))
            } else {
                bean.images = arrayListOf(bean.image!!)
            }
        }

        // itemType stays 0 when there are no images and also for 5 or more images, since those
        // branches never set it.
        bean.itemType = 0
        val images: ArrayList<String>? = bean.images
        if (images != null) {
            var thumbWidth = 0
            var thumbHeight = 0

            // 九宫格排布
            if (images.size == 1) {
                // A single image is sized from the w and h query parameters in its URL.
                bean.itemType = 3
                try {
                    val uri = Uri.parse(images[0])
                    // A missing parameter counts as 0; a non-numeric one throws and falls through
                    // to the catch fallback.
                    val imgWidth = (uri.getQueryParameter("w") ?: 0).toString().toInt()
                    val imgHeight = (uri.getQueryParameter("h") ?: 0).toString().toInt()

                    if (imgWidth > imgHeight) {
                        // 宽图
                        bean.imgRecyclerWidth = deviceWidth
                        // Wide image: the box spans the device width, and its height is the scaled
                        // height but never below 13/20 of the width. With width 1080 and a
                        // 1200x600 image, the minimum is 702, the scaled height is 351, so the
                        // height becomes 702.
                        val targetMaxSize = deviceWidth * 13f / 20f
                        val targetHeight = imgHeight * targetMaxSize / imgWidth

                        if (targetHeight < targetMaxSize) {
                            bean.imgRecyclerHeight = targetMaxSize.toInt()
                        } else {
                            bean.imgRecyclerHeight = targetHeight.toInt()
                        }
                    } else {
                        // 竖图
                        require(imgHeight != 0)
                        // Tall or square image: require throws when h is 0, which leads to the
                        // fallback. The height is fixed at 25/27 of the device width, and the
                        // width is scaled to match but kept at least 35/54. With width 1080 and a
                        // 600x1200 image, the height is 1000 and the scaled width 500 is raised to
                        // 700.
                        val maxHeight = deviceWidth * 25f / 27f
                        bean.imgRecyclerHeight = maxHeight.toInt()

                        val targetWidth = imgWidth * maxHeight / imgHeight
                        val targetMaxSize = deviceWidth * 35f / 54f

                        if (targetWidth < targetMaxSize) {
                            bean.imgRecyclerWidth = targetMaxSize.toInt()
                        } else {
                            bean.imgRecyclerWidth = targetWidth.toInt()
                        }
                    }

                    // The single thumbnail is requested at the full box size.
                    thumbWidth = bean.imgRecyclerWidth
                    thumbHeight = bean.imgRecyclerHeight
                } catch (e: Exception) {
                    // The fallback is a square box a third of the device width.
                    bean.imgRecyclerWidth = (deviceWidth / 3f).toInt()
                    bean.imgRecyclerHeight = bean.imgRecyclerWidth
                    thumbWidth = deviceWidth / 3
                    thumbHeight = thumbWidth
                }
            } else if (images.size == 2) {
                // Two images share a half-width row of square cells; itemType 1 is also used for
                // four images.
                bean.itemType = 1
                bean.imgRecyclerWidth = deviceWidth
                bean.imgRecyclerHeight = (deviceWidth / 2f).toInt()
                thumbWidth = bean.imgRecyclerHeight
                thumbHeight = bean.imgRecyclerHeight
            } else if (images.size == 3) {
                // Three images fill one row of third-width squares.
                bean.itemType = 2
                bean.imgRecyclerWidth = deviceWidth
                bean.imgRecyclerHeight = (deviceWidth / 3f).toInt()
                thumbWidth = bean.imgRecyclerHeight
                thumbHeight = bean.imgRecyclerHeight
            } else if (images.size == 4) {
                bean.itemType = 1
                // Four images sit in a square box 2/3 of the device width, but their thumbnails
                // are requested at half the device width.
                bean.imgRecyclerWidth = (deviceWidth * 2f / 3f).toInt()
                bean.imgRecyclerHeight = bean.imgRecyclerWidth
                thumbWidth = deviceWidth / 2
                thumbHeight = thumbWidth
            } else if (images.size < 7) {
                // Five or six images make two rows of third-width cells.
                bean.imgRecyclerWidth = deviceWidth
                bean.imgRecyclerHeight = (deviceWidth * 2f / 3).toInt()
                thumbWidth = deviceWidth / 3
                thumbHeight = thumbWidth
            } else {
                // Seven or more images use a square box of full device width.
                bean.imgRecyclerWidth = deviceWidth
                bean.imgRecyclerHeight = bean.imgRecyclerWidth
                thumbWidth = deviceWidth / 3
                thumbHeight = thumbWidth
            }

            // Thumbnails are rebuilt on each call, one per image in list order, at the size chosen
            // above.
            bean.thumbnails = ArrayList()
            for (image in images) {
                bean.thumbnails?.add(ImageUrls.appendFillSizeWebp(image, thumbWidth, thumbHeight))
            }
        }
    }

    fun measureSize(bean: PostListBean, deviceWidth: Int, postCommentWidth: Int, density: Float) {
        measurePostSize(bean, deviceWidth, density)
        // Only the first comment is measured, using postCommentWidth rather than the device width.
        if (bean.postCommentInfo != null && bean.postCommentInfo!!.isNotEmpty()) {
            measureCommentSizeNew(bean.postCommentInfo!![0], postCommentWidth)
        }
    }
}
