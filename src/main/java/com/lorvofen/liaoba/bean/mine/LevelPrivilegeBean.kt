package com.lorvofen.liaoba.bean.mine

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * description:游戏等级特权数据
 */
data class LevelPrivilegeBean(@DrawableRes var iconRes: Int,

                              @StringRes var name: Int,
                              @StringRes var desc: Int,
                              var limit: Int = 0,
                              var showMedal : Boolean =false
)
