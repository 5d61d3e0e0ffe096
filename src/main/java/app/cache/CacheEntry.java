/*
 * Holds an optional key and an optional value, both byte strings, and encodes them in the protobuf
 * wire format as fields 1 and 2. dispatch chooses by ordinal which operation to run: merging,
 * parsing, or creating an instance, a builder or the parser. getSerializedSize and writeTo test
 * the same presence bits, so the counted size matches the bytes written. A shared default instance
 * is frozen when the class loads and seeds both the builder and the lazily created parser.
 */
package app.cache;

import java.io.IOException;

import com.google.protobuf.ByteString;

public final class CacheEntry extends GeneratedMessageBase
  implements MessageLiteOrBuilder
{
  public static volatile MessageParser PARSER;
  public static final CacheEntry DEFAULT_INSTANCE = new CacheEntry();
  /**
   * Bit 0x1 marks key as present and 0x2 marks value; a field whose bit is clear is neither
   * counted nor written, even if it holds bytes.
   */
  public int bitFlags;
  public ByteString key = ByteString.EMPTY;
  public ByteString value = ByteString.EMPTY;
  
  // Dispatches on the ordinal of the requested operation.
  @Override
  public final Object dispatch(MethodToInvoke method, Object first, Object second)
  {
    // Ordinals 0 and 6 return the shared default, 4 a fresh empty instance, 5 a builder and 7 the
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
      CacheEntry other = (CacheEntry)second;
      
      // Both presence bits and both values go to the visitor, and its result replaces the field.
      key = visitor.visitByteString((bitFlags & 0x1) == 1, key, (other.bitFlags & 0x1) == 1, other.key);
      
      value = visitor.visitByteString((bitFlags & 0x2) == 2, value, (other.bitFlags & 0x2) == 2, other.value);
      // Presence bits are OR-ed in only for the default visitor; with any other visitor bitFlags
      // keeps its old value.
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
          // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2), and 18 is field 2
          // in the same form; tag 0 ends the loop.
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          case 10: 
            bitFlags |= 0x1;
            key = input.readBytes();
            break;
          case 18: 
            bitFlags |= 0x2;
            value = input.readBytes();
            break;
          default: 
            // If parseUnknownField returns true, reading goes on with the next tag; if it returns
            // false, the loop stops as it would at an end tag.
            if (parseUnknownField(tag, input)) {
              continue;
            }
            done = true;
          }
        }
        catch (InvalidProtocolBufferException invalid)
        {
          // The partly filled instance is attached before wrapping, so whoever unwraps the
          // exception can see what was read so far.
          invalid.unfinishedMessage = this;
          throw new RuntimeException(invalid);
        }
        catch (IOException e)
        {
          // Other I/O errors become the same exception type with their message copied, so both
          // paths throw a RuntimeException that wraps InvalidProtocolBufferException.
          InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage());
          invalid.unfinishedMessage = this;
          throw new RuntimeException(invalid);
        }
      }
      // Parsing fills this instance in place, then falls through to return DEFAULT_INSTANCE below.
      break;
    case 3: 
      return null;
    case 4: 
      return new CacheEntry();
    case 5: 
      return new CacheEntryBuilder();
    case 7: 
      // PARSER is volatile and checked again under the class lock, so only one parser is created
      // and a thread that sees it non-null sees it fully built.
      if (PARSER == null) {
        synchronized (CacheEntry.class)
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
    // A memoizedSize of -1 means no size has been computed yet; any other value is returned at
    // once. Example: a 3-byte key alone costs 1 tag byte, 1 length byte and 3 data bytes, which is
    // 5.
    int size = super.memoizedSize;
    if (size != -1) {
      return size;
    }
    int tempCount = 0;
    if ((bitFlags & 0x1) == 1) {
      tempCount += CodedOutputStream.computeBytesSize(1, key);
    }
    if ((bitFlags & 0x2) == 2) {
      tempCount += CodedOutputStream.computeBytesSize(2, value);
    }
    size = tempCount += unknownFields.getSerializedSize();
    super.memoizedSize = tempCount;
    return size;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
  {
    if ((bitFlags & 0x1) == 1) {
      output.writeBytes(1, key);
    }
    if ((bitFlags & 0x2) == 2) {
      output.writeBytes(2, value);
    }
    unknownFields.writeTo(output);
  }
  
  static
  {
    // The shared default is frozen once, during class initialisation, before any builder or parser
    // can receive it.
    DEFAULT_INSTANCE.makeImmutable();
  }
}
