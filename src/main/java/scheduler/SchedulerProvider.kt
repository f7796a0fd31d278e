package scheduler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** The coroutine scope fire-and-forget room requests (heartbeat, leave, down seat) run in. */
object SchedulerProvider {
    private val main: CoroutineScope by lazy { MainScope() }

    @JvmStatic
    fun mainThread(): CoroutineScope = main
}
