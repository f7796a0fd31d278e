/*
 * Picks a chat-room seat layout from the seatStyle number and registers that layout's seat views
 * with the SeatAdapter base class. getLayoutId and initViews switch on the same seatStyle value,
 * so the layout chosen by one is the one whose seat_N ids the other passes to addChildViewById.
 * For example, a seatStyle of 6 returns view_chat_room_seat_style_6 and then registers seat_1
 * through seat_6. The two switches are kept in step by hand, so a new style needs both a layout
 * case and a matching seat list.
 */
package chatroom.seat

import android.content.Context
import com.lorvofen.starvoice.R

/**
 * 不同样式的麦位布局
 */
class SeatStyleLayout(
        context: Context,
        private val seatStyle: Int,
        private val variant: Int,
) : SeatAdapter(context) {
    /**
     * Maps the seat count held in seatStyle to its layout file. Only 1 to 13, 15 to 18 and 20 have
     * their own branch. Any other value, such as 14, 0 or a negative number, falls through to the
     * one-seat layout in the else branch.
     */
    override fun getLayoutId() = when (seatStyle) {
        // The branch number equals the number of seats the chosen layout is meant to hold, so
        // style N pairs with the view_chat_room_seat_style_N file.
        1 -> R.layout.view_chat_room_seat_style_1 // 麦位1个
        2 -> R.layout.view_chat_room_seat_style_2 // 麦位2个
        3 -> R.layout.view_chat_room_seat_style_3 // 麦位3个
        4 -> R.layout.view_chat_room_seat_style_4 // 麦位4个
        5 -> R.layout.view_chat_room_seat_style_5 // 麦位5个
        6 -> R.layout.view_chat_room_seat_style_6 // 麦位6个
        7 -> R.layout.view_chat_room_seat_style_7 // 麦位7个
        8 -> R.layout.view_chat_room_seat_style_8 // 麦位8个
        9 -> R.layout.view_chat_room_seat_style_9 // 麦位9个
        10 -> R.layout.view_chat_room_seat_style_10 // 麦位10个
        11 -> R.layout.view_chat_room_seat_style_11 // 麦位11个
        12 -> R.layout.view_chat_room_seat_style_12 // 麦位12个
        13 -> R.layout.view_chat_room_seat_style_13 // 麦位13个
        // There is no 14 branch, so a seatStyle of 14 gets the one-seat layout from the else
        // branch below.
        15 -> R.layout.view_chat_room_seat_style_15 // 麦位15个
        16 -> R.layout.view_chat_room_seat_style_16 // 麦位16个
        17 -> R.layout.view_chat_room_seat_style_17 // 麦位17个
        18 -> R.layout.view_chat_room_seat_style_18 // 麦位18个
        // 20 is the largest value with its own layout; anything above it also lands in the else
        // branch.
        20 -> R.layout.view_chat_room_seat_style_20 // 麦位20个
        else -> R.layout.view_chat_room_seat_style_1
    }

    /**
     * Registers seat views by id through addChildViewById. Every branch passes R.id.seat_1 up to
     * R.id.seat_N in ascending order, where N is the branch value, so the order of registration
     * always follows the seat numbering.
     */
    override fun initViews() {
        // This when has no else, so a seatStyle with no branch here, such as 14, 0 or anything
        // above 20, registers no seats at all.
        when (seatStyle) {
            1 -> { // 麦位1个
                addChildViewById(R.id.seat_1)
            }

            // Each larger style repeats the previous list and appends the next id, so seat_1 is
            // registered first in every style.
            2 -> { // 麦位2个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
            }

            3 -> { // 麦位3个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
            }

            // Four seats: the same first three ids as style 3, then seat_4.
            4 -> { // 麦位4个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
            }

            5 -> { // 麦位5个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
            }

            6 -> { // 麦位6个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
            }

            7 -> { // 麦位7个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
            }

            8 -> { // 麦位8个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
            }

            // Nine seats, seat_1 to seat_9, in the same sequence as every smaller style.
            9 -> { // 麦位9个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
            }

            // Ten seats; from here the ids reach two digits, seat_10 being the first.
            10 -> { // 麦位10个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
            }

            11 -> { // 麦位11个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
            }

            12 -> { // 麦位12个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
            }

            // Thirteen seats end at seat_13; the next branch jumps to 15 because 14 has no case.
            13 -> { // 麦位13个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
            }

            // The 15-seat style is the first to register seat_14, since there is no 14-seat
            // branch.
            15 -> { // 麦位15个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
                // seat_14 is registered here for the first time and is followed by seat_15, which
                // keeps this branch at fifteen ids.
                addChildViewById(R.id.seat_14)
                addChildViewById(R.id.seat_15)
            }

            16 -> { // 麦位16个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
                addChildViewById(R.id.seat_14)
                addChildViewById(R.id.seat_15)
                addChildViewById(R.id.seat_16)
            }

            17 -> { // 麦位17个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
                addChildViewById(R.id.seat_14)
                addChildViewById(R.id.seat_15)
                addChildViewById(R.id.seat_16)
                addChildViewById(R.id.seat_17)
            }

            // Eighteen seats: seat_1 to seat_18, each added once and in order.
            18 -> { // 麦位18个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
                addChildViewById(R.id.seat_14)
                addChildViewById(R.id.seat_15)
                addChildViewById(R.id.seat_16)
                addChildViewById(R.id.seat_17)
                addChildViewById(R.id.seat_18)
            }
            19 -> { // 麦位19个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
                addChildViewById(R.id.seat_14)
                addChildViewById(R.id.seat_15)
                addChildViewById(R.id.seat_16)
                addChildViewById(R.id.seat_17)
                addChildViewById(R.id.seat_18)
                addChildViewById(R.id.seat_19)
            }
            // Twenty seats is the largest style handled, registering seat_1 through seat_20.
            20 -> { // 麦位20个
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
                addChildViewById(R.id.seat_14)
                addChildViewById(R.id.seat_15)
                addChildViewById(R.id.seat_16)
                addChildViewById(R.id.seat_17)
                addChildViewById(R.id.seat_18)
                addChildViewById(R.id.seat_19)
                // seat_20 is the highest seat id registered by any style.
                addChildViewById(R.id.seat_20)
            }
        }
    }
}
