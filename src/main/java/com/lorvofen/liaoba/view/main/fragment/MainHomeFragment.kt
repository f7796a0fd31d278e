/*
 * Runs the home screen: a live button that opens the live-broadcast activity, and a tab pager that
 * holds one recommended live-list page. A tap on the button first asks LiveRoomLauncher whether a
 * room is already joined; if so, it waits for a confirmation, leaves that room, and then goes
 * through the same camera and microphone check as the plain path. The pager adapter and the
 * TabLayoutMediator are built in onInitView. The mediator is attached only on first visibility and
 * detached in onDestroy.
 */
package com.lorvofen.liaoba.view.main.fragment

import androidx.fragment.app.Fragment
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.databinding.FragmentMainHomeBinding
import com.lorvofen.liaoba.databinding.ItemTabLayoutMainBinding
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import com.welnotec.live.ChatLiveActivity
import app.catalog.LiveRoomLauncher

/**
 * 首页
 */
class MainHomeFragment : BaseVBFragment<FragmentMainHomeBinding, BaseModel, BasePresenter<*, *>>() {

    private var mediator: TabLayoutMediator? = null
    private var adapter: MultiFragmentStateAdapter? = null

    companion object {

    }

    /**
     * Returns true only when both CAMERA and RECORD_AUDIO are granted. Otherwise it asks for both
     * under request code 1 and returns false at once, so the caller skips the launch on that tap.
     */
    private fun checkPermission(): Boolean {
        val permission_camera =
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
        val permission_audio =
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO)
        if (permission_camera == PackageManager.PERMISSION_GRANTED
            && permission_audio == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            1
        )
        return false
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding?.run {
            fragmentMainImg.setImageResource(R.drawable.icon_main_live)
            fragmentMainImg.setOnClickListener {
                // 检查是否已在直播间或房间状态，需要确认
                if (LiveRoomLauncher.isInRoom()) {
                    // isInRoom() is already true on this branch, so true is passed. The lambda is
                    // the action to run once the user confirms.
                    LiveRoomLauncher.confirmBeforeEnter(requireContext(), LiveRoomLauncher.isInRoom()) {
                        // 用户确认后，先离开当前房间，然后检查权限并打开直播界面
                        startLiveAfterPermission()
                    }
                } else {
                    // 不在房间，直接检查权限并打开直播界面
                    if (checkPermission()) {
                        val intent = Intent(requireActivity(), ChatLiveActivity::class.java)
                        startActivity(intent)
                    }
                }
            }

            // fragments and titles are parallel lists: index 0 pairs HomeLiveListFragment with the
            // recommend title, so any new tab must be added to both at the same position.
            val fragments = arrayListOf<Class<out Fragment>>()
            val titles = arrayListOf<String>()
            fragments.add(HomeLiveListFragment::class.java)
            titles.add(getString(R.string.recommend))
            adapter = MultiFragmentStateAdapter(
                fragments,
                childFragmentManager,
                lifecycle,
                arrayListOf(),
                titles
            )
            fragmentMainPager.adapter = adapter
            // The mediator is only built here; tabs appear once onFirstVisible attaches it. Each
            // tab gets its own inflated custom view whose text is the adapter title at that
            // position.
            mediator = TabLayoutMediator(fragmentMainTab, fragmentMainPager) { tab, position ->
                val tabCustomBinding = ItemTabLayoutMainBinding.inflate(layoutInflater).apply {
                    homeCustomTabText.text = adapter!!.getTitle(position)
                }
                tab.customView = tabCustomBinding.root
            }
        }
    }

    override fun onFirstVisible() {
        // TabLayoutMediator.attach throws if the mediator is already attached, so this relies on
        // onFirstVisible firing once per mediator.
        mediator?.attach()
    }

    override fun lazyFetchData() {

    }

    override fun onEvent() {

    }

    override fun getViewImp(): BaseView<*>? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        mediator?.detach()
    }

    fun onPageSelected(position: Int) {
    }

    /**
     * The current room is left before the permission check. If permission is still missing, the
     * user ends up out of the room and no live activity is started on this pass.
     */
    private fun startLiveAfterPermission() {
        // 离开当前房间
        LiveRoomLauncher.leaveCurrentRoom()
        // 检查权限
        if (checkPermission()) {
            val intent = Intent(activity, ChatLiveActivity::class.java)
            startActivity(intent)
        }
    }
}
