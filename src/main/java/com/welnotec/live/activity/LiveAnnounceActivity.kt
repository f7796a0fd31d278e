/*
 * Edits a room's announcement. The text field is filled from the "announce" extra, and the
 * keyboard opens after a short delay. On confirm, the text and the "roomId" extra are sent as a
 * live_room_set request, and the screen closes when a result comes back. A main-looper handler
 * holds the delayed keyboard task, which onDestroy clears.
 */
package com.welnotec.live.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.notification.KeyboardUtils
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.lorvofen.liaoba.databinding.ActivityRoomLiveAnnounceBinding
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.starvoice.R
import com.welnotec.live.api.LiveApi
import com.tencent.qcloud.tuicore.util.ToastUtil
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.toFlow
import kotlinx.coroutines.flow.onEach
import network.ApiClient

class LiveAnnounceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRoomLiveAnnounceBinding
    private var mProgress: SVProgressHUD? = null
    private val mHandler = Handler(Looper.getMainLooper())

    /** 设置公告 */
    private fun setRoomAnnounce(type: String, content: String, roomId: String?) {
        // The content goes in "operation", "op" is fixed, and the whole set is built under the
        // "room_live" key.
        val liveApi = ApiClient.instance.retrofit.create(LiveApi::class.java)
        val params = RequestParamsBuilder()
            .put("type", type)
            .put("room_id", roomId)
            .put("operation", content)
            .put("op", "live_room_set")
            .buildParam("room_live")

        // On error only a toast is shown and the screen stays open, so the user can try again.
        val flow = flowRequest(
            liveApi.liveRoomSet(params).toFlow(),
            onError = {
                ToastUtil.toastShortMessage(it.message)
            })
            .onEach {
                finish()
            }
        // lifecycleScope is cancelled when the activity is destroyed, so a late reply cannot call
        // finish afterwards.
        flow.startIn(lifecycleScope)
    }

    /**
     * Checking isShowing first keeps repeated calls from showing the HUD twice or dismissing it
     * twice.
     */
    private fun showLoad(isShow:Boolean){
        if (isShow){
            mProgress?.apply {
                if (!isShowing){
                    showWithStatus(getString(R.string.loading))
                }
            }
        }else{
            mProgress?.apply {
                if (isShowing){
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomLiveAnnounceBinding.inflate(layoutInflater)
        if (mProgress == null){
            mProgress = SVProgressHUD(this)
        }
        setContentView(binding.root)

        binding.mIvBack.setOnClickListener { finish() }
        binding.mEt.setText(intent?.getStringExtra("announce") ?: "")
        // Puts the cursor after the pre-filled text.
        binding.mEt.setSelection(binding.mEt.length())

        // 弹出键盘
        mHandler.postDelayed({
            // The keyboard is shown 200 ms after onCreate instead of at once.
            KeyboardUtils.showKeyboard(binding.mEt)
        }, 200)

        binding.mTvConfirm.setOnClickListener {
            // The room id is sent as given and may be null if the extra is missing.
            setRoomAnnounce("2", binding.mEt.text.toString(), intent?.getStringExtra("roomId"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the keyboard task if it is still pending, so it cannot run after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

}
