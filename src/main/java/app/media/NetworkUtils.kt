package app.media

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

// 网络工具
//
// 用于检查设备的网络连接状态。


/**
 * 检查设备是否在线
 *
 * 此方法通过检查活跃网络和网络能力来确定设备
 * 是否连接到互联网。
 *
 * @param context 用于访问系统服务的应用程序上下文
 * @return 如果设备已连接到互联网或具有连接功能，则返回 true；否则返回 false
 */

/**
 * 检查设备是否具有活跃的网络连接
 *
 * 此方法支持新旧 Android 版本，以确保
 * Android N (API 24) 之前和之后的兼容性。
 *
 * - 对于 Android 7.0 (API 24) 及更高版本，利用
 *   [NetworkCapabilities] 来检查活跃网络是否具有
 *   诸如 [NetworkCapabilities.TRANSPORT_WIFI]、
 *   [NetworkCapabilities.TRANSPORT_CELLULAR] 或
 *   [NetworkCapabilities.TRANSPORT_ETHERNET] 等传输特性。
 * - 对于旧版本的 Android，则回退到 [NetworkInfo]。
 *
 * 需要 `ACCESS_NETWORK_STATE` 权限。
 *
 * @param context 应用的 [Context]，用于获取 [ConnectivityManager]
 * @return 如果活跃网络存在并支持可识别的传输类型则返回 `true`，
 * 否则返回 `false`
 */
fun isOnline(context: Context): Boolean {
    // True only means an active network with one of three transports; no internet or validation
    // capability is checked.
    return hasActiveNetwork(context)
}

/**
 * 检查设备是否具有互联网连接
 *
 * 此方法支持新旧 Android 版本，以确保
 * Android N (API 24) 之前和之后的兼容性。
 *
 * - 对于 Android 7.0 (API 24) 及更高版本，利用 [NetworkCapabilities] 来检查
 *   活跃网络是否具有诸如 [NetworkCapabilities.TRANSPORT_WIFI]、[NetworkCapabilities.TRANSPORT_CELLULAR]
 *   或 [NetworkCapabilities.TRANSPORT_ETHERNET] 等传输特性。
 * - 对于旧版本的 Android，则回退到使用 [NetworkInfo]。
 *
 * 需要 `ACCESS_NETWORK_STATE` 权限。
 *
 * @param context 应用的 [Context]，用于获取 [ConnectivityManager]
 * @return 如果活跃网络存在并支持可识别的传输类型，则返回 `true`；否则返回 `false`
 */
@Suppress("DEPRECATION") // 抑制关于 ConnectivityManager.getActiveNetworkInfo 的弃用警告
private fun hasActiveNetwork(context: Context): Boolean {
    // Unchecked cast; this service constant yields a ConnectivityManager.
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // The suppression above only matters for the else branch, which uses the deprecated
    // NetworkInfo API.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // 使用新的 NetworkCapabilities API 处理 Android N+ (API 24+)
        val network = connectivityManager.activeNetwork
        // No active network gives null capabilities, which counts as offline.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // 检查网络是否具有任何已建立的传输连接
        hasAnyTransport(networkCapabilities)
    } else {
        // 回退到旧的 NetworkInfo API 处理旧版 Android (低于 API 24)
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null NetworkInfo means no default network, so false.
        activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}

/**
 * 检查网络能力是否表明存在受支持的传输连接
 *
 * @param capabilities 要检查的 [NetworkCapabilities] 实例
 * @return 如果 Wi-Fi、蜂窝或以太网中的任何一个被支持，则返回 `true`，否则返回 `false`
 */
private fun hasAnyTransport(capabilities: NetworkCapabilities): Boolean {
    // A network carrying none of these three transports is reported offline.
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}
