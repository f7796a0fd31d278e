package time

import android.annotation.SuppressLint

/**
 * 时长格式化工具类（负责将秒数转换为 m:ss 格式的时间字符串）
 */
object TimeFormatter {

    /**
     * 将总秒数格式化为 m:ss 格式的时间字符串
     * 例如：输入 125 秒 → 返回 "2:05"
     * 例如：输入 63 秒 → 返回 "1:03"
     */
    @JvmStatic
    @SuppressLint("DefaultLocale")
    fun formatDuration(totalSeconds: Float): String {
        // Fractions are truncated and minutes never roll into hours: 125.7 gives "2:05", 3700
        // gives "61:40".
        val minutes = (totalSeconds / 60).toInt()       // 计算分钟数
        val remainingSeconds = (totalSeconds % 60).toInt() // 计算剩余秒数
        return String.format("%d:%02d", minutes, remainingSeconds) // 格式化输出
    }
}
