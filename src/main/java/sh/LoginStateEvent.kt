package sh

/**
 * Posted on the EventBus when the IM sign-in state changes outside the app's own login and logout:
 * type 1 = the IM user signature expired (the user has to sign in again).
 */
class LoginStateEvent(val type: Int)
