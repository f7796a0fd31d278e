/*
 * Invoking the object returns the backpack flow from ApiUserImpl.getGiftBackpack, called with 1
 * and false.
 */
package app.chatroom.viewmodel

import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.BackpackBean
import kotlinx.coroutines.flow.Flow

object FetchBackpack {
    suspend operator fun invoke(setting: Boolean): Flow<List<BackpackBean>> = ApiUserImpl.getGiftBackpack(1, false)
}
