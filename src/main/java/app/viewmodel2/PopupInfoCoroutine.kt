/*
 * Gathers the home-screen popups into one list in a fixed order. The version triple comes first
 * unless its third flag is set. Next comes false when the recharge dialog is due. Last comes at
 * most one operation popup.
 */
package app.viewmodel2

import app.util.AppHelper
import app.util.MmkvStore
import app.util.RoomBadgeUtils
import com.lorvofen.liaoba.bean.OperationBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.home.bean.HomeRecommend

class PopupInfoCoroutine(
    private val user : User,
    private val viewModel: MainViewModel
) : (HomeRecommend, Triple<Boolean, Int, Boolean>) -> List<Any> {
    override fun invoke(
        resp: HomeRecommend,
        triple: Triple<Boolean, Int, Boolean>
    ): List<Any> {
        val resultList = mutableListOf<Any>()

        val newVersionH5Update = triple.third
        if (!newVersionH5Update) {
            resultList += triple
        }

        // First-recharge users never get this entry, whatever shouldShowRechargeDialog returns.
        val shouldShowDialog =
            AppHelper.shouldShowRechargeDialog() && !user.isFirstRecharge

        if (shouldShowDialog) {
            // 记录本次显示时间
            AppHelper.putLong(
                "last_recharge_dialog_show_time",
                System.currentTimeMillis()
            )
            // The show time is saved before false is added as this dialog's entry.
            resultList += false
        }

        // 运营弹窗
        val popList = resp.pop_list
        if (popList != null && popList.isNotEmpty()) {
            val data = MmkvStore.getLazyInstance().getList("operations", OperationBean::class.java)
            // 取第一个未记录且等级满足的运营弹窗
            val firstNotShown = popList.firstOrNull {
                    level ->
                !viewModel.containsOperationFor(level, data) && RoomBadgeUtils.isLevelUnlocked(level.level)
            }
            if (firstNotShown != null) {
                resultList += firstNotShown
            }
        }
        return resultList
    }
}
