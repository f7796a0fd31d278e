package app.charset;

/**
 * Empty base of PatternSupport; holds no members.
 */
class PatternBase {
}
