/*
 * Runs the group-share callback on Dispatchers.Main and suspends until it returns.
 */
package com.welnotec.live.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareGroupResult(result: () -> Unit) {
    withContext(Dispatchers.Main) {
      result.invoke()
    }
}
