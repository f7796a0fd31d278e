/*
 * Describes one live room entry: the room and owner ids, the cover, type and status flags, and the
 * owner's profile details.
 */
package com.lorvofen.liaoba.bean

data class HomeLiveItem(val room_id:String?,//直播间id
                        val live_picture:String?,//直播间封面
                        val user_id:String?,
                        val type:Int,//房间类型
                        val status:Int,//房间状态
                        val is_online:Int,//在线状态
                        val country:String?,//国家
                        val country_flag:String?,//国家标识
                        val avatar:String?,//头像
                        val nickname:String?,//昵称
                        val user_no:String?,
                        val sex:Int,
                        val birthday:String?)
