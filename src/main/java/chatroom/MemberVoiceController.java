/*
 * Answers whether a user is the current user, is listed in the room or is on a seat, reading the
 * ChatRoomManager singleton and AppHelper. It reports member and user state through two callback
 * interfaces.
 */
package chatroom;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

import app.util.AppHelper;

import chatroom2.ChatRoomManager;

public class MemberVoiceController {
    public interface VoiceStateCallback {
        void onVoiceState(boolean isSelf, boolean isSpeaking);

        void onMemberListed(boolean isChatRoomMember);

        void close();
    }

    public interface UserStateCallback {
        void onUserState(boolean isSelf, boolean isChatRoomMember, boolean isOnSeat);
    }

    public boolean isOnSeat(String id) {
        return ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().isOnSeat(id);
    }

    public boolean isUserListed(String userId) {
        return ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().indexOfUser(userId) >= 0;
    }

    public boolean isSelf(String userId) {
        return AppHelper.getUserId().equals(userId);
    }

    /**
     * Checks in order. No member reports whether the current user is listed; status 2 closes; a
     * member without a user id again reports the current user's listing; otherwise voice state is
     * reported, with speaking true when the voice status is 0.
     */
    public void handleMemberStatus(ChatRoomMember member, VoiceStateCallback callback) {
        if (member == null) {
            callback.onMemberListed(isUserListed(AppHelper.getUserId()));
        } else if (member.getStatus() == 2) {//关闭语音
            callback.close();
        } else if (member.getUser_id() == null || member.getUser_id().isEmpty()) {
            callback.onMemberListed(isUserListed(AppHelper.getUserId()));
        } else {
            callback.onVoiceState(isSelf(member.getUser_id()), member.getVoice_status() == 0);
        }
    }

    public void notifyUserState(ChatRoomUser user, UserStateCallback callback) {
        if (user == null || user.getId() == null || user.getId().isEmpty()) {
            return;
        }
        // Any exception from the lookups or the callback is swallowed, so the callback may not be
        // reached. Users without an id have already returned above.
        try {
            String userId = user.getId();
            callback.onUserState(isSelf(userId), isUserListed(userId), isOnSeat(userId));
        } catch (Exception ignored) {
        }
    }
}
