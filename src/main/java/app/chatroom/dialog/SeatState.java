/*
 * Four constants naming the states a seat can be in.
 */
package app.chatroom.dialog;

public enum SeatState {
    Empty,
    Fill,
    Ban,
    Close,
}
