/*
 * Shows the user's album in a three-column grid capped at nine images, where new pictures can be
 * picked and existing ones deleted. An entry with no id is a local pick that has not been uploaded
 * yet. Whether any such entry exists decides if the toolbar offers save, which hands the list to
 * the presenter. The presenter answers through upLoadSuccess, deleteSuccess, getMyAlbumList or
 * showErrorWithStatus, and each of these dismisses the loading HUD. After an upload or delete,
 * only entries with an id are returned to the caller under "user_album". While fewer than nine
 * images are present, a footer cell opens the picker.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.databinding.ActivityMyAlbumBinding
import com.lorvofen.liaoba.model.mine.MyAlbumLogic
import com.lorvofen.liaoba.presenter.mine.impl.MyAlbumPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.MyAlbumContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.mine.adapter.MyAlbumListAdapter
import com.lorvofen.starvoice.R
import app.util.DensityUtils
import app.util.DialogUtils
import media.MediaPathUtils
import picture.PictureSelector2
import toast.ToastUtils

/**
 * 我的相册
 */
class MyAlbumActivity :
    ModelVBPictureSelectorActivity<ActivityMyAlbumBinding, MyAlbumLogic, MyAlbumPresenterImp>(),
    MyAlbumContract.View {

    companion object {

        /**
         * The list is wrapped in a nested bundle under "bundle" because onInitView reads it from
         * there. The result comes back to the calling activity's onActivityResult with request
         * code 4354.
         */
        fun start(activity: Activity, existList: ArrayList<UserAlbumBean>?) {
            val intent = Intent(activity, MyAlbumActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList("album_list", existList)
            intent.putExtra("bundle", bundle)
            activity.startActivityForResult(
                intent,
                4354
            )
        }

    }

    private var adapter: MyAlbumListAdapter? = null

    /**
     * 相册未满时添加选图入口
     */
    private fun addAddFooter() {
        adapter?.also {
            // The footer is added only when there are fewer than nine images and no footer yet, so
            // repeated calls after deletes do not stack footers.
            if (it.data.size < 9 && it.footerLayoutCount <= 0) {
                // Lays the footer out in the grid like a regular cell instead of a full-width row.
                it.setFooterViewAsFlow(true)
                val footer = LayoutInflater.from(this).inflate(R.layout.item_my_album, null)
                val param = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val gap = DensityUtils.dpToPx(5f)
                param.setMargins(gap, gap, gap, gap)
                footer.layoutParams = param
                footer.setOnClickListener {
                    openImagePicker()
                }
                it.addFooterView(footer)
            }
        }
    }

    /**
     * Save shows only while at least one entry lacks an id, that is, while some pick is not
     * uploaded. Otherwise the right-hand text is cleared and its click action removed.
     */
    private fun updateSaveButton() {
        var needUpload = false
        adapter?.data?.also {
            for (bean in it) {
                if (TextUtils.isEmpty(bean.id)) {
                    needUpload = true
                    break
                }
            }
        }
        if (needUpload) {
            commonToolbar?.showTextRight(R.string.save) {
                uploadAlbum()
            }
        } else {
            commonToolbar?.showTextRight("", null)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val albumBundle = intent?.getBundleExtra("bundle")
        val existList =
            albumBundle?.getParcelableArrayList<UserAlbumBean>("album_list") ?: arrayListOf()

        // The album is fetched only when the caller sets need_load_data; the HUD is dismissed by
        // whichever presenter callback answers.
        if (intent?.getBooleanExtra("need_load_data", false) == true) {
            showHUD(R.string.loading)
            mPresenter?.getUserInfo()
        }

        adapter = MyAlbumListAdapter(this)
        viewBinding.recycler.run {
            layoutManager = GridLayoutManager(this@MyAlbumActivity, 3)
            adapter = this@MyAlbumActivity.adapter
        }
        adapter?.also {
            // The list is set before the footer so that the size check in addAddFooter counts the
            // existing images.
            it.setList(existList)
            addAddFooter()
        }
        viewBinding.tvRule.text =
            StringBuilder().append("${getString(R.string.photo_album_upload_hint)}\n").append("${getString(R.string.photo_album_upload_hint2)}")
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder()
            .setTitle(R.string.photo_album)
            .build(this)
    }


    /**
     * Keeps entries that already have an id, drops local picks and appends the returned beans. For
     * example, 3 saved and 2 local entries with 2 beans returned leave 5 entries.
     */
    override fun upLoadSuccess(data: List<UserAlbumBean>) {
        commonToolbar?.showTextRight("", null)
        ToastUtils.showRes(this, R.string.save_success)
        adapter?.also {
            val newData = arrayListOf<UserAlbumBean>()
            it.data.forEach {
                if (!TextUtils.isEmpty(it.id)) {
                    newData.add(it)
                }
            }
            newData.addAll(data)
            it.setList(newData)
        }
        setAlbumResult()
        dismiss()
    }

    override fun deleteSuccess(position: Int, id: String) {
        adapter?.also {
            // Position and id are checked again because the list may have changed while the delete
            // was pending; on a mismatch the list is left untouched.
            if (position < it.data.size && id == it.data[position].id) {
                it.remove(position)
            }
            // A delete can bring the count under nine, so the add footer is restored if it is
            // missing.
            addAddFooter()
        }
        setAlbumResult()
        dismiss()
    }

    /**
     * Only entries with a non-empty id are reported to the caller; local picks still waiting for
     * upload are left out.
     */
    private fun setAlbumResult() {
        val list = arrayListOf<UserAlbumBean>()
        adapter?.apply {
            data?.forEach {
                if (!TextUtils.isEmpty(it.id)) {
                    list.add(it)
                }
            }
        }
        setResult(Activity.RESULT_OK, Intent().apply {
            putParcelableArrayListExtra("user_album", list)
        })
    }

    /**
     * 更新相册数据
     */
    override fun getMyAlbumList(data: List<UserAlbumBean>) {
        dismiss()
        adapter?.setList(data)
    }

    override fun onEvent() {
        adapter?.apply {
            // Prefers the remote imageUrl and falls back to localPath for picks not yet uploaded.
            // If neither is set, the click is ignored.
            setOnItemClickListener { adapter, view, position ->
                var imageUrl: String? = null
                val bean = adapter.data[position] as UserAlbumBean
                if (!TextUtils.isEmpty(bean.imageUrl)) {
                    imageUrl = bean.imageUrl
                } else {
                    imageUrl = bean.localPath
                }
                if (TextUtils.isEmpty(imageUrl)) return@setOnItemClickListener
                PhotoViewActivity.startWithImage(
                    this@MyAlbumActivity,
                    imageUrl,
                    true
                )
            }
            setOnItemChildClickListener { adapter, view, position ->
                if (!TextUtils.isEmpty(data[position].id)) {
                    DialogUtils.showSimpleConfirm(this@MyAlbumActivity, getString(R.string.delete_hint)) {
                        showHUD(R.string.loading)
                        mPresenter?.deleteImage(position, data[position].id!!)
                    }
                } else {
                    adapter.remove(position)
                    addAddFooter()
                    updateSaveButton()
                }
            }
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.showText(this, msg)
        dismiss()
    }

    /**
     * 上传相册图片
     */
    private fun uploadAlbum() {
        showHUD(R.string.loading)
        // Sends the whole list, including entries that are already uploaded.
        adapter?.also {
            it.data?.also {list ->
                mPresenter?.uploadImages(list)
            }
        }
    }

    private fun openImagePicker() {
        adapter?.also {
            // Limits selection to the free slots, so 6 images leave 9 - 6 = 3 picks. Crops use a
            // 1000 by 1000 rule.
            if (it.data.size < 9) {
                applyConfig(
                    PictureSelector2.Config.Builder()
                        .of(SelectMimeType.ofImage())
                        .isCamera(true)
                        .setDefaultCamera(true)
                        .cropRule(1000,1000)
                        .selectMax(9 - it.data.size)
                        .build()
                )
            }
        }
    }


    /**
     * Each picked image becomes a bean with only localPath set and no id. That missing id marks it
     * as pending for updateSaveButton and the click handlers.
     */
    override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {
        val list = arrayListOf<UserAlbumBean>()
        result.forEach {
            list.add(UserAlbumBean().apply {
                localPath = MediaPathUtils.getPath(it)
            })
        }
        adapter?.also {
            it.addData(list)
            // At nine or more entries the add footer is removed, so no further picks can be
            // started.
            if (it.data.size >= 9) {
                it.removeAllFooterView()
            }
        }
        updateSaveButton()
    }

    override fun getView(): BaseView<*> {
        return this
    }


}
