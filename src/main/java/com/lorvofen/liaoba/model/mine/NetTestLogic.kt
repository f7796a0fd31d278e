/*
 * Builds a network diagnostic report, shows it in a copy dialog, writes it to a log file and
 * uploads that file, reporting progress through an Observable. startTest runs the steps in order:
 * a header from getCommonContent, the SIM operator, the network type with local and public IP, DNS
 * servers, a ping per configured URL, and then three chained callbacks (socketTest, then
 * uploadPhoto, then uploadLog). Every step appends to one shared StringBuilder and adds to one
 * progress counter captured by the closures. The emitter completes only at the end of that
 * callback chain, not when the create block returns. uploadAgoraLog separately uploads the RTC SDK
 * log file.
 */
package com.lorvofen.liaoba.model.mine

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkInfo
import android.os.Build
import android.text.TextUtils
import android.view.View

import app.upload.S3Uploader
import app.upload.UploadConfig

import rtc.RtcHolder

import chat.upload.UploadManager

import app.catalog.ScreenCapture

import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.mine.interfaces.NetTestContract
import com.lorvofen.starvoice.R

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import app.util.AppHelper
import app.util.BitmapUtils
import app.util.DateUtils
import app.util.FileUtils2

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

import util.FileSizeUtils
import sb.NetworkUtils
import toast.ToastUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class NetTestLogic : NetTestContract.Model {
    /**
     * Work is subscribed on the io scheduler and observed on the main thread. Progress rises by 5
     * + 5 + 10 per pinged URL + 10 + 30 and ends at 100. For example, with two URLs it emits 5,
     * 10, 20, 30, 40, 70 and then 100.
     */
    override fun startTest(): Observable<Int> {
        return Observable.create<Int> { emitter ->
            val sb = getCommonContent()
            var progress = 0
            // With no network at all, the stream fails before any report text is gathered.
            if (!NetworkUtils.isNetworkAvailable(BaseApplication.appContext)) {
                if (!emitter.isDisposed) {
                    emitter.onError(Throwable("Net work not available"))
                }
                return@create
            }
            try {
                val simOperator = StringBuffer()
                // getSimOperator returns a code and also fills simOperator with detail text. Codes
                // 1 to 3 map to carrier labels, -1 means no SIM, and any other value is reported
                // as unknown.
                val simOperatorAlias = when (NetworkUtils.getSimOperator(BaseApplication.appContext, simOperator)) {
                    1 -> "[中国移动]"
                    2 -> "[中国联通]"
                    3 -> "[中国电信]"
                    -1 -> "[SIM_NO]"
                    else -> "[SIM_UnKnow]"
                }
                sb.append("NSP_INFO:").append(simOperatorAlias).append("\n").append(simOperator.toString()).append("\n")

                val connectivityManager = BaseApplication.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                // This block, with its first 5 percent step and the DNS section, runs only when
                // there is active network info. A type other than mobile or wifi writes no type
                // line but still continues.
                connectivityManager?.activeNetworkInfo?.let { info: NetworkInfo ->
                    when (info.type) {
                        ConnectivityManager.TYPE_MOBILE -> {
                            sb.append("Network type:Mobile \n").append("Local IP Address: ").append(NetworkUtils.getMobileIpAddress()).append("\n\n")
                        }
                        ConnectivityManager.TYPE_WIFI -> {
                            sb.append("Network type: Wifi \n").append("Local IP Address: ").append(NetworkUtils.getWifiIpAddress(BaseApplication.appContext)).append("\n\n")
                        }
                        else -> {
                        }
                    }
                    progress += 5
                    changeProgress(emitter, progress)
                    // This is a blocking HTTP call made on the io thread.
                    val publicIpAddress: String = getPublicIpAddress()
                    sb.append("Public IP Address: ").append(publicIpAddress).append("\n\n")
                    sb.append("Local DNS Address:").append("\n")
                    // The !! cannot fail here, because this block is reached only through a
                    // non-null connectivityManager.
                    connectivityManager!!.allNetworks.forEach { network: Network ->
                        connectivityManager.getNetworkInfo(network)?.let { networkInfo: NetworkInfo ->
                            if (networkInfo.type == info.type) {
                                connectivityManager.getLinkProperties(network)?.let { properties: LinkProperties ->
                                    properties.dnsServers?.forEach {
                                        sb.append(it.hostName).append("\n")
                                        sb.append(it.canonicalHostName).append("\n")
                                        sb.append(it.hostAddress).append("\n")
                                    }
                                }
                            }
                        }
                    }
                }
                progress += 5
                changeProgress(emitter, progress)
                // Pings run one after another on the calling thread, and each finished ping adds
                // 10 to progress.
                NetWorkApi.baseUrl_abroads.forEach { url ->
                    sb.append("\n").append("ping start:").append("\n").append(ping(url))
                    progress += 10
                    changeProgress(emitter, progress)
                }
                // From here on the report is finished in asynchronous callbacks. The create block
                // returns before they run, so the emitter stays open until uploadLog reports back.
                socketTest { msg ->
                    sb.append("\n").append(msg).append("\n")
                    progress += 10
                    changeProgress(emitter, progress)
                    uploadPhoto { imageMsg ->
                        sb.append(imageMsg)
                        // The dialog shows the full report before the log upload starts.
                        ToastUtils.showCopyDialog("network_test", sb.toString())
                        progress += 30
                        changeProgress(emitter, progress)
                        // The upload status is ignored: the stream emits 100 and completes whether
                        // the upload succeeded or not.
                        uploadLog(sb.toString()) {
                            if (!emitter.isDisposed) {
                                emitter.onNext(100)
                                emitter.onComplete()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
                return@create
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits true when the upload finishes and false when the uploader reports an error. If the log
     * file does not exist, the stream errors instead.
     */
    override fun uploadAgoraLog(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val file = File(RtcHolder.agoraLogPath)
            if (file.exists()) {
                val uploader = UploadManager(BaseApplication.getInstance()).uploader
                // The remote path groups files by date folder (yyyy/MM/dd/), and the file name is
                // userNo_userId_epochSeconds.log.
                uploader.uploadFilePath(file.absolutePath,
                    UploadConfig()
                        .setPrefix("client_log/agora_log_android/" + DateUtils.formatNow("yyyy/MM/dd/"))
                        .setName("${AppHelper.getUserNo()}_${AppHelper.getUserId()}_${DateUtils.currentSeconds()}.log"),
                    object : S3Uploader.UploadCallbackAdapter() {
                        override fun onComplete(url: String) {
                            if (!emitter.isDisposed) {
                                emitter.onNext(true)
                            }
                            // The uploaded file's URL is offered in a copy dialog even if the
                            // stream has already been disposed.
                            ToastUtils.showCopyDialog("agora_log_file_path", url)
                        }

                        override fun onError(code: Int, error: String) {
                            if (!emitter.isDisposed) {
                                emitter.onNext(false)
                            }
                        }
                    })
            } else {
                if (!emitter.isDisposed) {
                    emitter.onError(Throwable("upload agora log failure"))
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Starts each report with the test time (seconds formatted as yyyy-MM-dd HH:mm:ss), the user
     * number, the device model, the OS release and an app version string.
     */
    private fun getCommonContent(): StringBuilder {
        val sb = StringBuilder()
        sb.append("Test Time:").append(DateUtils.formatTimestamp(DateUtils.currentSeconds(), "yyyy-MM-dd HH:mm:ss")).append("\n\n")
        sb.append("User no:").append(AppHelper.getUserNo()).append("\n\n")
        sb.append("Device Info: \n ").append(Build.MODEL).append(" \n ").append("System Version:").append(Build.VERSION.RELEASE).append("\n\n")
        sb.append("App Version:8.38.5(340)").append("\n\n")
        return sb
    }

    //获取本机公网IP
    private fun getPublicIpAddress(): String {
        // Fetches the address as plain text from ifconfig.me over a client with a 10-second
        // connect timeout. A null body gives "not Available". On an exception, its message (or
        // "not Available" if it has none) is returned in place of the address, so the error text
        // appears in the report.
        return try {
            val client = OkHttpClient.Builder()
                //设置超时
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .build()
            client.newCall(Request.Builder().url("https://ifconfig.me/ip").build()).execute().body?.string() ?: "not Available"
        } catch (ex: Exception) {
            ex.message ?: "not Available"
        }

    }

    /**
     * Skips emitting once the subscriber has disposed, so late callbacks do not push into a closed
     * emitter.
     */
    private fun changeProgress(emitter: ObservableEmitter<Int>, value: Int) {
        if (!emitter.isDisposed) {
            emitter.onNext(value)
        }
    }

    /**
     * Returns the host line followed by up to four lines of ping output. If the process cannot
     * start or reading fails, only the host line is returned.
     */
    private fun ping(url: String): String {
        var process: Process? = null
        val host: String = url.replace("http://", "").replace("https://", "")
        val sb: StringBuilder = StringBuilder().apply {
            append(host + "\n")
        }
        try {
            // The -c 4 option makes ping send four echo requests and then exit.
            process = Runtime.getRuntime().exec("ping -c 4 $host")
            BufferedReader(InputStreamReader(process!!.inputStream)).apply {
                // index counts output lines read, not replies. Reading stops after four lines,
                // whichever lines those are.
                var index = 0
                var line = readLine()
                while (line != null) {
                    sb.append(line + "\n")
                    index += 1
                    // With a count of 4, ping ends on its own. Reading stops after 4 output lines,
                    // and the process is killed in finally.
                    if (index >= 4) {
                        break
                    }
                    line = readLine()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // destroyForcibly is only available from API 26 (O). Older releases fall back to
            // destroy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                process?.destroyForcibly()
            } else {
                process?.destroy()

            }
        }
        return sb.toString()
    }

    /**
     * Opens a WebSocket to the first socket URL and reports how long it takes until the first
     * message, failure or close. onOpen does nothing, so the test keeps waiting after the
     * handshake until one of the other three events arrives.
     */
    private fun socketTest(msgListener: (msg: String) -> Unit) {
        val startTime = DateUtils.currentMillis()
        // Shared by the three callbacks so that only the first event is reported. After that the
        // socket is cancelled, and any later event returns early.
        var isReturn = false
        val sb = StringBuilder().apply {
            append("\n")
            append("Socket connect start:(" + NetWorkApi.WEBSOCKET_URL_1 + ")")
        }
        // A fresh client is used here, so this test does not share connection pools with other
        // clients.
        val client: OkHttpClient = OkHttpClient().newBuilder().build()
        val request: Request = Request.Builder().apply { url(NetWorkApi.WEBSOCKET_URL_1) }.build()
        client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {

            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (isReturn) {
                    return
                }
                isReturn = true
                webSocket.cancel()
                sb.append("\nonFailure(time = ${DateUtils.currentMillis() - startTime}ms)\n").append(t.message).append("\n")
                msgListener(sb.toString())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (isReturn) {
                    return
                }
                isReturn = true
                webSocket.cancel()
                sb.append("\nOnMessage(time = ${DateUtils.currentMillis() - startTime}ms)\n").append(text).append("\n")
                msgListener(sb.toString())
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (isReturn) {
                    return
                }
                isReturn = true
                webSocket.cancel()
                sb.append("\nonClosed(time = ${DateUtils.currentMillis() - startTime}ms)\n").append("code = $code , reason: ").append(reason).append("\n")
                msgListener(sb.toString())
            }

        })
    }

    /**
     * Renders a layout to an image, saves it as a JPEG and uploads it, reporting the timing.
     * Success, failure and the capture check all go through report, so the listener fires at most
     * once.
     */
    private fun uploadPhoto(imageMsgListener: ((msg: String) -> Unit)?) {
        val startTime = DateUtils.currentMillis()
        val sb = StringBuilder().apply {
            append("\n")
            append("start upload Image test:\n")
            append("start time:").append(startTime).append("\n")
        }
        // Set by report on its first call, so any later success, failure or capture result is
        // dropped.
        var isReturn = false
        val report = { msg: String ->
            if (!isReturn) {
                isReturn = true
                imageMsgListener?.invoke(msg)
            }
        }
        // The view is inflated without a parent. Measuring with UNSPECIFIED lets it take its
        // natural size, and laying it out at that size lets it be drawn into a bitmap off-screen.
        val view = View.inflate(BaseApplication.getInstance(), R.layout.view_invite_code, null)
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.isDrawingCacheEnabled = true
        val bitmap = BitmapUtils.createBitmapFromView(view)
        if (bitmap == null) {
            report("upload image failure")
        } else {
            // Images go into a ScreenPtr folder under the app cache directory, which is created if
            // missing. Each file is named with the current epoch milliseconds.
            val View_bitmap_dir = File(BaseApplication.appContext.cacheDir.toString() + "/ScreenPtr")
            if (!View_bitmap_dir.exists()) {
                View_bitmap_dir.mkdirs()
            }
            val savePht = File(View_bitmap_dir.absolutePath, System.currentTimeMillis().toString() + ".jpg")
            //1.保存图片
            val fileOutputStream = FileOutputStream(savePht)
            //保存图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            bitmap.recycle()
            fileOutputStream.flush()
            fileOutputStream.close()

            // The size is measured from the file on disk after the stream is closed.
            sb.append("FileSize: " + FileSizeUtils.formatFileSize(savePht.length()) + "\n")
            //上传图片
            BaseApplication.getInstance().cache?.uploadChatImage(
                savePht.absolutePath,
                object : UploadManager.UploadCallback {
                    override fun onSuccess(filePath: String, zipFilePath: String?) {
                        sb.append("end time:").append(DateUtils.currentMillis()).append(" success\n")
                        sb.append("url: $filePath\n")
                            .append("upload Time: ${DateUtils.currentMillis() - startTime}ms")
                        report(sb.toString())
                    }

                    override fun onFailure(errorInfo: String?) {
                        sb.append("end time:").append(DateUtils.currentMillis()).append(" failure").append("\n").append("errorInfo:").append(errorInfo)
                        report(sb.toString())
                    }
                })
        }
        // If the capture gives an empty result, failure is reported. This only has an effect if
        // neither the upload nor the null-bitmap case has reported first.
        ScreenCapture.captureScreen(view, null) {
            if (TextUtils.isEmpty(it)) {
                report("upload image failure")
            }
        }
    }

    /**
     * Writes the report to cacheDir/log/network_test_<seconds>.log and uploads it. The listener
     * gets false if the write fails, if there is no uploader, or if the uploader reports an error.
     * It gets true on completion, and the URL is then shown in a copy dialog.
     */
    private fun uploadLog(content: String, uploadListener: ((status: Boolean) -> Unit)?) {
        val cacheDir = BaseApplication.getInstance().cacheDir
        val logFile: File = FileUtils2.createFile("$cacheDir/log/network_test_${DateUtils.currentSeconds()}.log", false)
        val saveResult: Boolean = FileUtils2.appendLine(content, logFile)
        if (!saveResult) {
            uploadListener?.invoke(false)
            return
        }
        // Returns from uploadLog itself after reporting false, so no upload is attempted.
        val uploader = BaseApplication.getInstance().cache.uploader ?: run {
            uploadListener?.invoke(false)
            return
        }
        uploader.uploadFilePath(logFile.absolutePath,
            UploadConfig()
                .setPrefix("client_log/network_test_log_android/" + DateUtils.formatNow("yyyy/MM/dd/"))
                .setName("${AppHelper.getUserNo()}_${AppHelper.getUserId()}_${DateUtils.currentSeconds()}.log"),
            object : S3Uploader.UploadCallbackAdapter() {
                override fun onComplete(url: String) {
                    uploadListener?.invoke(true)
                    ToastUtils.showCopyDialog("network_test_file_path", url)
                }

                override fun onError(code: Int, error: String) {
                    uploadListener?.invoke(false)
                }
            })
    }
}
