package event

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember

/**
 * Posted on the EventBus when a member of the online list of a live group chat is tapped.
 */
class OnlineUserClickEvent(val member: ChatRoomOnlineMember)
