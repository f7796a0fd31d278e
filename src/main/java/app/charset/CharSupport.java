/*
 * Package-private subclass of CharBase that declares no members of its own.
 */
package app.charset;

class CharSupport extends CharBase {
}
