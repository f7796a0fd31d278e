/*
 * Utility holding a static method whose body does nothing when called.
 */
package app.util2;

public final class StubHelper {
  public static void doNothing() {
  }
}
