/*
 * Shows the hot video list inside a one-page pager, under a toolbar that carries the room video
 * title and a help icon on the right. The base activity reads getLayout and setToolbar to build
 * the screen and then calls onInit. onInit links the help icon to the rule dialog and then sets
 * the pager adapter. The rule dialog is a confirm dialog built around a custom tips view, with no
 * cancel button. It can be closed either with its confirm button or with the close icon inside the
 * tips view.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.dialog2.ConfirmDialog
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityYoutubeHotVideoBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.FragmentListStateAdapter
import com.lorvofen.liaoba.view.main.fragment.YoutubeHotListFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class YoutubeHotVideoListActivity : ModelMVVMActivity<ActivityYoutubeHotVideoBinding, BaseViewModel>() {
    override fun onInit() {
        // commonToolbar is nullable, so when there is no toolbar the help icon is not added and
        // the dialog can't be opened from here.
        commonToolbar?.showImageRight(R.drawable.ic_help_ask) { view ->
            showRuleDialog(this, view)
        }
        initViewPager()
    }

    private fun initViewPager() {
        // The pager always holds exactly one page, the hot list fragment.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(YoutubeHotListFragment())

        val pagerAdapter =
            FragmentListStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        binding.viewPager.adapter = pagerAdapter
    }

    override fun getViewModelKey(): String {
        return "YoutubeHotVideoListActivity"
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.room_youtube_video_room).build(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_youtube_hot_video
    }


    companion object {
        /**
         * The tips view is inflated without a parent because the dialog adopts it through
         * setCustomView.
         */
        private fun showRuleDialog(activity: YoutubeHotVideoListActivity, view: View?) {
            val tipsView =
                View.inflate(activity, R.layout.dialog_youtube_rule_confirm_tips, null)
            val dialog: ConfirmDialog =
                ConfirmDialog.Builder()
                    .setCustomView(tipsView)
                    .setCancelVisible(false)
                    .setConfirmText(activity.getString(R.string.sure), null)
                    .build(activity)
            // The tips view's own close icon also closes the dialog, in addition to the confirm
            // button.
            tipsView.findViewById<ImageView>(R.id.mIvClose)
                .setOnClickListener { view: View? ->
                    dismissDialog(
                        dialog,
                        view
                    )
                }
            dialog.show()
        }

        private fun dismissDialog(dialog: ConfirmDialog, view: View?) {
            dialog.dismiss()
        }
    }
}
