/*
 * Declares two error-handling modes, OnErrorDiscard and OnErrorRecover, with no behavior attached.
 */
package log;

public enum ErrorMode {
  OnErrorDiscard,

  OnErrorRecover,
}
