package com.lorvofen.liaoba.bean.home

/** An entry of [HomeOnlineModelBean.onlineList]. */
typealias HomeOnlineBean = HomeOnlineModelBean.Beauty
