/*
 * Runs one countdown at a time on the main dispatcher, calling onTick once per second and then
 * onFinish; starting again cancels the run in progress.
 */
package com.lorvofen.feature.live.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownTimer {
    private var job: Job? = null

    fun startTimer(durationInSeconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit) {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            // The count is inclusive, so 3 gives ticks 3, 2, 1, 0 and onFinish about four seconds
            // after the start.
            for (i in durationInSeconds downTo 0) {
                onTick(i)
                delay(1000L)
            }
            onFinish()
        }
    }

    fun cancelTimer() {
        job?.cancel()
    }
}
