/*
 * Shows a two-column, paged grid of live rooms. Pull-to-refresh and load-more both fetch through
 * the view model's getLiveStream, and each liveStream emission of a page number and its items is
 * drawn into the grid. Tapping a room stores it in mRecommendRoomInfo and opens an admin dialog
 * that can recommend or unrecommend the room, open the owner's profile, enter the room, end the
 * live, or pick a new cover. A picked cover is size-checked, uploaded, sent to liveRoomSet for the
 * stored room, and then the list refreshes. Because those later steps all read mRecommendRoomInfo,
 * a newer tap changes which room they act on.
 */
package com.welnotec.live.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import chat.upload.UploadManager
import com.luck.picture.lib.config.SelectMimeType
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.bean.RecommendRoomInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.FragmentRoomLiveListBinding
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorFragment
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import com.welnotec.live.adapter.ChatLiveRoomListAdapter
import com.welnotec.live.api.LiveApi
import com.welnotec.live.viewmodel.RoomLiveStreamViewModel
import com.tencent.qcloud.tuicore.util.ToastUtil
import picture.PictureSelector2
import app.catalog.LiveRoomLauncher
import app.util.AppHelper
import app.util.DialogUtils
import app.util.FileHelper
import app.util.StringFormats
import schedulers.IoScheduler
import io.reactivex.Observable
import kotlinx.coroutines.flow.onEach
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.toFlow
import org.json.JSONArray
import network.ApiClient

class ChatLiveRoomListFragment : ModelMVVMPictureSelectorFragment<FragmentRoomLiveListBinding, RoomLiveStreamViewModel>() {

    /**
     * Created in onViewCreated, so it stays null until the view exists.
     */
    private var adapter: ChatLiveRoomListAdapter? = null

    /**
     * Lets onResume auto-refresh only on the first resume, so coming back to the screen keeps the
     * current list and scroll state.
     */
    private var isLoad = false

    @JvmField
    var mRecommendRoomInfo: RecommendRoomInfo? = null

    /**
     * Both confirm paths refresh the list and show a toast only when the view model callback
     * passes true; on false nothing visible happens.
     */
    fun showRecommendDialog(roomId: String?) {
        LiveRoomRecommendAreaDialog(object : LiveRoomRecommendAreaDialog.LiveRoomConfirmListener {
            // type 2 removes the room from the recommended areas
            override fun onConfirm() {
                viewModel.recommendLiveRoom(2, roomId, null) {
                    if (it) {
                        ToastUtil.toastShortMessage(getString(R.string.chat_room_live_admin_dialog_unrecommend) + getString(R.string.chat_room_live_admin_dialog_recommend_successfully))
                        binding.refresh.autoRefresh()
                    }
                }
            }

            // type 1 recommends the room to the selected areas
            override fun onConfirm2(selectList: JSONArray) {
                viewModel.recommendLiveRoom(1, roomId, selectList) {
                    if (it) {
                        ToastUtil.toastShortMessage(getString(R.string.chat_room_live_admin_dialog_recommend) + getString(R.string.chat_room_live_admin_dialog_recommend_successfully))
                        binding.refresh.autoRefresh()
                    }
                }
            }
        }).show(childFragmentManager, "LiveRoomRecommendAreaDialog")
    }

    @SuppressLint("CheckResult")
    override fun onPictureSelectorImageResult(result: List<String>) {
        super.onPictureSelectorImageResult(result)

        // Only the first picked path is used, and an empty result returns before the loading
        // indicator is shown, so it never stays on screen.
        if (result.isEmpty()) return

        showLoading(getString(R.string.loading))
        // The file's type and size are resolved on the IO scheduler, and the upload is also
        // started from there rather than on the main thread.
        val uploadObserver = FileHelper.getMimeTypeBean(result[0], false)
            .subscribeOn(IoScheduler.scheduler())
            .observeOn(IoScheduler.scheduler()).flatMap {
                Observable.create<String> { emitter ->

                    // GIF covers of 5 MB or more are rejected before uploading
                    if (it.isGif && it.size >= 5 * 1024 * 1024)
                        // Checking isDisposed keeps a cancelled stream from receiving an error.
                        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes, so a GIF of exactly that
                        // size is rejected, while a non-GIF of any size goes on to upload.
                        emitter.run {
                            if (!isDisposed)
                                onError(ResponseThrowable("", StringFormats.formatResource(R.string.file_size_limit, "5M")))
                        }
                    else
                        BaseApplication.getInstance().cache.upload(it.file.absolutePath, "liveroomavatar/", it.isGif, object : UploadManager.UploadCallback {
                            override fun onProgress(progress: Int) {
                                super.onProgress(progress)
                            }

                            override fun onSuccess(url: String, jsonObject: String?) {
                                // The local file is deleted on both success and failure, before
                                // the result is emitted.
                                FileHelper.deleteFile(it.file)

                                emitter.run {
                                    if (!isDisposed)
                                        onNext(url)
                                }
                            }

                            override fun onFailure(error: String?) {
                                FileHelper.deleteFile(it.file)

                                emitter.run {
                                    if (!isDisposed)
                                        // A null error text becomes an empty message.
                                        onError(ResponseThrowable("", error ?: ""))
                                }
                            }

                        })
                }
            }


        // The uploaded URL is sent as "operation" with type "6". room_id is read from
        // mRecommendRoomInfo when this step runs, so it is null if no room was tapped.
        val avatarObservable = uploadObserver.flatMap {
            val api = ApiClient.getInstance().create(LiveApi::class.java)
            api.liveRoomSet(
                RequestParamsBuilder()
                    .put("type", "6")
                    .put("room_id", mRecommendRoomInfo?.room_id)
                    .put("operation", it)
                    .put("op", "live_room_set")
                    .buildParam("room_live")
            )//修改封面
        }

        // flowRequest is given dismissLoading; for each successful result, onEach refreshes the
        // list and hides the loading indicator. Collection runs in lifecycleScope, so it stops
        // with the fragment.
        avatarObservable.toFlow()
            .flowRequest { dismissLoading() }
            .onEach {
                binding.refresh.autoRefresh()
                dismissLoading()
            }.startIn(lifecycleScope)
    }

    override fun onInit() {
    }

    override fun onResume() {
        super.onResume()

        if (isLoad)
            return

        binding.refresh.autoRefresh()
        isLoad = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ChatLiveRoomListAdapter().apply {

            // The tapped item replaces mRecommendRoomInfo before the dialog opens, so every action
            // below uses this room.
            setOnItemClickListener { _, _, position ->

                mRecommendRoomInfo = getItem(position)

                // A null user_no reaches the dialog as an empty string.
                LiveRoomInfoAdminDialog(
                    mRecommendRoomInfo?.user_no.orEmpty(),
                    object : LiveRoomInfoAdminDialog.LiveRoomConfirmListener {
                        override fun onConfirm() {
                            showRecommendDialog(mRecommendRoomInfo?.room_id)
                        }

                        override fun onConfirm2() {
                            UserDetailActivity.start(activity, mRecommendRoomInfo?.user_id)
                        }

                        override fun onConfirm3() {
                            LiveRoomLauncher.enterRoom(
                                view.context,
                                mRecommendRoomInfo?.room_id, true
                            )
                        }

                        override fun onEndLive() {
                            // endLive runs only after the user confirms, and the list is not
                            // refreshed afterwards.
                            DialogUtils.showSimpleConfirm(
                                view.context,
                                AppHelper.getString(R.string.chat_room_live_close_hint)
                            ) {
                                viewModel.endLive(mRecommendRoomInfo?.room_id, mRecommendRoomInfo?.user_id)
                            }
                        }

                        override fun onChangeCover() {
                            // Asks for one cropped, compressed image; the chosen path comes back
                            // through onPictureSelectorImageResult.
                            getPicture(
                                PictureSelector2.Builder()
                                    .setMimeType(SelectMimeType.ofImage())
                                    .setCrop(true)
                                    .setMultiSelect(false)
                                    .setCompress(true)
                                    .build()
                            )
                        }

                    }
                ).show(childFragmentManager, "LiveRoomInfoAdminDialog")

            }

            // Uses the adapter's own page counter for the next request.
            loadMoreModule.setOnLoadMoreListener {
                viewModel.getLiveStream(page)
            }
        }

        binding.refresh.apply {
            setOnRefreshListener {
                // A refresh always asks for page 1, so the observer below can tell a refresh from
                // a load-more.
                viewModel.getLiveStream(1)
            }
        }

        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycler.adapter = adapter

        // first is the page number and second the items. Only page 1 ends the refresh animation,
        // for example a pull-to-refresh that requests 1 and receives (1, items). The page number
        // is passed to the adapter together with the items.
        viewModel.liveStream.observe(viewLifecycleOwner) {
            if (it.first == 1)
                binding.refresh.finishRefresh()
            adapter?.addDataWithPage(it.first, it.second.toMutableList())
        }

        binding.mIvBack.setOnClickListener {
            activity?.finish()
        }
    }

}
