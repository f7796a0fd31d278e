/*
 * Sends room and user events without waiting on them. Each method builds one request from the room
 * or user API object, wraps it through withCallbacks with null for both callbacks, and starts it
 * on the main-thread scheduler. Nothing is returned to the caller, and the class holds no state
 * beyond its single instance. Every call sends one request, so calling a heartbeat repeatedly
 * sends one request per call.
 */
package app.notification;

import com.lorvofen.liaoba.api.impl.ApiRoomImpl;
import com.lorvofen.liaoba.api.impl.ApiUserImpl;

import core.network.utils.ResponseUtilsKt;

import scheduler.SchedulerProvider;

public final class RoomUserApi {
    /**
     * Every method is static and needs no instance; the private constructor keeps INSTANCE the
     * only object of this class.
     */
    public static final RoomUserApi INSTANCE = new RoomUserApi();

    private RoomUserApi() {
    }

    public static final void sendReportActive(final String roomId) {
        ResponseUtilsKt.startIn(ResponseUtilsKt.withCallbacks(ApiUserImpl.INSTANCE.reportActive(roomId), null, null, 3, null),
                SchedulerProvider.mainThread(), false, 2, null);
    }

    public static final void sendChatRoomHeartBeat(final String roomId, final boolean mic) {
        ResponseUtilsKt.startIn(ResponseUtilsKt.withCallbacks(ApiRoomImpl.INSTANCE.chatRoomHeartBeat(roomId, mic), null, null, 3, null),
                SchedulerProvider.mainThread(), false, 2, null);
    }

    public static final void sendLeaveRoom(final String roomId) {
        ResponseUtilsKt.startIn(ResponseUtilsKt.withCallbacks(ApiRoomImpl.INSTANCE.leaveRoom(roomId), null, null, 3, null),
                SchedulerProvider.mainThread(), false, 2, null);
    }

    public static final void sendDownSeat(final String roomId) {
        ResponseUtilsKt.startIn(ResponseUtilsKt.withCallbacks(ApiRoomImpl.INSTANCE.downSeat(roomId), null, null, 3, null),
                SchedulerProvider.mainThread(), false, 2, null);
    }

    public static final void sendTaskShare() {
        ResponseUtilsKt.startIn(ResponseUtilsKt.withCallbacks(ApiUserImpl.INSTANCE.taskShare(), null, null, 3, null),
                SchedulerProvider.mainThread(), false, 2, null);
    }

    public static final void sendShareActivityIndex(int id) {
        ResponseUtilsKt.startIn(ResponseUtilsKt.withCallbacks(ApiUserImpl.INSTANCE.reportShareActivityIndex(id), null, null, 3, null),
                SchedulerProvider.mainThread(), false, 2, null);
    }
}
