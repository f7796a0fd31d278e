/*
 * A generic host screen that picks one fragment and one toolbar title from an integer activityType
 * passed through start. setToolbar reads the type from the intent and onInit uses it, so onInit
 * relies on setToolbar having run first. Type 5 shows family details with the extra bundle as its
 * arguments. updateLiveButton lets a hosted fragment turn the right icon into a live-start button.
 */
package com.lorvofen.liaoba.view.main.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.catalog.LiveRoomLauncher
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityCommonViewBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.community.fragment.HomeNewSquareFragment
import com.lorvofen.liaoba.view.main.fragment.BroadcastFragment
import com.lorvofen.liaoba.view.main.fragment.GiftWallFragment
import com.lorvofen.liaoba.view.main.fragment.HomeLiveListFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import com.welnotec.live.ChatLiveActivity
import family.details.FamilyDetailsFragment

class CommonActivity : ModelMVVMActivity<ActivityCommonViewBinding, BaseViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context?, activityType: Int, bundle: Bundle? = null) {
            // A null context returns quietly, so callers holding a nullable context need no check
            // of their own.
            if (context == null) return
            val intent = Intent(context, CommonActivity::class.java)
            intent.putExtra("activity_type", activityType)
            // The bundle may be null; only type 5 reads it back.
            intent.putExtra("activity_bundle", bundle)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    private var activityType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        //切换为浅色主题
        setTheme(R.style.MainThemeLight)
        super.onCreate(savedInstanceState)
    }

    override fun onInit() {
        val bundle = intent.getBundleExtra("activity_bundle")
        // An unknown type gives no fragment, so the screen shows only a toolbar titled with
        // R.string.loading.
        val fragment = when (activityType) {
            //家族详情
            5 -> FamilyDetailsFragment().apply {
                arguments = bundle
            }
            //聊天房|语聊房
            4 -> HomeNewSquareFragment()
            3 -> BroadcastFragment()
            2 -> HomeLiveListFragment()
            //礼物墙
            1 -> GiftWallFragment()
            else -> null
        }
        fragment?.let {
            supportFragmentManager.beginTransaction().apply {
                // The tag is the fragment's simple class name, and the type 5 menu lookup below
                // finds the fragment by that same tag.
                add(binding.fragment.id, fragment, fragment::class.java.simpleName)
                commit()
            }
        }
        if (activityType == 5) {
            commonToolbar?.showImageRight(R.drawable.icon_more_h) {
                (supportFragmentManager.findFragmentByTag(FamilyDetailsFragment::class.java.simpleName) as? FamilyDetailsFragment)?.showMoreMenu()
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        activityType = intent.getIntExtra("activity_type", 0)
        val title = when (activityType) {
            5 -> R.string.guild_details
            4 -> R.string.fragment_home_tab_discovery_chat_room_new
            3 -> R.string.broadcast
            2 -> R.string.main_tab_item_live
            1 -> R.string.fragment_home_tab_discovery_gift_wall
            else -> R.string.loading
        }
        val toolbar = CommonToolbar.Builder().setTitle(title).build(this)
        return toolbar
    }

    fun updateLiveButton(isCreatingFamily: Boolean) {
        // The live button is shown only when the caller passes true. Otherwise 0 is passed as the
        // right image.
        if (isCreatingFamily) {
            commonToolbar?.showImageRight(R.drawable.icon_main_live) {
                if (LiveRoomLauncher.isInRoom()) {
                    // After confirmation, the current room is left before the permission check
                    // runs, so the user is out of the old room even if the live screen does not
                    // open.
                    LiveRoomLauncher.confirmBeforeEnter(this, LiveRoomLauncher.isInRoom()) {
                        LiveRoomLauncher.leaveCurrentRoom()
                        if (hasCameraPermissions()) {
                            startActivity(Intent(this, ChatLiveActivity::class.java))
                        }
                    }
                } else {
                    if (hasCameraPermissions()) {
                        startActivity(Intent(this, ChatLiveActivity::class.java))
                    }
                }
            }
        } else {
            commonToolbar?.showImageRight(0)
        }
    }

    /**
     * CAMERA and RECORD_AUDIO must both be granted. If either is missing, this requests both with
     * request code 1 and returns false, so the live screen does not open on that tap.
     */
    private fun hasCameraPermissions(): Boolean {
        val hasCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val hasAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        return if (hasCamera == PackageManager.PERMISSION_GRANTED && hasAudio == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                1
            )
            false
        }
    }


}
