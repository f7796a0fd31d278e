package com.lorvofen.feature.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorvofen.feature.live.manager.LiveHouseManager
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import sb.ActivityTracker

/** Navigation from the live room to screens of the app. */
object ContextHelper {

    /** Brings the main screen to the front (any extras in [extras] are passed on). */
    fun toMain(context: Context, extras: Bundle?) {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        extras?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    /** Opens the report page for the current live room, from the screen on top. */
    fun navReportContent() {
        val activity = ActivityTracker.getInstance().topActivity ?: return
        FeedBackActivity.startForReport(activity, "2", "", "", LiveHouseManager.mInstance.liveId ?: "")
    }
}
