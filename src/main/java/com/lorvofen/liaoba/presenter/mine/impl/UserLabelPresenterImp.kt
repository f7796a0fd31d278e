/*
 * Deletes one user label, loads the full label list, and saves a changed order of labels. Each of
 * these goes through the model with the presenter's disposable and reports back to the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import android.text.TextUtils
import app.util.DateUtils
import app.util.StringFormats
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.liaoba.presenter.mine.interfaces.UserLabelContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.starvoice.R

class UserLabelPresenterImp : UserLabelContract.Presenter() {

    /**
     * 删除标签
     */
    override fun delLabel(bean: UserLabelBean, position: Int) {
        // A label with a null id is sent as an empty string; on success the original position and
        // bean go back so the view can drop that row.
        mModel?.delLabel(bean.id?:"")
                ?.subscribe(object: CallbackObserver<String>(disposable) {
                    override fun onSuccess(t: String?) {
                        mView?.deleteSuccess(position, bean)
                    }

                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.showErrorWithStatus(throwable?.getMsg())
                    }
                })
    }

    /**
     * 获取自定义标签所有的数据
     */
    override fun getLabelSortList() {
        mModel?.getLabelSortList()?.let {
            it.subscribe(object : CallbackObserver<List<UserLabelBean>>(disposable) {
                override fun onSuccess(t: List<UserLabelBean>?) {
                    // A null list is not forwarded, so the view keeps whatever it showed before.
                    if (t != null){
                        mView?.getLabelSortList(t)
                    }
                }

                override fun onError(throwable: ResponseThrowable?) {

                }

            })
        }
    }


    //保存排序数据
    override fun saveLabelChange(data: List<UserLabelBean>) {
        mModel?.saveLabelChange(data)?.let {
            it.subscribe(object : CallbackObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    // The view is always given a new empty list on a successful save, not the
                    // saved data.
                    mView?.saveLabelSuccess(arrayListOf())
                }

                override fun onError(throwable: ResponseThrowable?) {
                    if (throwable != null) {
                        // With a null error nothing is shown; a non-empty data field is formatted
                        // as yyyy-MM-dd HH:mm into the edit_info_error_hint_with_time text,
                        // otherwise the plain message is used.
                        if (!TextUtils.isEmpty(throwable.data)) {
                            val time = DateUtils.formatTimestampString(throwable.data, "yyyy-MM-dd HH:mm")
                            mView?.showErrorWithStatus(StringFormats.formatResource(R.string.edit_info_error_hint_with_time, time))
                        } else {
                            mView?.showErrorWithStatus(throwable.getMsg())
                        }
                    }
                }
            })
        }
    }


}
