package app.cache;

import X._0Wk;
import X._0X4;
import X._2IT;

/**
 * Builder for PageInfo; each setter also sets the field's presence bit.
 */
public final class PageInfoBuilder
  extends _2IT
  implements _0X4
{
  public PageInfoBuilder()
  {
    super(PageInfo.DEFAULT_INSTANCE);
  }
  
  public void setSize(int value)
  {
    // A02 is called before the builder's PageInfo is cast and written to.
    A02();
    PageInfo info = (PageInfo)A00;
    info.bitFlags |= 0x1;
    info.size = value;
  }
  
  public void setData(_0Wk data)
  {
    A02();
    PageInfo info = (PageInfo)A00;
    // Null data is refused before the presence bit is set, so a set bit always comes with data.
    if (data == null) {
      throw new NullPointerException();
    }
    info.bitFlags |= 0x2;
    info.data = data;
  }
}
