/*
 * Builder seeded with CacheEntry's shared default instance; it adds no setters.
 */
package app.cache;

public final class CacheEntryBuilder
  extends MessageBuilder2
  implements MessageLiteOrBuilder
{
  public CacheEntryBuilder()
  {
    super(CacheEntry.DEFAULT_INSTANCE);
  }
}
