package app.viewmodel2

import app.download.MediaDownloader
import app.util.AppHelper
import app.util.FileHelper
import app.util.MmkvStore
import util.ObjectStore
import androidx.collection.ArraySet
import cache.CacheManager
import com.lorvofen.liaoba.bean.SkinInfo
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.TencentImManager
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class MainViewModel(
) : ActiveViewModel() {
}

/**
 * Emits at most once per call. A null skinInfo emits nothing and clears the cached entry.
 */
class CheckSkinResourceFlow(private val skinInfo: SkinInfo?) {

    suspend operator fun invoke(flowCollector: FlowCollector<SkinInfo?>) {
        if (skinInfo != null) { // 有皮肤配置
            val lastSkinInfo =
                ObjectStore.getInstance().getObject("common_config_skin_info", SkinInfo::class.java)
            if (lastSkinInfo != null) {
                if (lastSkinInfo.skinVersion != skinInfo.skinVersion) {
                    // 当前已选的皮肤版本，当前对比的不一致，需要更新
                    flowCollector.emit(skinInfo)
                } else {
                    if (lastSkinInfo.resourceUrl != skinInfo.resourceUrl) {
                        // 皮肤版本一样，但是资源的url不一样，需要更新资源
                        flowCollector.emit(skinInfo)
                    } else {
                        // 皮肤资源目录中的 skin.json 不存在时，需要重新下载皮肤资源
                        if (skinInfo.resourceUrl != null) {
                            val skinJsonPath = FileHelper.getResourceDir(
                                BaseApplication.getInstance(),
                                skinInfo.resourceUrl!!
                            ) + "/skin/skin.json"
                            // Only a missing skin.json triggers a download here, so a version and
                            // URL that match the cache, plus a present file, emit nothing.
                            if (!File(skinJsonPath).exists()) {
                                flowCollector.emit(skinInfo)
                            }
                        }

                        ObjectStore.getInstance().putObject("common_config_skin_info", skinInfo, 0)
                    }
                }
            } else {
                // 缓存中没有皮肤信息，需要下载对应的皮肤资源
                flowCollector.emit(skinInfo)
            }
        } else {
            // 没有皮肤配置，将缓存中的皮肤信息删除
            ObjectStore.getInstance().remove("common_config_skin_info")
        }
    }
}

class SaveSkinInfoSuspend {
    suspend operator fun invoke(skinInfo: SkinInfo) {
        ObjectStore.getInstance().putObject("common_config_skin_info", skinInfo)
    }
}



class SkinInfoFlow(
    private val original: Flow<SkinInfo>,
    private val viewModel: MainViewModel
) : Flow<SkinInfo?> {

    override suspend fun collect(flowCollector: FlowCollector<SkinInfo?>) {
        original.collect(SkinInfoFlowCollector(flowCollector, viewModel))
    }

    class SkinInfoFlowCollector(
        private val flowCollector: FlowCollector<SkinInfo?>,
        private val viewModel: MainViewModel
    ) : FlowCollector<SkinInfo> {

        override suspend fun emit(value: SkinInfo) {
            // The mapped value may be null, so this flow emits SkinInfo?.
            flowCollector.emit(viewModel.loadSkinFor(value))
        }
    }
}

class PostPermissionSaveSuspend {
    suspend operator fun invoke(bean: CreatePostPermissionBean) {
        // The bean is ignored, so any result sets the flag to true.
        AppHelper.putBoolean("user_community_permission", true)
    }
}

class SvipOnlineNoticeSuspend {
    suspend operator fun invoke(bean: String?) {
        // 60 * 60 = 3600 is passed as the expiry.
        MmkvStore.getInstance().putBooleanWithExpire("is_svip_online_notice", true, 60 * 60)
    }
}

class ToScoreSuspend {
    suspend operator fun invoke(bean: String?) {
    }
}

class DownloadSkinZipSuspend(private val skinInfo: SkinInfo) {
    suspend operator fun invoke(): SkinInfo {
        return suspendCancellableCoroutine { continuation ->
            MediaDownloader.download(skinInfo.resourceUrl, DownloadSkinCallback(continuation, skinInfo))
        }
    }

    class DownloadSkinCallback(
        private val cont: CancellableContinuation<SkinInfo>,
        val skinInfo: SkinInfo
    ) : MediaDownloader.DownloadCallback {

        override fun onSuccess(skinPath: String) {
            cont.resume(skinInfo)
        }

        override fun onFailure(message: String) {
            // A failure reaches the caller of invoke as an IllegalAccessException carrying the
            // downloader's message.
            cont.resumeWithException(IllegalAccessException(message))
        }
    }
}

class IMCloudTokenDelaySuspend {
    suspend operator fun invoke(it: Throwable): Boolean {
        // Any Throwable gets true after a 500 ms pause.
        delay(500)
        return true
    }
}

class SayHiTagFlow(private val source: Flow<List<String?>>): Flow<ArraySet<String>> {
    override suspend fun collect(flowCollector: FlowCollector<ArraySet<String>>) {
        source.collect(SayHiTagFlowCollector(flowCollector))
    }

    class SayHiTagFlowCollector(
        private val flowCollector: FlowCollector<ArraySet<String>>
    ): FlowCollector<List<String?>> {
        override suspend fun emit(value: List<String?>) {
            val sayHiTagSet = ArraySet<String>()
            for (imId in value) {
                // A null element throws NullPointerException here, so neither the cache save nor
                // the emit happens for that list.
                sayHiTagSet.add(TencentImManager.getInstance().addServerPrefix(imId!!))
            }
            // The cache is written before emitting, so downstream collectors always see the saved
            // tag set.
            CacheManager.getInstance().saveSayHiTags(sayHiTagSet)
            flowCollector.emit(sayHiTagSet)
        }
    }
}

class SayHiTagSuspend {
    suspend operator fun invoke(value: ArraySet<String>) {

    }
}

class SkinPathCallback(private val cont: CancellableContinuation<String>): MediaDownloader.DownloadCallback {
    override fun onSuccess(skinPath: String) {
        cont.resume(skinPath)
    }

    override fun onFailure(message: String) {
        // A failure resumes normally instead of throwing, so callers get an empty path and must
        // check it themselves.
        cont.resume("")
    }
}
