/*
 * Holds one shared two-element int array. Arrays are not compile-time constants, so every reader
 * reaches this same instance.
 */
package wai.yu.tong;

public final class TabAttrs {
  public static final int[] attrs = {2130903116, 2130903353};
}
