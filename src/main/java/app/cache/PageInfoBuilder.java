/*
 * Builds PageInfo messages: each setter calls copyOnWrite before touching the builder's instance,
 * then sets the field together with its presence bit.
 */
package app.cache;

import com.google.protobuf.ByteString;

public final class PageInfoBuilder
  extends MessageBuilder2
  implements MessageLiteOrBuilder
{
  public PageInfoBuilder()
  {
    super(PageInfo.DEFAULT_INSTANCE);
  }
  
  public void setSize(int value)
  {
    // copyOnWrite is called before the builder's PageInfo is cast and written to.
    copyOnWrite();
    PageInfo info = (PageInfo)instance;
    info.bitFlags |= 0x1;
    info.size = value;
  }
  
  public void setData(ByteString data)
  {
    copyOnWrite();
    PageInfo info = (PageInfo)instance;
    // A null argument throws before any field or bit is changed.
    if (data == null) {
      throw new NullPointerException();
    }
    info.bitFlags |= 0x2;
    info.data = data;
  }
}
