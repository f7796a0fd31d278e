/*
 * Global network-error hook: for codes 411 and 621 it blanks the exception message and, if a top
 * activity is tracked, sends a "credit_is_running_low" broadcast carrying the code; other codes
 * pass through untouched.
 */
package com.lorvofen.liaoba.router.providerImpl

import android.content.Intent
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.common.base.BaseApplication
import app.net.callback.ErrorCallback
import sb.ActivityTracker

class NetCommonEventImpl : ErrorCallback {
    override fun onError(e: ResponseThrowable) {
        when (e.code) {
            411, 621 -> {
                //快币不足
                e.message = ""
                ActivityTracker.getInstance().getTopActivity()?.let {
                    val intent = Intent("credit_is_running_low")
                    // setPackage limits delivery to receivers inside this app's own package.
                    intent.setPackage(BaseApplication.getInstance().packageName)
                    intent.putExtra("error_code", e.code)
                    it.sendBroadcast(intent)
                }
            }
        }
    }
}
