/*
 * Turns the lifecycle events of whatever owner this observer is registered with into a shared
 * stopped flag. ON_START clears it and ON_STOP sets it, both in the static isAppStop field and as
 * a value in mAppLiveData for observers. Every event is logged with the owner's current state, and
 * the other events change nothing.
 */
package com.lorvofen.feature.live.utils

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.livedata.VersionedMutableLiveData

class ApplicationObserver : LifecycleEventObserver {

    private val TAG = "ApplicationObserver"

    companion object {
        /**
         * Holds true after ON_STOP and false after ON_START, and has no value until the first of
         * those events arrives.
         */
        val mAppLiveData = VersionedMutableLiveData<Boolean>()
        /**
         * Read synchronously; it starts false, so it reads as not stopped before any event
         * arrives.
         */
        var isAppStop = false
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Log.d(TAG, "ON_CREATE, currentState = " + source.lifecycle.currentState)
            }
            Lifecycle.Event.ON_START -> {
                Log.d(TAG, "ON_START, currentState = " + source.lifecycle.currentState)
                isAppStop = false
                mAppLiveData.value = false
            }
            Lifecycle.Event.ON_RESUME -> {
                Log.d(TAG, "ON_RESUME, currentState = " + source.lifecycle.currentState)
            }
            Lifecycle.Event.ON_PAUSE -> {
                Log.d(TAG, "ON_PAUSE, currentState = " + source.lifecycle.currentState)
            }
            Lifecycle.Event.ON_STOP -> {
                Log.d(TAG, "ON_STOP, currentState = " + source.lifecycle.currentState)
                isAppStop = true
                mAppLiveData.value = true
            }
            Lifecycle.Event.ON_DESTROY -> {
                Log.d(TAG, "ON_DESTROY, currentState = " + source.lifecycle.currentState)
            }
            Lifecycle.Event.ON_ANY -> {
                Log.d(TAG, "ON_ANY, currentState = " + source.lifecycle.currentState)
            }
        }
    }
}
