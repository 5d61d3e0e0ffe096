/*
 * Holds the shared EMPTY value returned by actions without a result.
 */
package app.cache;

public class NoValue {
  public static final Value EMPTY = new NoValueImpl(new NoValue());
}
