/*
 * Builder seeded with CacheState's shared default instance; it adds no setters.
 */
package app.cache;

public final class CacheStateBuilder extends MessageBuilder2
        implements MessageLiteOrBuilder
{
  public CacheStateBuilder()
  {
    super(CacheState.DEFAULT_INSTANCE);
  }
}
