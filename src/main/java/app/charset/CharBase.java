package app.charset;

/**
 * Empty base of CharSupport; holds no members.
 */
class CharBase {
}
