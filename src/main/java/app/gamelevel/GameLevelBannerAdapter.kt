/*
 * Binds one banner card per game level, picking the card's look from its level number and its
 * state from the current level and point total passed in through the setters. onCreateHolder
 * inflates a card and caches its views in LevelViewHolder. onBindView then chooses one of three
 * layouts: unlocked, locked, or the current level. Only the current-level layout calls
 * bindProgress, which fills the bar and slides the point label along it. The setters only store
 * values, so they must run before the banner binds, or the cards must be rebound to show new
 * values.
 */
package app.gamelevel

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView

import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView
import com.lorvofen.starvoice.R
import com.youth.banner.adapter.BannerAdapter

import app.util.AppHelper
import app.util.ResourceUtils
import app.util.StringFormats
import app.util.ViewUtils

import util.DateUtil.parseLevel

class GameLevelBannerAdapter(
    private val context: Context,
    private val dataList: List<MyGameLevelInfo.LevelInfo>
) : BannerAdapter<MyGameLevelInfo.LevelInfo, GameLevelBannerAdapter.LevelViewHolder>(dataList) {

    private var myInfo: MyGameLevelInfo.MyInfoData? = null
    private var currentLevel: Int = 0
    private var currentPoint: Long = 0
    /**
     * Offset subtracted from point thresholds before they are compared with currentPoint; it
     * starts at 0 and no method here assigns it.
     */
    private var levelBasePoint: Long = 0

    /**
     * Stores the level that onBindView compares with each card's level; it is read only at bind
     * time and does not trigger a rebind by itself.
     */
    fun setCurrentLevel(currentLevel: Int) {
        this.currentLevel = currentLevel
    }

    fun setCurrentPoint(currentPoint: Long) {
        this.currentPoint = currentPoint
    }

    fun setMyInfo(myInfo: MyGameLevelInfo.MyInfoData?) {
        this.myInfo = myInfo
    }

    /**
     * Levels 1 to 8 each have their own name; any other value, such as 0 or 9, falls back to the
     * level 8 name.
     */
    private fun getLevelName(level: Int): String {
        val res = when (level) {
            1 -> R.string.game_level_1
            2 -> R.string.game_level_2
            3 -> R.string.game_level_3
            4 -> R.string.game_level_4
            5 -> R.string.game_level_5
            6 -> R.string.game_level_6
            7 -> R.string.game_level_7
            8 -> R.string.game_level_8
            else -> R.string.game_level_8
        }
        return AppHelper.getString(res)
    }

    /**
     * Color for the highlighted point count on locked cards: levels 1-3 share one color and 4-7
     * share another. Any other level, including 8, reuses the first color.
     */
    private fun getLevelColor(level: Int): Int {
        val bkgColor = when (level) {
            1, 2, 3 -> "#B20000"
            4, 5, 6, 7 -> "#FFCC00"
            else -> "#B20000"
        }
        return Color.parseColor(bkgColor)
    }

    /**
     * attachToRoot is false because the banner's RecyclerView attaches the view itself; parent is
     * still passed so the card's layout params resolve against it.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_game_level_detail_card, parent, false)
        return LevelViewHolder(view)
    }

    override fun onBindView(
        holder: LevelViewHolder?,
        data: MyGameLevelInfo.LevelInfo?,
        position: Int,
        size: Int
    ) {
        // A null holder or null data leaves the card as it was.
        if (holder == null || data == null) return
        // 标题
        holder.titleText.text = getLevelName(parseLevel(data.level))
        applyLevelTextColor(holder.titleText,parseLevel(data.level))

        // The background and big icon follow the same 1-8 mapping as the name, with level 8 as the
        // fallback for out-of-range values.
        holder.cardImage.setImageDrawable(ResourceUtils.getDrawable(
            when (parseLevel(data.level)) {
                1 -> R.drawable.ic_game_level_1_bg
                2 -> R.drawable.ic_game_level_2_bg
                3 -> R.drawable.ic_game_level_3_bg
                4 -> R.drawable.ic_game_level_4_bg
                5 -> R.drawable.ic_game_level_5_bg
                6 -> R.drawable.ic_game_level_6_bg
                7 -> R.drawable.ic_game_level_7_bg
                8 -> R.drawable.ic_game_level_8_bg
                else -> R.drawable.ic_game_level_8_bg
            }
        ))
        // Lets the background flip in right-to-left layouts; the safe call skips a null drawable.
        holder.cardImage.drawable?.isAutoMirrored = true
        holder.cardIconImage.setImageDrawable(ResourceUtils.getDrawable(
            when (parseLevel(data.level)) {
                1 -> R.drawable.ic_game_level_1_big
                2 -> R.drawable.ic_game_level_2_big
                3 -> R.drawable.ic_game_level_3_big
                4 -> R.drawable.ic_game_level_4_big
                5 -> R.drawable.ic_game_level_5_big
                6 -> R.drawable.ic_game_level_6_big
                7 -> R.drawable.ic_game_level_7_big
                8 -> R.drawable.ic_game_level_8_big
                else -> R.drawable.ic_game_level_8_big
            }
        ))

        // Unlocked branch, taken when the card's level is below the current level or when the
        // current level equals the number of cards. In the second case every card takes this
        // branch: with 8 cards and currentLevel 8, cards 1-8 all show as unlocked, and only card
        // 8, whose level equals the list size, also shows the point total.
        if (parseLevel(data.level) < currentLevel || currentLevel == dataList.size) {
            // 已解锁提示
            holder.unlockText.visibility = View.VISIBLE
            applyLevelTextColor(holder.unlockText,parseLevel(data.level))
            holder.unlockText.setText(R.string.svip_unlocked)
            if (parseLevel(data.level) == dataList.size) {
                holder.unlockHintText.visibility = View.VISIBLE
                applyLevelTextColor(holder.unlockHintText,parseLevel(data.level))
                holder.unlockHintText.text = StringFormats.formatResourceMessage(R.string.game_level_current_point,currentPoint.toString())
            } else {
                holder.unlockHintText.visibility = View.GONE
            }

            // Holders are reused across positions, so each branch hides the views that another
            // branch may have shown. The lock icon is picked by level with 8 as the fallback.
            ViewUtils.setCompoundDrawable(
                holder.unlockText, when (parseLevel(data.level)) {
                    1 -> R.drawable.ic_game_level_lock_1
                    2 -> R.drawable.ic_game_level_lock_2
                    3 -> R.drawable.ic_game_level_lock_3
                    4 -> R.drawable.ic_game_level_lock_4
                    5 -> R.drawable.ic_game_level_lock_5
                    6 -> R.drawable.ic_game_level_lock_6
                    7 -> R.drawable.ic_game_level_lock_7
                    8 -> R.drawable.ic_game_level_lock_8
                    else -> R.drawable.ic_game_level_lock_8
                }, 0
            )
            // 升级文字（隐藏）
            holder.upgradeText.visibility = View.GONE
            // 解锁下一个
            holder.unlockNextText.visibility = View.GONE
            // 当前积分值
            holder.pointText.visibility = View.GONE
            // 进度条文案
            holder.progressHintText.visibility = View.GONE
            // 进度条
            holder.progressView.visibility = View.GONE

        } else if (parseLevel(data.level) > currentLevel) {
            // 升级文字（隐藏）
            holder.upgradeText.visibility = View.GONE
            // 解锁下一个
            holder.unlockNextText.visibility = View.VISIBLE
            // Locked branch, taken for levels above the current one.
            applyLevelTextColor(holder.unlockText,parseLevel(data.level))
            applyLevelTextColor(holder.unlockNextText,parseLevel(data.level))
            // Clears any lock icon that an unlocked binding may have left on this recycled holder.
            ViewUtils.setCompoundDrawable(holder.unlockText, 0, 0)

            // Points still needed to reach this level: data.point 5000, levelBasePoint 0 and
            // currentPoint 1200 give "3800". If currentPoint already exceeds the threshold, the
            // string starts with a minus sign, and its length counts that sign.
            val point =  "${(data.point - levelBasePoint)-currentPoint}"
            // 文本和数字(带样式)
            val showText = StringFormats.formatResourceMessage(
                R.string.mine_game_level_upgrade_level,
                point,
                getLevelName(parseLevel(data.level))
            )

            // Spannable处理
            val spannable = SpannableStringBuilder(showText)

            // 设置数字部分样式
            spannable.setSpan(
                RelativeSizeSpan(1.2f),
                0, point.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Both spans cover characters 0 until point.length, so they enlarge and color the
            // number only if the mine_game_level_upgrade_level format places the point value at
            // the very start. With "3800" they cover characters 0-3.
            spannable.setSpan(
                ForegroundColorSpan(getLevelColor(parseLevel(data.level))),
                0, point.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            holder.unlockNextText.text = spannable

            // 当前积分值
            holder.pointText.visibility = View.GONE
            // 已解锁提示
            holder.unlockText.visibility = View.GONE
            // 进度条文案
            holder.progressHintText.visibility = View.GONE
            // 进度条
            holder.progressView.visibility = View.GONE
        } else {
            // 已解锁提示
            holder.unlockText.visibility = View.GONE
            // 解锁下一个
            holder.unlockNextText.visibility = View.GONE
            // 解锁说明
            holder.unlockHintText.visibility = View.GONE
            // 当前积分值
            holder.pointText.visibility = View.VISIBLE
            // 进度条文案
            holder.progressHintText.visibility = View.VISIBLE
            // 进度条
            holder.progressView.visibility = View.VISIBLE
            // 升级文字
            holder.upgradeText.visibility = View.VISIBLE

            // Current-level branch, taken when the card's level equals currentLevel and
            // currentLevel is not the card count. The label shows the raw point total, which
            // bindProgress later slides along the bar.
            holder.pointText.text = currentPoint.toString()

            // 升级文字
            holder.upgradeText.text = StringFormats.formatResourceMessage(
                R.string.mine_game_level_upgrade,
                "${(data.nextLevelPoint - levelBasePoint) - currentPoint}"
            )
            // The upgrade text uses nextLevelPoint minus levelBasePoint minus currentPoint: 3000
            // and 1200 give 1800.
            applyLevelTextColor(holder.upgradeText,parseLevel(data.level))

            // Runs after the point label's text is set, because bindProgress positions that label.
            bindProgress(holder.itemLayout, holder.progressView,holder.pointText,  data)

            // 进度条文案
            applyLevelTextColor(holder.progressHintText,parseLevel(data.level))
            // The hint shows the absolute next-level threshold, with no levelBasePoint subtracted.
            holder.progressHintText.text = "${data.nextLevelPoint}"
        }
    }

    /**
     * Styles the bar and sets its fill to currentPoint as a share of the current level's range. It
     * then slides pointText to the end of the fill; anchorView only serves to queue that work.
     */
    private fun bindProgress(anchorView: View, progressView: CustomProgressView, pointText: TextView, data: MyGameLevelInfo.LevelInfo) {
        // 初始化进度条配置
        val progressConfig = CustomProgressView.ProgressConfig().apply {
            mainPaintColor = "#F9B61B".toColorInt()
            secondPaintColor = "#F9B61B".toColorInt()
            main_p_cap = 0
            main_path_color = "#613100".toColorInt()
            second_path_color = "#613100".toColorInt()
        }
        // The config is rebuilt and applied on every bind, so bars on recycled holders always get
        // the same colors.
        progressView.setConfigs(progressConfig)
        // 计算进度
        val earnedPoint = currentPoint
        val levelRange = data.nextLevelPoint - levelBasePoint
        // A zero range yields 0. Dividing by zero would give Infinity, or NaN when currentPoint is
        // also 0, and NaN would pass through both coerce calls. Example: currentPoint 1200 over a
        // range of 3000 gives 40, and 4500 points would give 150, clamped to 100.
        val progress = if (levelRange != 0L) {
            // 百分比
            val percent = (earnedPoint * 100f) / levelRange
            // 限制在0~100范围内
            percent.coerceAtLeast(0f).coerceAtMost(100f)
        } else 0f
        progressView.setCurrentProgress(progress)

        // 布局完成后按进度平移积分文字
        anchorView.post {
            progressView.post {
                pointText.post {
                    val offset = progressView.width * (progress / 100) + 0.5f
                    pointText.translationX = if (AppHelper.isRtl) -offset else offset
                }
            }
        }
    }

    /**
     * 根据等级设置文字颜色
     */
    private fun applyLevelTextColor(textView:TextView,level:Int) {
        // Text color for titles, hints and upgrade text per level 1-8; any other value gets a
        // fallback color.
        val bkgColor = when (level) {
            1 -> "#4A1D01"
            2 -> "#2C2A2A"
            3 -> "#523003"
            4 ->  "#073A43"
            5 ->  "#00135A"
            6 ->  "#330050"
            7 ->  "#4F0000"
            8 ->  "#68390A"
            else -> "#ffffff"
        }
        textView.setTextColor(Color.parseColor(bkgColor))
    }


    /**
     * Finds each child view once when the holder is created, so every bind reuses these references
     * instead of searching the card again.
     */
    class LevelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardImage: ImageView = view.findViewById(R.id.card)
        val cardIconImage: ImageView = view.findViewById(R.id.cardIcon)
        val unlockText: TextView = view.findViewById(R.id.tv_unlock)
        val unlockNextText: TextView = view.findViewById(R.id.tv_unlock_next)
        val unlockHintText: TextView = view.findViewById(R.id.tv_unlock_hint)
        val progressView: CustomProgressView = view.findViewById(R.id.progress_view)
        val pointText: TextView = view.findViewById(R.id.tv_point)
        val progressHintText: TextView = view.findViewById(R.id.tv_progress_hint)
        val upgradeText: TextView = view.findViewById(R.id.tv_upGrade)
        val titleText: TextView = view.findViewById(R.id.tv_title)
        val itemLayout: View = view.findViewById(R.id.item_view)
    }
}
