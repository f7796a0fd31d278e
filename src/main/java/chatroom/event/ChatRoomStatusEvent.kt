package chatroom.event

//定义房间状态事件
data class ChatRoomStatusEvent(val status: Int = 0)
