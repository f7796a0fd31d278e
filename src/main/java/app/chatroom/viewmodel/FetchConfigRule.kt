/*
 * Invoking the object returns the common config flow from ApiHomeImpl.getConfigRule.
 */
package app.chatroom.viewmodel

import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.bean.CommonConfigBean
import kotlinx.coroutines.flow.Flow

object FetchConfigRule { // 获取配置规则
    suspend operator fun invoke(type: Int): Flow<CommonConfigBean> = ApiHomeImpl.getConfigRule()
}
