/*
 * Combines a count, an optional PageInfo, an optional CacheEntry and a repeated list of PageRef
 * messages into one protobuf message with fields 1 to 4. dispatch handles merging, parsing, and
 * creating instances, builders and the parser. Parsing reads each nested message with that type's
 * own parser. When a singular submessage appears twice, the later copy is merged into the earlier
 * one. getSerializedSize and writeTo follow the same presence bits and field order, and ordinal 3
 * marks the items list as immutable.
 */
package app.cache;

import java.io.IOException;

public final class CacheState extends GeneratedMessageBase
  implements MessageLiteOrBuilder
{
  public static volatile MessageParser PARSER;
  public static final CacheState DEFAULT_INSTANCE = new CacheState();
  /**
   * Bits 0x1, 0x2 and 0x4 mark count, info and entry as present; items has no bit and is written
   * whenever it holds elements.
   */
  public int bitFlags;
  public int count;
  /**
   * Starts null; if its bit is set while it is still null, sizing and writing use
   * PageInfo.DEFAULT_INSTANCE in its place.
   */
  public PageInfo info;
  /**
   * Starts null and is handled the same way as info, with CacheEntry.DEFAULT_INSTANCE as the
   * substitute.
   */
  public CacheEntry entry;
  /**
   * Starts as the shared empty list; parsing replaces it with a mutable copy before the first
   * element is added.
   */
  public ProtoList items = EmptyProtoList.EMPTY;
  
  // Dispatches on the ordinal of the requested operation.
  @Override
  public final Object dispatch(MethodToInvoke method, Object first, Object second)
  {
    // Ordinals 0 and 6 return the shared default, 4 a fresh instance, 5 a builder and 7 the
    // parser; 3 freezes items and returns null, and any ordinal not listed throws.
    switch (method.ordinal()) {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
    case 6: 
      return DEFAULT_INSTANCE;
    case 1: 
      // Merges the fields of another instance into this one.
      MergeVisitor visitor = (MergeVisitor)first;
      CacheState other = (CacheState)second;
      
      count = visitor.visitInt((bitFlags & 0x1) == 1, count, (other.bitFlags & 0x1) == 1, other.count);
      
      // Submessages go to visitMessage as two references without presence bits, but the bitFlags
      // merge below still carries over the other side's 0x2 and 0x4.
      info = ((PageInfo)visitor.visitMessage(info, other.info));
      
      entry = ((CacheEntry)visitor.visitMessage(entry, other.entry));
      
      // visitList receives both lists, and its result replaces items.
      items = visitor.visitList(items, other.items);
      
      if (visitor == DefaultVisitor.INSTANCE) {
        bitFlags |= other.bitFlags;
      }
      return this;
    case 2: 
      // Reads fields from the input until the end tag.
      CodedInputStream input = (CodedInputStream)first;
      // The extension registry is passed on to every nested readMessage call.
      ExtensionRegistry registry = (ExtensionRegistry)second;
      boolean done = false;
      while (!done) {
        try
        {
          // Tag 8 is field 1 as a varint; tags 18, 26 and 34 are fields 2, 3 and 4 as
          // length-delimited messages; tag 0 ends the loop.
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          case 8: 
            bitFlags |= 0x1;
            count = input.readInt32();
            break;
          case 18: 
            PageInfoBuilder infoBuilder;
            // If info was read before, the new copy is merged into a builder of the old one.
            // Example: a first copy that sets size followed by a second that sets data yields a
            // PageInfo holding both fields.
            if ((bitFlags & 0x2) == 2)
            {
              infoBuilder = (PageInfoBuilder)info.toBuilder();
            }
            else {
              infoBuilder = null;
            }
            info = ((PageInfo)input.readMessage(PageInfo.DEFAULT_INSTANCE.getParserForType(), registry));
            if (infoBuilder != null)
            {
              infoBuilder.mergeFrom(info);
              info = ((PageInfo)infoBuilder.build());
            }
            // The bit is set only after the read, so the check above sees earlier copies and not
            // the current one.
            bitFlags |= 0x2;
            break;
          case 26: 
            CacheEntryBuilder entryBuilder;
            // Same merge of repeated copies as for info, here applied to entry.
            if ((bitFlags & 0x4) == 4)
            {
              entryBuilder = (CacheEntryBuilder)entry.toBuilder();
            }
            else {
              entryBuilder = null;
            }
            entry = ((CacheEntry)input.readMessage(CacheEntry.DEFAULT_INSTANCE.getParserForType(), registry));
            if (entryBuilder != null)
            {
              entryBuilder.mergeFrom(entry);
              entry = ((CacheEntry)entryBuilder.build());
            }
            bitFlags |= 0x4;
            break;
          case 34: 
            // Copies the shared list before the first addition.
            if (!((MutableProtoList)items).isMutable) {
              items = GeneratedMessageBase.mutableCopy(items);
            }
            // Each tag 34 appends one element, so items keep their wire order and duplicates are
            // kept.
            items.add(input.readMessage(PageRef.DEFAULT_INSTANCE.getParserForType(), registry));
            break;
          default: 
            // If parseUnknownField returns true, reading goes on; if it returns false, the loop
            // stops.
            if (parseUnknownField(tag, input)) {
              continue;
            }
            done = true;
          }
        }
        catch (InvalidProtocolBufferException invalid)
        {
          // Both catch paths attach this partial instance and throw a RuntimeException that wraps
          // InvalidProtocolBufferException.
          invalid.unfinishedMessage = this;
          throw new RuntimeException(invalid);
        }
        catch (IOException e)
        {
          InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage());
          invalid.unfinishedMessage = this;
          throw new RuntimeException(invalid);
        }
      }
      // Parsing fills this instance in place and then returns DEFAULT_INSTANCE below.
      break;
    case 3: 
      ((MutableProtoList)items).isMutable = false;
      return null;
    case 4: 
      return new CacheState();
    case 5: 
      return new CacheStateBuilder();
    case 7: 
      // The parser is created at most once under the class lock; the volatile field makes it
      // safely visible to other threads.
      if (PARSER == null) {
        synchronized (CacheState.class)
        {
          if (PARSER == null) {
            PARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    }
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public int getSerializedSize()
  {
    // A memoizedSize of -1 means the size has not been computed yet; any other value is returned
    // unchanged.
    int size = super.memoizedSize;
    if (size != -1) {
      return size;
    }
    int tempCount = 0;
    if ((bitFlags & 0x1) == 1) {
      tempCount += CodedOutputStream.computeInt32Size(1, count);
    }
    if ((bitFlags & 0x2) == 2) {
      // A set presence bit with a null field is sized as the default instance, keeping this in
      // step with writeTo.
      tempCount += CodedOutputStream.computeMessageSize(2, info == null ? PageInfo.DEFAULT_INSTANCE : info);
    }
    if ((bitFlags & 0x4) == 4) {
      tempCount += CodedOutputStream.computeMessageSize(3, entry == null ? CacheEntry.DEFAULT_INSTANCE : entry);
    }
    // Each element adds its own tag, length prefix and body, so an empty list adds nothing.
    for (int i = 0; i < items.size(); i++) {
      tempCount += CodedOutputStream.computeMessageSize(4, (GeneratedMessageBase)items.get(i));
    }
    // Unknown fields are counted too, since writeTo writes them after the known ones.
    size = tempCount + unknownFields.getSerializedSize();
    super.memoizedSize = size;
    return size;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
  {
    // Fields are written in number order, 1 to 4, followed by unknown fields, the same order and
    // content that getSerializedSize counts.
    if ((bitFlags & 0x1) == 1) {
      output.writeInt32(1, count);
    }
    if ((bitFlags & 0x2) == 2) {
      output.writeMessage(2, info == null ? PageInfo.DEFAULT_INSTANCE : info);
    }
    if ((bitFlags & 0x4) == 4) {
      output.writeMessage(3, entry == null ? CacheEntry.DEFAULT_INSTANCE : entry);
    }
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(4, (GeneratedMessageBase)items.get(i));
    }
    unknownFields.writeTo(output);
  }
  
  static
  {
    // Runs makeImmutable on the shared default instance once, when the class loads.
    DEFAULT_INSTANCE.makeImmutable();
  }
}
