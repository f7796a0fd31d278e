/*
 * Scales and shifts ViewPager2 pages by their offset from the center, so neighbors look smaller
 * and tucked in toward the centered page. Side pages shrink linearly toward 0.9 at one page away,
 * are pulled inward by a tenth of the page width per page of offset, and sit at lower elevation
 * than the centered page.
 */
package app.treasure

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class PageTransformer : ViewPager2.PageTransformer {

    private val MIN_SCALE = 0.9f
    private val MAX_SCALE = 1.0f

    /**
     * 页面滑动动画转换器
     * @param page 当前页面
     * @param position 页面位置（-1.0 ~ 1.0 之间的float值）
     *               0.0 表示页面居中，负值表示页面在左侧，正值表示页面在右侧
     *               绝对值越大，页面离中心越远
     */
    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        val translationRatio = 0.1f

        when {
            position == 0f -> {
                // 当前页面居中状态
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
                page.elevation = 8f
            }

            // At position 0.5 the page gets scale 0.95, translationX of -0.05 page widths and
            // elevation 3. Nothing clamps position, so pages further out keep shrinking.
            position > 0f -> {
                // 右侧页面
                page.translationX = -pageWidth * translationRatio * position
                page.scaleX = MAX_SCALE - (MAX_SCALE - MIN_SCALE) * position
                page.scaleY = MAX_SCALE - (MAX_SCALE - MIN_SCALE) * position
                page.elevation = 4f - position * 2
            }

            position < 0f -> {
                // 左侧页面
                page.translationX = -pageWidth * translationRatio * position
                page.scaleX = MAX_SCALE - (MAX_SCALE - MIN_SCALE) * abs(position)
                page.scaleY = MAX_SCALE - (MAX_SCALE - MIN_SCALE) * abs(position)
                page.elevation = 4f - abs(position) * 2
            }
        }
    }

}
