package app.cache;

import X._0X4;
import X._2IT;

/**
 * Builder whose start state is the shared default PageRef.
 */
public final class PageRefBuilder
  extends _2IT
  implements _0X4
{
  public PageRefBuilder()
  {
    super(PageRef.DEFAULT_INSTANCE);
  }
}
