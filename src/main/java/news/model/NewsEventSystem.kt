package news.model

/**
 * messageType defaults to 1. Title, content and count stay mutable after creation.
 */
data class NewsEventSystem(
  var title: String? = null,
  var content: String? = null,
  val createTime: String? = null,
  var count: Int = 0,
  val messageType: Int = 1
)
