package com.lorvofen.feature.live.bean

/** A mic connection with another host: [mConnectOpponentUid] is the connected host's uid. */
data class ConnectUserInfo(var mConnectOpponentUid: String? = null)
