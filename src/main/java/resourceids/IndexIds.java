/*
 * Holds four index constants from 0 to 3 and a four-entry array of int ids.
 */
package resourceids;

public final class IndexIds {
  public static final int FIRST = 0;

  public static final int SECOND = 1;

  public static final int THIRD = 2;

  public static final int FOURTH = 3;

  public static final int[] iconIds = {
    2130968664,
    2130969277,
    2130969439,
    2130970692
  };
}
