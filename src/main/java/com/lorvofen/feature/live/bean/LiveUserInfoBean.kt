package com.lorvofen.feature.live.bean

/**
 * What the live end screen shows of a user. The server sends it as member info, which is read
 * into com.welnotec.live.bean.LiveUserBean.
 */
interface LiveUserInfoBean {
    val avatar: String
    val nickname: String
    val sex: Int
    val userNo: String
    val isFollow: Int
    val countryFlag: String?
}
