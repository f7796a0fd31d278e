/*
 * Sends a country application with the chosen country's id and a real name, then reports the
 * outcome to the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import android.text.TextUtils
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.presenter.mine.interfaces.UserAreaChangeContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.starvoice.R
import app.util.DateUtils
import app.util.StringFormats

class UserAreaChangePresenterImp : UserAreaChangeContract.Presenter() {

    /**
     *申请国家
     */
    override fun apply(bean: CountryBean?, realName: String?) {
        mModel?.apply(bean?.id, realName)
                ?.subscribe(object : CallbackObserver<String>(disposable) {
                    override fun onSuccess(t: String?) {
                        // Success hands back the CountryBean the caller passed in rather than the
                        // server's string, and does nothing if that bean was null.
                        bean?.let { countryBean ->
                            mView?.applySuccess(countryBean)
                        }
                    }

                    override fun onError(throwable: ResponseThrowable?) {
                        // A non-empty data field on the error is read as a timestamp, formatted as
                        // yyyy-MM-dd HH:mm and put into the country_hint_with_time text; otherwise
                        // the error's own message is shown.
                        if (!TextUtils.isEmpty(throwable?.data)) {
                            mView?.showErrorWithStatus(StringFormats.formatResource(R.string.country_hint_with_time,
                                    DateUtils.formatTimestampString(throwable!!.data, "yyyy-MM-dd HH:mm")))
                        } else {
                            mView?.showErrorWithStatus(throwable?.getMsg())
                        }
                    }
                })
    }
}
