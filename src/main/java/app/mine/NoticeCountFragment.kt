package app.mine

/**
 * A page of ApplicationNoticeActivity that reports how many of its notices are still unhandled.
 */
interface NoticeCountFragment {

    /** The number of notices on this page still waiting for an action. */
    fun getSelectedTab(): Int

    /** The page position reported to ApplicationNoticeActivity.updateUnreadCount. */
    fun getNoticeType(): Int

    /** Read by ApplicationNoticeActivity.finish to sum up the unhandled notices of all pages. */
    fun getNotOperateCount(): Int = getSelectedTab()
}
