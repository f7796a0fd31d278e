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
) {
  companion object {
    /**
     * Summary of a message list: the first message's title and content, and the count of those
     * newer than the newest one read (its time, as SystemMessageActivity keeps it).
     */
    @JvmStatic
    fun from(list: List<com.lorvofen.liaoba.bean.news.SystemMessage>?, read: Long): NewsEventSystem {
      val first = list?.firstOrNull()
      return NewsEventSystem(first?.title, first?.content, first?.createtime, list?.count { it.createTime > read } ?: 0)
    }
  }
}
