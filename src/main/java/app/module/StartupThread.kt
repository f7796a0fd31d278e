/*
 * Runs startup work on its own background thread with a Looper: it registers for cloud push,
 * creates a notification channel on Android 8 and later, and installs a shared HTTP response cache
 * for SVGA animations, then loops on that Looper until it quits. A caller starts the thread and
 * then calls awaitReady, which polls the volatile ready flag that run sets. Push registration is
 * asynchronous, and its outcome arrives later in PushRegisterCallback, which stores the device id.
 */
package app.module

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.net.http.HttpResponseCache
import android.os.Build
import android.os.Looper
import app.util.AppHelper
import app.util.DeviceIdHelper
import cache.CacheManager
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.opensource.svgaplayer.SVGAParser
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.starvoice.R
import toast.ToastUtils
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.IOException
import rx.RxTaskRunner

class StartupThread(private val context: Context) : Thread() {
    /**
     * Volatile so the thread polling in awaitReady sees the write made inside run.
     */
    @Volatile
    private var ready = false
    /**
     * Guards initialize so it runs once; it is only touched from run on this thread, so it needs
     * no volatile.
     */
    private var initStarted = false

    //初始化
    private fun initialize() {
        if (initStarted) {
            return
        }
        initStarted = true
        registerPushAndChannel(context)
        setupHttpCache()
    }

    private fun registerPushAndChannel(context: Context) {
        val pushService = PushServiceFactory.getCloudPushService()
        pushService.setNotificationSmallIcon(R.drawable.sc_icon_bar)
        // register returns at once; the device id becomes usable only when
        // PushRegisterCallback.onSuccess fires.
        pushService.register(context, PushRegisterCallback(pushService))

        // Notification channels exist only from API 26 (O), so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(
                "1",
                "notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = "StarChat Notification"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(notificationChannel)
        }

    }

    /**
     * On success it logs the device id, writes it through AppHelper, then passes saveDeviceId to
     * RxTaskRunner.execute, which also writes it to CacheManager and DeviceIdHelper under the same
     * key; on failure it only logs the message.
     */
    class PushRegisterCallback internal constructor(private val service: CloudPushService) : CommonCallback {
        private fun saveDeviceId(service: CloudPushService, it: ObservableEmitter<Boolean>) {
            CacheManager.getInstance().putString("push_device_id", service.deviceId)
            DeviceIdHelper.setDeviceId(service.deviceId)
        }

        private fun onSaveResult(it: Boolean) {
        }

        private fun onSaveError(it: Throwable) {
        }

        override fun onFailed(errorCode: String, errorMessage: String) {
            ToastUtils.log("aliyun_push_id", "" + errorMessage)
        }

        override fun onSuccess(response: String) {
            ToastUtils.log("aliyun_push_id", "" + service.deviceId)
            AppHelper.putString("push_device_id", service.deviceId)
            RxTaskRunner
                .execute({ saveDeviceId(service, it) }, { onSaveResult(it) }, { onSaveError(it) })
        }

    }

    private fun setupHttpCache() {
        SVGAParser.shareParser().init(context)
        val httpCacheDir = File(BaseApplication.appContext.cacheDir, "svga_cache")
        // 500 * 1024 * 1024 = 524,288,000 bytes, which still fits in an Int before it is widened
        // to Long.
        val httpCacheSize = (500 * 1024 * 1024).toLong()
        try {
            // If install throws, the error is only printed and startup goes on without a response
            // cache.
            HttpResponseCache.install(httpCacheDir, httpCacheSize)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    //获取状态
    fun awaitReady() {
        // Checks every 20 ms; an interrupt is printed and the loop keeps going, so only the ready
        // flag ends it.
        while (!ready) {
            try {
                sleep(20)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    override fun run() {
        super.run()
        // prepare must come before loop, and loop blocks, so nothing after it in run executes
        // while the Looper is running.
        Looper.prepare()
        // ready is set before initialize, so awaitReady can return before push registration and
        // cache setup have finished.
        ready = true
        initialize()
        Looper.loop()
    }
}
