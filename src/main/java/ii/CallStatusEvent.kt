package ii

import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean

/**
 * EventBus event for a change in a video call: [data] carries the channel, the call status
 * (1 connected, 2 ended, 3 time update) and the remaining time.
 */
class CallStatusEvent(val data: VideoChatInfoBean)
