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
 * Message with optional byte fields key and value; bitFlags bit 1 marks key, bit 2 marks value.
 */
public final class CacheEntry extends _2IU
  implements _0X4
{
  public static volatile _0X5 PARSER;
  public static final CacheEntry DEFAULT_INSTANCE = new CacheEntry();
  public int bitFlags;
  public _0Wk key = _0Wk.A01;
  public _0Wk value = _0Wk.A01;
  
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
      CacheEntry other = (CacheEntry)second;
      
      // Presence bits let the visitor tell an empty key from one that was never set.
      key = visitor.ALD((bitFlags & 0x1) == 1, key, (other.bitFlags & 0x1) == 1, other.key);
      
      value = visitor.ALD((bitFlags & 0x2) == 2, value, (other.bitFlags & 0x2) == 2, other.value);
      // Only this visitor ORs the presence bits in, so values taken from the other side stay
      // marked as set.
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
          // Tag 10 is field 1 and tag 18 is field 2; each sets its presence bit before reading.
          case 10: 
            bitFlags |= 0x1;
            key = input.A08();
            break;
          case 18: 
            bitFlags |= 0x2;
            value = input.A08();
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
          // Attaches the partial message to the error before rethrowing.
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
      return new CacheEntry();
    case 5: 
      return new CacheEntryBuilder();
    case 7: 
      // Double-checked creation on a volatile field, so the parser is built only once.
      if (PARSER == null) {
        synchronized (CacheEntry.class)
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
    // -1 means the size is not cached yet; the computed total is stored for later calls.
    int size = super.A00;
    if (size != -1) {
      return size;
    }
    int tempCount = 0;
    if ((bitFlags & 0x1) == 1) {
      tempCount += _1fm.A06(1, key);
    }
    if ((bitFlags & 0x2) == 2) {
      tempCount += _1fm.A06(2, value);
    }
    size = tempCount += unknownFields.A00();
    super.A00 = tempCount;
    return size;
  }
  
  @Override
  public void ALX(_1fm output)
  {
    // Only fields with a set bit are written, followed by any unknown fields.
    if ((bitFlags & 0x1) == 1) {
      output.A0J(1, key);
    }
    if ((bitFlags & 0x2) == 2) {
      output.A0J(2, value);
    }
    unknownFields.A02(output);
  }
  
  static
  {
    DEFAULT_INSTANCE.A09();
  }
}
