/*
 * Reacts to connectivity broadcasts by checking whether an active network exists. When one does,
 * it restarts the chat socket off the main thread, reports the network as available and, on mobile
 * data, posts CheckResourceEvent(false); when none exists it only reports the loss to the socket
 * client.
 */
package com.lorvofen.liaoba.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import org.greenrobot.eventbus.EventBus
import app.socket.push.ChatSocketClient
import toast.ToastUtils
import event.CheckResourceEvent

class NetworkStateReceiver : BroadcastReceiver() {


    private fun reconnectSocket() {
        ChatSocketClient.setReconnecting(false)
        ChatSocketClient.getInstance().reconnect()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetWorkInfo = cm.activeNetworkInfo
        if (activeNetWorkInfo != null) {
            ToastUtils.log("=====", "网络状态变化，socket重连")
            // The reconnect runs on a new thread so socket work does not block onReceive, which
            // runs on the main thread.
            Thread { reconnectSocket() }.start()
            ChatSocketClient.getInstance().notifyNetworkState(true)
            if (activeNetWorkInfo.type == ConnectivityManager.TYPE_MOBILE) { //切换到了移动网络
                EventBus.getDefault().post(CheckResourceEvent(false))
            }
        } else {
            ToastUtils.log("=====", "网络状态变化(lose)，socket重连")
            ChatSocketClient.getInstance().notifyNetworkState(false)
        }
    }

}
