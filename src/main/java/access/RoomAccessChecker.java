package access;

import android.content.Context;

import com.lorvofen.starvoice.R;

import toast.ToastUtils;

/**
 * Checks whether an SVIP privilege of the target user keeps others from following them into their
 * room. Only privilege 11 (go_after_forbid, "stealth") is known: it blocks when the target is an
 * SVIP (level above 0) with the switch on (1) and is in a room.
 */
public final class RoomAccessChecker {
    public static final int PRIVILEGE_GO_AFTER_FORBID = 11;

    private RoomAccessChecker() {
    }

    /** True (and a toast is shown) when the entry is blocked. */
    public static boolean isLimited(Context context, int privilegeType, int targetSVip, int switchValue, String roomId) {
        if (privilegeType != PRIVILEGE_GO_AFTER_FORBID) return false;
        if (roomId == null || roomId.isEmpty()) return false;
        if (targetSVip > 0 && switchValue == 1) {
            ToastUtils.show(context, R.string.set_go_after_status_hint);
            return true;
        }
        return false;
    }
}
