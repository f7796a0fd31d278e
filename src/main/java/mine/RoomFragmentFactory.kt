package mine

import androidx.fragment.app.Fragment
import app.mine.UserDetailRoomsFragment

/**
 * Tabs of RoomListCommonActivity: one room list page per room type (0 mine, 1 member, 2 admin).
 */
object RoomFragmentFactory {

    fun getTabTitle(roomType: Int): String = UserDetailRoomsFragment.getChatRoomTitle(roomType)

    fun newInstance(roomType: Int, otherId: String, isSelect: Boolean): Fragment =
        UserDetailRoomsFragment.newInstance(roomType, otherId, isSelect)
}
