/*
 * Holds a banner's image link along with its jump type and jump target.
 */
package com.lorvofen.liaoba.bean

data  class HomeLiveBanner(val image:String?,//大图链接
                           val jump_value:String?,//跳转路径
                           val jump_type:Int//跳转类型
)
