/*
 * Shows a bottom sheet of H5 game entrances in a four-column grid and routes each tap by game
 * type. Non-H5 entries only show a toast, full-screen games open in a WebView with the room id
 * appended, and the rest open together in an H5GamesDialog starting at the tapped game.
 */
package app.chatroom.tools

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.databinding.ViewChatRoomBottomToolsDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomGamesEntranceAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.group2.AVChatRoomViewModel
import chatroom2.ChatRoomManager
import chatroom.games.H5GamesDialog
import toast.ToastUtils

class ChatRoomBottomToolsDialog : BaseDialogFragment<ViewChatRoomBottomToolsDialogBinding, AVChatRoomViewModel>() {

  /**
   * The view model comes from the hosting activity with the key below, so it outlives this dialog.
   */
  override fun getViewModelOwner(): ViewModelStoreOwner {
    return requireActivity()
  }

  override fun getViewModelKey(): String {
    return "av_chat_room_view_model"
  }

  override fun createConfig(): BaseDialogFragment.DialogConfig {
    val config = super.createConfig()
    config.gravity = Gravity.BOTTOM
    config.fullWidth = true
    config.transparentBackdrop = true
    return config
  }

  override fun initView(bundle: Bundle?) {
    val viewPartyGame: View = binding.viewPartyGame
    viewPartyGame.visibility = View.GONE
    val recyclerGame = binding.recyclerGame
    with(recyclerGame) {
      layoutManager = GridLayoutManager(this.context, 4)
      adapter =
          ChatRoomGamesEntranceAdapter(this.context).apply {
            setOnItemClickListener { adapter, view, position ->
              onGameItemClick(recyclerGame, adapter, view, position)
            }
            // Takes the current value only once; later changes to h5Games are not pushed to this
            // adapter here.
            setList(viewModel.h5Games.value)
          }
    }
  }

  private fun onGameItemClick(
      recyclerViewGame: RecyclerView,
      adapter: BaseQuickAdapter<*, *>,
      view: View,
      position: Int
  ) {
    if (adapter !is ChatRoomGamesEntranceAdapter) {
      return
    }

    val games = adapter.data as MutableList<H5GamesBean>
    val bean = games[position]
    // A non-zero gameId marks a non-H5 game; the sheet stays open after the toast.
    if (bean.gameId != 0) {
      // 非 H5 游戏, 提示更新版本
      ToastUtils.toastShort(recyclerViewGame.context, R.string.update_version)
      return
    }
    // Returns without dismissing, so the sheet stays open for an entry with no url.
    if (TextUtils.isEmpty(bean.url)) {
      return
    }

    if (bean.isFullScreen) {//全屏游戏直接用 WebView 打开
      val url = AppHelper.buildUrlWithParams(
        bean.url,
        "room_id=${ChatRoomManager.getInstance().roomId}"
      )
      WebViewActivity.startWithTitle(recyclerViewGame.context, url, "")
    } else if (activity != null) {
      var pos = 0
      val h5GamesList: ArrayList<H5GamesBean> = arrayListOf()
      // Collects the semi-transparent H5 games and records where the tapped one lands, e.g.
      // entries [full-screen A, B, D] with D tapped give [B, D] and pos 1; if no url matches, pos
      // stays 0, and with duplicate urls the last match wins.
      games.forEachIndexed { i, h5Game ->
        if (h5Game.gameId == 0 && h5Game.rate > 0 && !h5Game.isFullScreen) {//需要半透明窗口
          if (h5Game.url == bean.url) {//找到当前点击的游戏位置
            pos = h5GamesList.size
          }
          h5GamesList.add(h5Game)//游戏入口列表
        }
      }

      H5GamesDialog.newInstanceForList(h5GamesList, pos)
          .show(activity!!.supportFragmentManager, H5GamesDialog::class.java.simpleName)
    }
    // Reached on both the full-screen and list paths, even when the fragment has no activity.
    dismiss()
  }
}
