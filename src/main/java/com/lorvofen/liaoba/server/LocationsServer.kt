package com.lorvofen.liaoba.server

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * The service the nearby list binds to while it shows users near the device; bound clients reach
 * it through LocalBinder. It keeps no location of its own: the nearby list sends the position it
 * has with its requests.
 */
class LocationsServer : Service() {

    inner class LocalBinder : Binder() {
        fun getService(): LocationsServer = this@LocationsServer
    }

    private val binder = LocalBinder()

    override fun onBind(intent: Intent?): IBinder = binder
}
