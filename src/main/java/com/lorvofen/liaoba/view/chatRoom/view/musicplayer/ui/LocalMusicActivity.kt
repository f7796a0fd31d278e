/*
 * Lists the device's local music once audio permission is granted, and lets the user add songs to
 * the room's music list or remove them, one at a time or all together. The view model's
 * localMusicList feeds the adapter and the pick-all check box. selectedCount counts the shown
 * songs whose isLocal is true. It is recounted on each list emission, then adjusted by item taps
 * and the pick-all button. Each change calls setResult(RESULT_OK). The activity registers with
 * ChatRoomMusicManager in onCreate and unregisters in onDestroy.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityChatRoomLocalMusicListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.LocalMusicAdapter
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.lorvofen.starvoice.R
import kotlinx.coroutines.launch
import app.music.ChatRoomMusicManager
import app.music.MusicViewModel
import app.util.DeviceHelper

class LocalMusicActivity : ModelMVVMActivity<ActivityChatRoomLocalMusicListBinding, MusicViewModel>() {
    private var musicAdapter: LocalMusicAdapter? = null


    override fun setToolbar(): CommonToolbar {
        return getRoomThemeToolbar().apply {
            setToolbarTitle(R.string.chat_room_local_music_list)
            // The right icon runs checkPermission again, which reloads the list once permission is
            // granted.
            showImageRight(R.drawable.chat_room_music_icon_break) {
                checkPermission()
            }
        }
    }

    override fun onCreate(default: Bundle?) {
        super<ModelMVVMActivity>.onCreate(default)
        // Paired with removeActivity in onDestroy.
        ChatRoomMusicManager.instance.addActivity(this)
    }

    override fun onDestroy() {
        ChatRoomMusicManager.instance.removeActivity(this)
        super<ModelMVVMActivity>.onDestroy()
    }

    // start 0 本地音乐
    @SuppressLint("NotifyDataSetChanged")
    override fun onInit() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.addItemDecoration(
            LineItemDecoration(
                this, R.color.chat_room_dark_line_color, 2, 2
            )
        )
        musicAdapter = LocalMusicAdapter()
        binding.recycler.adapter = musicAdapter

        // Each non-empty emission replaces the whole list, recounts selectedCount and checks the
        // box only when every song is flagged. A null or empty list shows the empty state and
        // leaves the adapter data as it was.
        viewModel.localMusicList.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.progressActivity.showContent()
                musicAdapter?.setList(it)
                musicAdapter?.notifyDataSetChanged()
                binding.radioCheck.isChecked = hasAllSelected(it)
            } else {
                binding.progressActivity.showEmpty(R.drawable.chat_room_music_icon_music, getString(R.string.empty_music_local_list), "")

            }
        }
        // Loading starts only after the permission callback reports success, and the observer
        // above is already attached to receive it.
        checkPermission()
        binding.pickAll.setOnClickListener {
            if (musicAdapter == null || musicAdapter!!.data.size == 0) return@setOnClickListener
            // 1：已加入歌单，0：未加入
            musicAdapter?.data?.forEach {
                // The box still holds its old state here: checked means deselect all (source 0),
                // and unchecked means select all (source 1).
                it?.setSource(if (binding.radioCheck.isChecked) 0 else 1)
            }
            musicAdapter?.notifyDataSetChanged()
            binding.radioCheck.isChecked = !binding.radioCheck.isChecked
            // selectedCount takes the count returned by the manager after it saves or clears the
            // list.
            selectedCount = if(binding.radioCheck.isChecked) {
                ChatRoomMusicManager.instance.saveMusicList(musicAdapter?.data ?: arrayListOf())
            }else{
                ChatRoomMusicManager.instance.clearMusicList()
            }
            setResult(RESULT_OK)
        }

        musicAdapter?.setOnItemClickListener { adapter, view, i ->
            val musicInfo = musicAdapter?.getItem(i) ?: return@setOnItemClickListener
            // Taps toggle the song. A flagged song is removed from my music inside a lifecycle
            // coroutine, an unflagged song is added, and selectedCount moves by one either way.
            val isLocal = musicInfo.isLocal
            if (isLocal){
                musicInfo.setSource(0)
                lifecycleScope.launch {
                    ChatRoomMusicManager.instance.removeFromMyMusic(musicInfo.musicId)
                }
                selectedCount--
            }else{
                musicInfo.setSource(1)
                ChatRoomMusicManager.instance.addMusic(musicInfo)
                selectedCount++
            }
            // E.g. with 4 of 5 songs flagged, tapping the fifth gives 5 == size and checks the
            // box.
            binding.radioCheck.isChecked = selectedCount == musicAdapter?.data?.size
            musicAdapter?.notifyItemChanged(i)
            setResult(RESULT_OK)
        }
    }

    /**
     * Resets and recounts selectedCount as a side effect, and null entries count as unselected.
     * The observer only calls this with a non-empty list.
     */
    private fun hasAllSelected(musicList: List<MusicLoader.MusicInfo?>): Boolean {
        selectedCount = 0
        musicList.forEach {
            if (it != null && it.isLocal) selectedCount++
        }
        return musicList.size == selectedCount
    }

    private var selectedCount = 0

    private fun checkPermission() {
        DeviceHelper.requestAudioPermission(this) { allPermissionGranted ->
            if (allPermissionGranted) {
                viewModel.loadLocalMusicList()
            }
        }
    }

    // end 0 本地音乐
}
