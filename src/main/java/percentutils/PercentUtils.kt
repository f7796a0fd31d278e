package percentutils

import java.math.BigDecimal
import java.math.RoundingMode

object PercentUtils {
    /**
     * Rounds a ratio (0.0..1.0) to two decimal places, half up. A non-finite ratio (total size 0)
     * gives 0.0 instead of throwing.
     */
    @JvmStatic
    fun roundPercent(ratio: Double): Double {
        if (ratio.isNaN() || ratio.isInfinite()) return 0.0
        return BigDecimal.valueOf(ratio).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}
