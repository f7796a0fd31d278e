/*
 * Runs exactly one of its two callbacks on every broadcast it receives, based on isOnline at that
 * moment. The intent is never read, and repeated broadcasts repeat the callback.
 */
package app.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 网络变化广播接收器
 *
 * 用于监听网络状态变化，并触发相应的回调。
 *
 * @param onNetworkAvailable 网络可用时的回调
 * @param onNetworkUnavailable 网络不可用时的回调
 */
internal class NetworkChangeReceiver(
    private val onNetworkAvailable: () -> Unit,
    private val onNetworkUnavailable: () -> Unit
) : BroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent) {
        if (isOnline(context)) {
            onNetworkAvailable.invoke()
        } else {
            onNetworkUnavailable.invoke()
        }
    }
}
