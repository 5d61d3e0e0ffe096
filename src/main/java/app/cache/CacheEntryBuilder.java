package app.cache;

import X._0X4;
import X._2IT;

/**
 * Builder whose start state is the shared default CacheEntry.
 */
public final class CacheEntryBuilder
  extends _2IT
  implements _0X4
{
  public CacheEntryBuilder()
  {
    super(CacheEntry.DEFAULT_INSTANCE);
  }
}
