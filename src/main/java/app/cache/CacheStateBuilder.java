package app.cache;

import X._0X4;
import X._2IT;

/**
 * Builder whose start state is the shared default CacheState.
 */
public final class CacheStateBuilder extends _2IT
        implements _0X4
{
  public CacheStateBuilder()
  {
    super(CacheState.DEFAULT_INSTANCE);
  }
}
