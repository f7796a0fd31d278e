/*
 * Public final subclass of RegexBase that declares no members of its own.
 */
package app.charset;

public final class MatchPattern extends RegexBase{
}
