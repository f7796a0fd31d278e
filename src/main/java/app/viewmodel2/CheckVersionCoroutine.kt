/*
 * Builds a flow that yields an official-website string in one of two ways. When asked for
 * production, it downloads a JSON config into the cache directory, then reads and parses that file
 * into AppConfig. It pushes the config's base and socket URLs into the shared stores and clients,
 * stores its H5 entry, and emits its officialWebsite. Otherwise it emits the H5 constant's
 * official web URL straight away. Each stage is a cold flow wrapping the one before it, so nothing
 * downloads until the result is collected, and each upstream emission drives one pass downstream.
 */
package app.viewmodel2

import app.download.MediaDownloader
import network.ApiClient
import app.util.GsonUtils
import app.util.StarChatStore
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.AppConfig
import com.lorvofen.liaoba.common.base.BaseApplication
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine

// WEBSOCKET_URLS as it stood before any config entries were put ahead of it.
private val baseWebsocketUrls by lazy { NetWorkApi.WEBSOCKET_URLS }

class CheckVersionCoroutine : (Boolean) -> Flow<String> {
    override fun invoke(useProduction: Boolean): Flow<String> = if (useProduction) {
        // flowOn only moves the operators above it, so the first call puts the download on IO and
        // the second puts the file reading and parsing on IO; ApiConfigFlow runs in the
        // collector's context.
        DownloadConfigCoroutine().invoke(Unit).flowOn(kotlinx.coroutines.Dispatchers.IO).let {
            ConfigFileFlow(it).flowOn(kotlinx.coroutines.Dispatchers.IO)
        }.let { ApiConfigFlow(it) }
    } else {
        // This path makes no network call and updates no store.
        OfficialWebsiteCoroutine().invoke(Unit)
    }

    private class OfficialWebsiteCoroutine : (Unit) -> Flow<String> {

        override fun invoke(param: Unit): Flow<String> = flow {
            emit(H5constant.INSTANCE.getURL_APP_OFFICIAL_WEB())
        }
    }

    private class DownloadConfigCoroutine : (Unit) -> Flow<String> {

        override fun invoke(param: Unit): Flow<String> = flow {
            // Bridges the downloader's callback into a suspension; the current time in the query
            // makes each request URL differ.
            val result = suspendCancellableCoroutine<String> { cont ->
                MediaDownloader.downloadFile(
                    "https://config-host.example/api/api_config.json?time=${System.currentTimeMillis()}",
                    File(BaseApplication.getInstance().cacheDir, "json/app_config.json").absolutePath,
                    object : MediaDownloader.DownloadCallback {
                        override fun onSuccess(path: String) {
                            cont.resume(path)
                        }

                        override fun onFailure(errMsg: String) {
                            val throwable = Throwable(errMsg)
                            // A download failure becomes an exception that ends the flow, so the
                            // collector receives the error message instead of a value.
                            cont.resumeWithException(throwable)
                        }
                    }
                )
            }
            // Emits the local file path, not the file contents.
            emit(result)
        }
    }

    private class ConfigFileFlow(private val sourceFlow : Flow<String>) : Flow<AppConfig> {
        override suspend fun collect(collector: FlowCollector<AppConfig>) {
            sourceFlow.collect { value ->
                val file = File(value)
                val inputStream = FileInputStream(file)
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                val sb = StringBuilder()
                // readLine drops the line breaks, so the lines are joined without separators
                // before parsing; JSON does not need them.
                while (true) {
                    val line = bufferedReader.readLine() ?: break
                    sb.append(line)
                }
                bufferedReader.close()
                inputStream.close()
                // A malformed file makes Gson throw, which ends the whole chain.
                collector.emit(GsonUtils.createGson().fromJson(sb.toString(), AppConfig::class.java))
            }
        }
    }

    private class ApiConfigFlow(private val sourceFlow : Flow<AppConfig>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            sourceFlow.collect { value ->
                value.baseApi?.toMutableList()?.apply {
                    removeAll { it.isEmpty() }
                    if (isNotEmpty()) {
                        // 更新全局变量
                        StarChatStore.getLazyInstance().putList("base_api", value.baseApi)
                        val lb = ArrayList<String>()
                        lb.addAll(this)
                        // The order puts config URLs first, then the built-in abroad URLs; for
                        // example, ["a", ""] from config becomes ["a", then every entry of
                        // baseUrl_abroads].
                        lb.addAll(NetWorkApi.baseUrl_abroads)
                        ApiClient.getInstance().getUrlManager().setBaseUrls(lb.toTypedArray())
                    }
                }
                value.socketApi?.toMutableList()?.apply {
                    removeAll { it.isEmpty() }
                    // If every socket entry is empty, WEBSOCKET_URLS stays untouched.
                    if (isNotEmpty()) {
                        // 更新全局变量
                        StarChatStore.getLazyInstance().putList("socket_api", value.socketApi)
                        val lb = ArrayList<String>()
                        lb.addAll(this)
                        // Config entries come first, then the WEBSOCKET_URLS from before the
                        // first run, so repeated runs do not grow the array.
                        lb.addAll(baseWebsocketUrls)
                        val newAry = lb.toTypedArray()
                        NetWorkApi.WEBSOCKET_URLS = newAry
                    }
                }
                // The H5 entry is stored on every pass, whether or not either URL list was
                // applied.
                StarChatStore.getLazyInstance().putObject("h5_api", value.h5Api)
                // A missing officialWebsite is emitted as an empty string rather than ending the
                // flow.
                collector.emit(value.officialWebsite ?: "")
            }
        }
    }
}
