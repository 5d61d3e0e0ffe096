/*
 * Holds an optional int index and optional byte-string data as protobuf fields 1 and 2, with bits
 * 0x1 and 0x2 of bitFlags marking which are present. dispatch selects by ordinal among merging,
 * parsing, and creating instances, builders or the parser. getSerializedSize and writeTo encode
 * only present fields plus unknown ones, in field order. CacheState keeps a repeated list of these
 * messages as its field 4.
 */
package app.cache;

import java.io.IOException;

import com.google.protobuf.ByteString;

public final class PageRef extends GeneratedMessageBase
  implements MessageLiteOrBuilder
{
  public static volatile MessageParser PARSER;
  public static final PageRef DEFAULT_INSTANCE = new PageRef();
  /**
   * Bit 0x1 marks index as present and 0x2 marks data; a field whose bit is clear is skipped when
   * sizing and writing.
   */
  public int bitFlags;
  public int index;
  public ByteString data = ByteString.EMPTY;
  
  // Dispatches on the ordinal of the requested operation.
  @Override
  public final Object dispatch(MethodToInvoke method, Object first, Object second)
  {
    // Ordinals 0 and 6 return the shared default, 4 a fresh instance, 5 a builder and 7 the
    // parser; 3 returns null, and any ordinal not listed throws.
    switch (method.ordinal()) {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
    case 6: 
      return DEFAULT_INSTANCE;
    case 1: 
      // Merges the fields of another instance into this one.
      MergeVisitor visitor = (MergeVisitor)first;
      PageRef other = (PageRef)second;
      
      // Both presence bits and both values go to the visitor, whose result replaces the field.
      index = visitor.visitInt((bitFlags & 0x1) == 1, index, (other.bitFlags & 0x1) == 1, other.index);
      
      data = visitor.visitByteString((bitFlags & 0x2) == 2, data, (other.bitFlags & 0x2) == 2, other.data);
      // Presence bits are OR-ed in only for the default visitor.
      if (visitor == DefaultVisitor.INSTANCE) {
        bitFlags |= other.bitFlags;
      }
      return this;
    case 2: 
      // Reads fields from the input until the end tag.
      CodedInputStream input = (CodedInputStream)first;
      boolean done = false;
      while (!done) {
        try
        {
          // Tag 8 is field 1 as a varint, 18 is field 2 as length-delimited bytes, and 0 ends the
          // loop.
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          case 8: 
            bitFlags |= 0x1;
            // Example: index 5 arrives as tag byte 8 followed by the single varint byte 5.
            index = input.readInt32();
            break;
          case 18: 
            bitFlags |= 0x2;
            data = input.readBytes();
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
          // The partial instance is attached, and both catch paths throw a RuntimeException that
          // wraps InvalidProtocolBufferException.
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
      break;
    case 3: 
      return null;
    case 4: 
      return new PageRef();
    case 5: 
      return new PageRefBuilder();
    case 7: 
      // The parser is created at most once under the class lock, and the volatile field publishes
      // it.
      if (PARSER == null) {
        synchronized (PageRef.class)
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
    // A memoizedSize of -1 means no size is cached yet. Example: index 5 with 2 data bytes costs 2
    // for field 1 plus 1 + 1 + 2 for field 2, which is 6.
    int size = super.memoizedSize;
    if (size != -1) {
      return size;
    }
    int tempCount = 0;
    if ((bitFlags & 0x1) == 1) {
      tempCount += CodedOutputStream.computeInt32Size(1, index);
    }
    if ((bitFlags & 0x2) == 2) {
      tempCount += CodedOutputStream.computeBytesSize(2, data);
    }
    size = tempCount += unknownFields.getSerializedSize();
    super.memoizedSize = tempCount;
    return size;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
  {
    if ((bitFlags & 0x1) == 1) {
      output.writeInt32(1, index);
    }
    if ((bitFlags & 0x2) == 2) {
      output.writeBytes(2, data);
    }
    unknownFields.writeTo(output);
  }
  
  static
  {
    // The shared default is frozen once, while the class initialises.
    DEFAULT_INSTANCE.makeImmutable();
  }
}
