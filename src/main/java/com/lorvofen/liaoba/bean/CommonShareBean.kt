/*
 * Pairs a share target with two Int values, string and drawable.
 */
package com.lorvofen.liaoba.bean

import app.share.ShareTarget

data class CommonShareBean(val type: ShareTarget,val string: Int,val drawable :Int)
