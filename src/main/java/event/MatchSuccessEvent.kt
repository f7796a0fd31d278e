package event

import com.lorvofen.liaoba.bean.MatchInfoBean

/**
 * Posted on the EventBus when the server found an opponent for a game match.
 */
class MatchSuccessEvent(val matchInfo: MatchInfoBean?)
