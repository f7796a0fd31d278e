package rtcengine;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The app's base engine event handler: an {@link IRtcEngineEventHandler} with empty bodies, to be
 * registered through {@code rtc.RtcHolder.getEventRegistry().addListener(...)}.
 */
public class RtcEventHandler extends IRtcEngineEventHandler {
}
