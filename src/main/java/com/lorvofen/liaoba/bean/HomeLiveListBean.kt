/*
 * Holds the home live screen's response: optional live and banner lists plus an auth_live flag.
 */
package com.lorvofen.liaoba.bean

data class HomeLiveListBean(
    val live_list: ArrayList<HomeLiveItem>?,
    val banner_list: ArrayList<HomeLiveBanner>?,
    val auth_live:Int
)
