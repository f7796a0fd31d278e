/*
 * Turns LifecycleEventObserver into one callback per event, each empty by default, so implementers
 * override only the events they need. The default onDestroy unregisters the observer from its
 * owner, so an override that skips super must remove itself.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

interface AnimLifecycleListener : LifecycleEventObserver {
    fun onCreate(source: LifecycleOwner) {
    }

    fun onResume(source: LifecycleOwner) {
    }

    fun onPause(source: LifecycleOwner) {
    }

    fun onDestroy(source: LifecycleOwner) {
        // Detaching here stops any further events from reaching an observer whose owner is gone.
        source.lifecycle.removeObserver(this)
    }

    fun onStart(source: LifecycleOwner) {
    }

    fun onStop(source: LifecycleOwner) {
    }

    // Routes each lifecycle event to its matching callback
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = when (event) {
        Event.ON_CREATE -> onCreate(source)
        Event.ON_RESUME -> onResume(source)
        Event.ON_PAUSE -> onPause(source)
        Event.ON_DESTROY -> onDestroy(source)
        Event.ON_START -> onStart(source)
        Event.ON_STOP -> onStop(source)
        else -> {
        }
    }
}
