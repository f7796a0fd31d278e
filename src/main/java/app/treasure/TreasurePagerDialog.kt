/*
 * Builds a horizontal pager of room treasures and opens it on a requested treasure. The list comes
 * from ChatRoomManager and is put in order: treasures not yet received come first with the least
 * remaining time first, and received treasures come last with the most remaining time first. If
 * the requested redId is not in that list but is found in the manager's lazy map, the pager shows
 * only that treasure. Side padding lets the neighbouring pages show at the edges.
 */
package app.treasure

import android.os.Bundle
import app.util.DensityUtils
import chatroom2.ChatRoomManager
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.databinding.ViewTreasureDialogPagerBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

/**
 * 房间宝箱 ViewPager 弹窗
 */
class TreasurePagerDialog : BaseDialogFragment<ViewTreasureDialogPagerBinding,BaseViewModel>() {

    companion object {
        private const val ARG_TREASURE_ID = "treasure_id"

        /**
         * 创建弹窗实例
         *
         * @param treasureId 打开时定位的宝箱ID
         */
        fun newInstance(treasureId: String?): TreasurePagerDialog {
            return TreasurePagerDialog().apply {
                arguments = Bundle().apply {
                    // A null id is allowed. It leaves the pager on its first page.
                    putString(ARG_TREASURE_ID, treasureId)
                }
            }
        }

        private fun compareByRemainTimeDesc(a: TreasureBean, b: TreasureBean): Int {
            // Sorts by remainTime from largest to smallest, using the difference of the two
            // values.
            return b.remainTime - a.remainTime
        }

        private fun compareByRemainTimeAsc(a: TreasureBean, b: TreasureBean): Int {
            return a.remainTime - b.remainTime
        }

    }

    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            // Clear backdrop and full-width window, on top of the base dialog config.
            transparentBackdrop = true
            fullWidth = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // === 获取传入的指定宝箱 redId ===
        val targetRedId = arguments?.getString(ARG_TREASURE_ID)

        // === 获取宝箱数据列表 ===
        var treasures: MutableList<TreasureBean> = ArrayList()

        // 按状态排序：未领取的在前（剩余时间升序），已领取的在后（剩余时间降序）
        if (ChatRoomManager.getInstance().getTreasureInfo().size > 1) {
            val groupReady = mutableListOf<TreasureBean>()  // receive==1: 已领取
            val groupOwn = mutableListOf<TreasureBean>()    // receive!=1

            for (t in ChatRoomManager.getInstance().getTreasureInfo()) {
                when {
                    // Receive 1 goes to the trailing group. Every other status goes to the leading
                    // group.
                    t.receive == 1 -> groupReady.add(t)
                    else -> groupOwn.add(t)
                }
            }

            // 已领取宝箱：剩余时间降序
            groupReady.sortWith { a, b -> compareByRemainTimeDesc(a, b) }
            // 其余宝箱：剩余时间升序
            groupOwn.sortWith { a, b -> compareByRemainTimeAsc(a, b) }

            // 合并：其余宝箱在前 → 已领取在后
            val merged = mutableListOf<TreasureBean>()
            merged.addAll(groupOwn)
            merged.addAll(groupReady)
            // For example, unreceived remainTimes 30 and 10 with received 5 and 20 give the order
            // 10, 30, 20, 5.
            treasures = merged
        } else {
            treasures = ArrayList(ChatRoomManager.getInstance().getTreasureInfo())
        }

        // 查找指定宝箱在列表中的位置，找不到时只显示该宝箱
        var targetIndex = -1
        if (!targetRedId.isNullOrEmpty()) {
            // 按 redId 匹配
            targetIndex = treasures.indexOfFirst { it.redId == targetRedId }

            // 列表中找不到时，从 treasureMapLazy 查找
            if (targetIndex < 0) {
                val foundTreasure = ChatRoomManager.getInstance().getTreasureMapLazy()[targetRedId]
                if (foundTreasure != null) {
                    // The list is replaced by the single treasure and targetIndex stays -1, so the
                    // pager shows that one page. If the map has no match either, the full list is
                    // kept.
                    treasures = mutableListOf(foundTreasure)
                }
            }
        }
        // ========== 空列表处理 ==========
        if (treasures.isEmpty()) {
            // Closes at once when there is nothing to show.
            dismissAllowingStateLoss()
            return
        }

        // === 计算页面间距（让相邻宝箱部分露出）===
        // (屏幕宽 - 260dp 卡片宽度) / 4 作为左右 padding
        val pagerWidth = DensityUtils.getScreenWidth() - getDp(260)
        // For example, a 1080 px screen at 3x density has 1080 - 780 = 300 px left over, which
        // gives 75 px of padding on each side.
        val pageMargin = (pagerWidth / 4.0).toInt()

        binding.viewPager.apply {
            // 设置水平padding，让左右两侧露出部分
            setPadding(
                pageMargin,                         // 左边padding
                binding.viewPager.paddingTop,       // 上（保持不变）
                pageMargin,                         // 右边padding
                binding.viewPager.paddingBottom      // 下（保持不变）
            )

            adapter = TreasurePagerAdapter(childFragmentManager, lifecycle, treasures)
        }

        // === 设置页面变换效果 ===
        binding.viewPager.setPageTransformer(PageTransformer())

        // === 设置预加载页数 ===
        binding.viewPager.offscreenPageLimit = 1

        // 定位到指定宝箱
        if (targetIndex > 0) {
            // Index 0 is already the starting page, so only later positions need a jump.
            binding.viewPager.setCurrentItem(targetIndex, false)  // 不带动画跳转
        }
    }
}
