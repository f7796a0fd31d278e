/*
 * Reacts to system network callbacks for the chat socket and for resource checks. A validated
 * cellular or Wi-Fi network posts a CheckResourceEvent carrying whether it is Wi-Fi. Gaining a
 * network starts a socket reconnect on a new thread and reports the network as up. Losing one only
 * reports it as down.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.log.AppLog
import app.socket.push.ChatSocketClient
import org.greenrobot.eventbus.EventBus
import event.CheckResourceEvent

class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Only validated networks post, and transports other than cellular and Wi-Fi post nothing.
        // This runs on every capability change, so the same event can be posted more than once.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                // 使用蜂窝网络
                EventBus.getDefault().post(CheckResourceEvent(false))
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // 使用wifi
                EventBus.getDefault().post(CheckResourceEvent(true))
            }
        }
    }


    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        AppLog.log("=====", "网络状态变化(重连)，socket重连")
        // The reconnect runs on a new thread, and notifyNetworkState(true) may run before it
        // finishes.
        Thread {reconnectSocket() }.start()
        ChatSocketClient.getInstance().notifyNetworkState(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Losing a network does not trigger a reconnect here.
        ChatSocketClient.getInstance().notifyNetworkState(false)
        AppLog.log("=====", "网络状态变化(onLost)，socket重连")
    }

    private fun reconnectSocket() {
        // The reconnecting flag is cleared before reconnect is called.
        ChatSocketClient.setReconnecting(false)
        ChatSocketClient.getInstance().reconnect()
    }
}
