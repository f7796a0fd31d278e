package resource;

import com.lorvofen.starvoice.R;

/**
 * Dice face images by points (index 0 to 9, as ChatRoomMessage.Dice clamps them). Points 1 to 6
 * are the faces; 0 and 7 to 9 have no face and show the plain dice.
 */
public final class DiceResources {
    public static final int[] DRAWABLES = {
            R.drawable.chat_room_emoji_dice,
            R.drawable.chat_room_emoji_dice_num1,
            R.drawable.chat_room_emoji_dice_num2,
            R.drawable.chat_room_emoji_dice_num3,
            R.drawable.chat_room_emoji_dice_num4,
            R.drawable.chat_room_emoji_dice_num5,
            R.drawable.chat_room_emoji_dice_num6,
            R.drawable.chat_room_emoji_dice,
            R.drawable.chat_room_emoji_dice,
            R.drawable.chat_room_emoji_dice,
    };

    private DiceResources() {
    }
}
