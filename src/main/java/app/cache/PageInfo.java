package app.cache;

import java.io.IOException;

import X._0Wk;
import X._0Wl;
import X._0Wu;
import X._0Wv;
import X._0Wz;
import X._0X4;
import X._0X5;
import X._1fm;
import X._1fq;
import X._2D7;
import X._2IU;

/**
 * Message with an optional integer size and optional byte data, each marked by a presence bit.
 */
public final class PageInfo extends _2IU
  implements _0X4
{
  public static volatile _0X5 PARSER;
  public static final PageInfo DEFAULT_INSTANCE = new PageInfo();
  public int bitFlags;
  public int size;
  public _0Wk data = _0Wk.A01;
  
  // Dispatches on the ordinal of the requested operation.
  @Override
  public final Object A08(_0Wu method, Object first, Object second)
  {
    switch (method.ordinal()) {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
    case 6: 
      return DEFAULT_INSTANCE;
    case 1: 
      // Merges the fields of another instance into this one.
      _0Wv visitor = (_0Wv)first;
      PageInfo other = (PageInfo)second;
      
      // Presence bits are passed so a size of zero that was set differs from one that was never
      // set.
      size = visitor.ALH((bitFlags & 0x1) == 1, size, (other.bitFlags & 0x1) == 1, other.size);
      
      data = visitor.ALD((bitFlags & 0x2) == 2, data, (other.bitFlags & 0x2) == 2, other.data);
      // Only this visitor ORs the presence bits in, so merged fields stay marked as set.
      if (visitor == _1fq.A00) {
        bitFlags |= other.bitFlags;
      }
      return this;
    case 2: 
      // Reads fields from the input until the end tag.
      _0Wl input = (_0Wl)first;
      boolean done = false;
      while (!done) {
        try
        {
          int tag = input.A03();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          // Tag 8 is field 1 as an integer and tag 18 is field 2 as bytes.
          case 8: 
            bitFlags |= 0x1;
            size = input.A02();
            break;
          case 18: 
            bitFlags |= 0x2;
            data = input.A08();
            break;
          default: 
            // Unknown tags are kept when the skip call returns true; otherwise reading stops.
            if (A0C(tag, input)) {
              continue;
            }
            done = true;
          }
        }
        catch (_0Wz invalid)
        {
          // The partial message is attached to the error before it is rethrown.
          invalid.unfinishedMessage = this;
          throw new RuntimeException(invalid);
        }
        catch (IOException e)
        {
          _0Wz invalid = new _0Wz(e.getMessage());
          invalid.unfinishedMessage = this;
          throw new RuntimeException(invalid);
        }
      }
      break;
    case 3: 
      return null;
    case 4: 
      return new PageInfo();
    case 5: 
      return new PageInfoBuilder();
    case 7: 
      // Double-checked creation on a volatile field, so only one parser is built.
      if (PARSER == null) {
        synchronized (PageInfo.class)
        {
          if (PARSER == null) {
            PARSER = new _2D7(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    }
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public int A71()
  {
    // This local hides the size field, so the field is read as this.size below.
    int size = super.A00;
    if (size != -1) {
      return size;
    }
    int tempCount = 0;
    if ((bitFlags & 0x1) == 1) {
      tempCount += _1fm.A03(1, this.size);
    }
    if ((bitFlags & 0x2) == 2) {
      tempCount += _1fm.A06(2, data);
    }
    size = tempCount += unknownFields.A00();
    super.A00 = tempCount;
    return size;
  }
  
  @Override
  public void ALX(_1fm output)
  {
    if ((bitFlags & 0x1) == 1) {
      // Writes set fields in order, then any unknown fields.
      output.A0G(1, size);
    }
    if ((bitFlags & 0x2) == 2) {
      output.A0J(2, data);
    }
    unknownFields.A02(output);
  }
  
  static
  {
    DEFAULT_INSTANCE.A09();
  }
}
