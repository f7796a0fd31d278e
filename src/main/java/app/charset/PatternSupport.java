/*
 * Package-private subclass of PatternBase that declares no members of its own.
 */
package app.charset;

class PatternSupport extends PatternBase {
}
