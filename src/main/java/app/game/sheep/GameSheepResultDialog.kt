/*
 * Shows the sheep game's end-of-match result and sends its buttons back to the shared
 * GameSheepMatchViewModel. show() reads the match info and the current creator and acceptor
 * LiveData values from that view model to pick the title image, the buttons and both player
 * panels, then passes the content view to shareToCommunity. A rematch stops the view model's
 * countdown before asking for a new match. showReadyState() restarts a countdown only while the
 * dialog is showing.
 */
package app.game.sheep

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.AppHelper
import app.util.ImageLoader3
import app.util.ResourceUtils
import com.lorvofen.liaoba.databinding.DialogGameSheepResultBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

/**
 * 结果弹窗
 */
class GameSheepResultDialog(activity: FragmentActivity, private val viewModel: GameSheepMatchViewModel) : BaseMvvmDialog<DialogGameSheepResultBinding, BaseViewModel>(activity) {
  private val winColor = Color.parseColor("#f2bc46")
  private val loseColor = Color.parseColor("#a3a3a3")

  override fun initOptions() {
    mPickerOptions.apply {
      animGravity = Gravity.CENTER
      cancelable = false
      animEnabled = false
    }
    animGravity = Gravity.CENTER
  }

  override fun initView() {
    binding.btnAgain.setOnClickListener(::onAgainClick)
    binding.exit.setOnClickListener(::onExitClick)
    binding.btnAddFriend.setOnClickListener(::onAddFriendClick)
  }

  // 点击“再来一局”按钮
  private fun onAgainClick(v: View) {
    // The countdown started by showReadyState() is stopped first, so it does not keep running once
    // a rematch is requested.
    viewModel.stopCountdown()
    viewModel.rematch()
    dismiss()
  }

  // 点击退出按钮
  private fun onExitClick(v: View) {
    activity.finish()
  }

  // 添加好友按钮
  private fun onAddFriendClick(v: View) {
    // Hidden before the request goes out so a second tap cannot send another; it stays hidden even
    // when buildUserInfo returns null.
    binding.btnAddFriend.visibility = View.GONE
    viewModel.buildUserInfo(viewModel.getMatchInfo(), AppHelper.getUserId())?.let {
      viewModel.sendFriendRequest(it.userId)
    }
  }

  @SuppressLint("SetTextI18n")
  override fun show() {
    super.show()
    val b = binding
    var resultIcon: Drawable? = null
    // 本局匹配信息
    viewModel.getMatchInfo()?.also { sheepMatchInfo->
      // 胜利
      if (TextUtils.equals(AppHelper.getUserId(), sheepMatchInfo.winnerId)) {
        // Add friend appears only when isFriend is not 1, and the loser branch applies the same
        // rule, so the two branches differ only in the title image.
        b.btnAddFriend.visibility = if (sheepMatchInfo.isFriend == 1) View.GONE else View.VISIBLE
        b.btnAgain.visibility = View.VISIBLE
        resultIcon = ResourceUtils.getDrawable(R.drawable.game_sheep_result_title_win)
      } else if (TextUtils.equals(AppHelper.getUserId(), sheepMatchInfo.creatorId) || TextUtils.equals(AppHelper.getUserId(), sheepMatchInfo.acceptorId)) {
        b.btnAddFriend.visibility = if (sheepMatchInfo.isFriend == 1) View.GONE else View.VISIBLE
        b.btnAgain.visibility = View.VISIBLE
        // 失败了，有"再来一局"按钮
        resultIcon = ResourceUtils.getDrawable(R.drawable.game_sheep_result_title_lose)
      } else {
        // 非对局双方，没有"再来一局"按钮
        b.btnAgain.visibility = View.GONE
      }
      if (TextUtils.equals(sheepMatchInfo.winnerId, "0")) {
        // winnerId 为 "0" 时也显示胜利标题
        resultIcon = ResourceUtils.getDrawable(R.drawable.game_sheep_result_title_win)
      }
      // For a viewer who is neither winner, creator nor acceptor, resultIcon stays null unless
      // winnerId is "0", so the title image is cleared.
      b.imgTitle.setImageDrawable(resultIcon)
    }
    // 准备中提示，先隐藏
    b.tvReady.visibility = View.GONE

    // 更新发起者的用户信息
    viewModel.getCreatorInfoLiveData().value?.also {
      // Only the LiveData's current value is read; if it is null, the creator panel keeps whatever
      // an earlier show() or the layout left there.
      ImageLoader3.loadDrawableWithPlaceholder(GlideHelper.withContext(context), it.avatar, R.drawable.game_sheep_def_avatar).into(b.avatarStart)
      b.nameStart.text = it.nickname
      b.userNoStart.text = "ID:${it.userNo}"
      ImageLoader3.setDefaultImage(b.iconSexStart, it.sex)
      b.iconWinStart.visibility = if (it.isWin) View.VISIBLE else View.GONE
      b.tvSourceStart.text = it.sourceNumber
      b.tvSourceStart.setTextColor(if (it.isWin) winColor else loseColor)
      ImageLoader3.loadDefaultImage(GlideHelper.withContext(context), it.countryFlag).into(b.countryFlagStart)
    }
    // 更新接受者的用户信息
    viewModel.getAcceptorInfoLiveData().value?.also {
      ImageLoader3.loadDrawableWithPlaceholder(GlideHelper.withContext(context), it.avatar, R.drawable.game_sheep_def_avatar).into(b.avatarEnd)
      b.nameEnd.text = it.nickname
      b.userNoEnd.text = "ID:${it.userNo}"
      ImageLoader3.setDefaultImage(b.iconSexEnd, it.sex)
      b.iconWinEnd.visibility = if (it.isWin) View.VISIBLE else View.GONE
      b.tvSourceEnd.text = it.sourceNumber
      b.tvSourceEnd.setTextColor(if (it.isWin) winColor else loseColor)
      ImageLoader3.loadDefaultImage(GlideHelper.withContext(context), it.countryFlag).into(b.countryFlagEnd)
    }
    // Runs after the title and both panels are filled in, so the view it receives already shows
    // the final result.
    viewModel.shareToCommunity(binding.sheepResultViewContent)
  }

  /**
   * 显示准备中状态
   */
  fun showReadyState() {
    // Returns early for a dialog that is not on screen, so no countdown starts behind it.
    if (!isShowing) return
    // 将准备中提示显示出来
    binding.tvReady.visibility = View.VISIBLE
    // 开始倒计时
    viewModel.startCountdown(29L, 2)
  }

  override fun getLayout(): Int {
    return R.layout.dialog_game_sheep_result
  }

  override fun onBackPressed() {
    // 获取宿主activity
    val host = activity as? GameSheepMatchActivity
    // Back presses go to the host only when it is a GameSheepMatchActivity; with any other host
    // they are ignored and the dialog stays open.
    host?.onBackPressed()
  }
}
