package app.cache;

import java.io.IOException;

import X._0Wl;
import X._0Wp;
import X._0Wu;
import X._0Wv;
import X._0Wx;
import X._0Wz;
import X._0X4;
import X._0X5;
import X._1fh;
import X._1fm;
import X._1fq;
import X._1fu;
import X._2D7;
import X._2D9;
import X._2IU;

/**
 * Message holding an optional count, optional page info and cache entry, and a repeated list of
 * page references; presence of the optional fields is tracked in bitFlags.
 */
public final class CacheState extends _2IU
  implements _0X4
{
  public static volatile _0X5 PARSER;
  public static final CacheState DEFAULT_INSTANCE = new CacheState();
  public int bitFlags;
  public int count;
  public PageInfo info;
  public CacheEntry entry;
  /**
   * Starts as a shared empty list; it must be copied before any element is added to it.
   */
  public _0Wx items = _2D9.A01;
  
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
      CacheState other = (CacheState)second;
      
      // The presence bits of both sides go to the visitor so it can tell an unset count from one
      // set to zero.
      count = visitor.ALH((bitFlags & 0x1) == 1, count, (other.bitFlags & 0x1) == 1, other.count);
      
      info = ((PageInfo)visitor.ALL(info, other.info));
      
      entry = ((CacheEntry)visitor.ALL(entry, other.entry));
      
      items = visitor.ALJ(items, other.items);
      
      // Only this visitor ORs the other side's presence bits in, so fields taken from the other
      // instance stay marked as set.
      if (visitor == _1fq.A00) {
        bitFlags |= other.bitFlags;
      }
      return this;
    case 2: 
      // Reads fields from the input until the end tag.
      _0Wl input = (_0Wl)first;
      _0Wp registry = (_0Wp)second;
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
          case 8: 
            bitFlags |= 0x1;
            count = input.A02();
            break;
          case 18: 
            PageInfoBuilder infoBuilder;
            // When info was already read, the new occurrence is merged into the existing value
            // rather than replacing it.
            if ((bitFlags & 0x2) == 2)
            {
              infoBuilder = (PageInfoBuilder)info.A07();
            }
            else {
              infoBuilder = null;
            }
            // The nested message is parsed whole first, then merged over the old one through its
            // builder.
            info = ((PageInfo)input.A09(PageInfo.DEFAULT_INSTANCE.A6I(), registry));
            if (infoBuilder != null)
            {
              infoBuilder.A03(info);
              info = ((PageInfo)infoBuilder.A00());
            }
            bitFlags |= 0x2;
            break;
          case 26: 
            CacheEntryBuilder entryBuilder;
            // Same merge rule as info: a repeated entry field merges into the entry already held.
            if ((bitFlags & 0x4) == 4)
            {
              entryBuilder = (CacheEntryBuilder)entry.A07();
            }
            else {
              entryBuilder = null;
            }
            entry = ((CacheEntry)input.A09(CacheEntry.DEFAULT_INSTANCE.A6I(), registry));
            if (entryBuilder != null)
            {
              entryBuilder.A03(entry);
              entry = ((CacheEntry)entryBuilder.A00());
            }
            bitFlags |= 0x4;
            break;
          case 34: 
            // Copies the shared list before the first addition.
            if (!((_1fh)items).A00) {
              // Replaces the list with a writable copy, so the shared empty list is never changed.
              items = _2IU.A04(items);
            }
            items.add(input.A09(PageRef.DEFAULT_INSTANCE.A6I(), registry));
            break;
          default: 
            // Unknown tags are kept when the skip call returns true; otherwise parsing ends there.
            if (A0C(tag, input)) {
              continue;
            }
            done = true;
          }
        }
        catch (_0Wz invalid)
        {
          // Attaches the partly filled message to the error so a caller can see what was read
          // before the failure.
          invalid.unfinishedMessage = this;
          throw new RuntimeException(invalid);
        }
        catch (IOException e)
        {
          // Wraps I/O failures in the same error type so callers handle one kind of parse failure.
          _0Wz invalid = new _0Wz(e.getMessage());
          invalid.unfinishedMessage = this;
          throw new RuntimeException(invalid);
        }
      }
      break;
    case 3: 
      ((_1fh)items).A00 = false;
      return null;
    case 4: 
      return new CacheState();
    case 5: 
      return new CacheStateBuilder();
    case 7: 
      // Double-checked creation; PARSER is volatile so a second thread sees the finished object.
      if (PARSER == null) {
        synchronized (CacheState.class)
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
    // A value of -1 means the size has not been computed yet; any other value is reused.
    int size = super.A00;
    if (size != -1) {
      return size;
    }
    int tempCount = 0;
    if ((bitFlags & 0x1) == 1) {
      tempCount += _1fm.A03(1, count);
    }
    if ((bitFlags & 0x2) == 2) {
      // A set presence bit with a null field is sized as the default instance, keeping this in
      // step with ALX.
      tempCount += _1fm.A07(2, info == null ? PageInfo.DEFAULT_INSTANCE : info);
    }
    if ((bitFlags & 0x4) == 4) {
      tempCount += _1fm.A07(3, entry == null ? CacheEntry.DEFAULT_INSTANCE : entry);
    }
    for (int i = 0; i < items.size(); i++) {
      tempCount += _1fm.A07(4, (_1fu)items.get(i));
    }
    // Unknown fields are counted too, since ALX writes them after the known ones.
    size = tempCount + unknownFields.A00();
    super.A00 = size;
    return size;
  }
  
  @Override
  public void ALX(_1fm output)
  {
    // Fields are written only when their presence bit is set, in field-number order 1 to 4.
    if ((bitFlags & 0x1) == 1) {
      output.A0G(1, count);
    }
    if ((bitFlags & 0x2) == 2) {
      output.A0K(2, info == null ? PageInfo.DEFAULT_INSTANCE : info);
    }
    if ((bitFlags & 0x4) == 4) {
      output.A0K(3, entry == null ? CacheEntry.DEFAULT_INSTANCE : entry);
    }
    for (int i = 0; i < items.size(); i++) {
      output.A0K(4, (_1fu)items.get(i));
    }
    unknownFields.A02(output);
  }
  
  static
  {
    // Runs A09 on the shared default instance once, when the class loads.
    DEFAULT_INSTANCE.A09();
  }
}
