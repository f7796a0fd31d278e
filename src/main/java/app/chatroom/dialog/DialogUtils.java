/*
 * Declares an empty final class with no fields or methods.
 */
package app.chatroom.dialog;

final public class DialogUtils {
}
