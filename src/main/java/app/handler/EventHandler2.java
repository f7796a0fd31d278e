package app.handler;

/**
 * Marker of the room event listeners kept in {@link HandlerRegistry} (room events, room info,
 * turntable); the registry files each one under the listener interface it implements.
 */
public interface EventHandler2 {
}
