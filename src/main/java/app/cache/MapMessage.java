/*
 * Protocol buffer lite message with two int32 fields (numbers 1 and 2) and two bytes fields (3 and
 * 4), each with a presence bit in bitField0. dispatch serves the generated-message lifecycle: it
 * creates instances and builders, merges another message or a stream, and hands out the shared
 * default instance and parser. getSerializedSize and writeTo both count or write only fields whose
 * bit is set, followed by retained unknown fields.
 */
package app.cache;

import com.google.protobuf.ByteString;

import java.io.IOException;

public final class MapMessage extends GeneratedMessageBase implements
		MessageLiteOrBuilder {
	private static final int FIRST_INT_FIELD_NUMBER = 1;
	private static final int SECOND_INT_FIELD_NUMBER = 2;
	private static final int FIRST_BYTES_FIELD_NUMBER = 3;
	private static final int SECOND_BYTES_FIELD_NUMBER = 4;
	public static final MapMessage DEFAULT_INSTANCE;
	public static volatile MessageParser<MapMessage> PARSER;
	/**
	 * Presence bits: 1 for firstInt, 2 for secondInt, 4 for firstBytes, 8 for secondBytes.
	 */
	public int bitField0;
	public int firstInt;
	public int secondInt;
	public ByteString firstBytes;
	public ByteString secondBytes;

	static {
		// One immutable instance, shared as the default and as the parser's prototype.
		DEFAULT_INSTANCE = new MapMessage();
		DEFAULT_INSTANCE.makeImmutable();
	}

	{
		// Byte fields start empty, so they are never null before being set.
		firstBytes = ByteString.EMPTY;
		secondBytes = ByteString.EMPTY;
	}

	public MapMessage() {
	}

	@Override
	public final Object dispatch(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
		switch (methodToInvoke) {
			case NEW_MUTABLE_INSTANCE:
				return new MapMessage();
			case IS_INITIALIZED:
				return DEFAULT_INSTANCE;
			case MAKE_IMMUTABLE:
				return null;
			case NEW_BUILDER:
				return new MapMessageBuilder(null);
			case VISIT:
				MergeVisitor visitor = (MergeVisitor) arg1;
				MapMessage other = (MapMessage) arg2;
				// Each field is merged through the visitor using both sides' presence bits; the
				// bits themselves are only combined for DefaultVisitor.INSTANCE.
				firstInt = visitor.visitInt((bitField0 & 1) == 1, firstInt, (other.bitField0 & 1)
						== 1, other.firstInt);
				secondInt = visitor.visitInt((bitField0 & 2) == 2, secondInt, (other.bitField0 &
						2) == 2, other.secondInt);
				firstBytes = visitor.visitByteString((bitField0 & 4) == 4, firstBytes, (other.bitField0
						& 4) == 4, other.firstBytes);
				secondBytes = visitor.visitByteString((bitField0 & 8) == 8, secondBytes, (other
						.bitField0 & 8) == 8, other.secondBytes);
				if (visitor == DefaultVisitor.INSTANCE) {
					bitField0 = bitField0 | other.bitField0;
				}
				return this;
			case MERGE_FROM_STREAM:
				CodedInputStream is = (CodedInputStream) arg1;
				try {
					boolean done = false;
					while (!done) {
						// A tag is field number << 3 | wire type: 8 and 16 are fields 1 and 2 as
						// varints, and 26 and 34 are fields 3 and 4, length-delimited. Tag 0 means
						// end of input. Unknown tags are kept unless parseUnknownField returns
						// false, which also stops the loop.
						int tag = is.readTag();
						switch (tag) {
							case 8: {
								bitField0 |= 1;
								firstInt = is.readInt32();
								break;
							}
							case 16: {
								bitField0 |= 2;
								secondInt = is.readInt32();
								break;
							}
							case 26: {
								bitField0 |= 4;
								firstBytes = is.readBytes();
								break;
							}
							case 34: {
								bitField0 |= 8;
								secondBytes = is.readBytes();
								break;
							}
							case 0: {
								done = true;
								break;
							}
							default:
								if (!parseUnknownField(tag, is)) {
									done = true;
								}
						}
					}
				} catch (InvalidProtocolBufferException e) {
					// Both failures become a RuntimeException carrying the partly merged message;
					// I/O errors are first wrapped as InvalidProtocolBufferException.
					throw new RuntimeException(e.setUnfinishedMessage(this));
				} catch (IOException e) {
					throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
							.setUnfinishedMessage(this));
				}
				// falls through: a finished merge returns the default instance
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				// Double-checked locking on the volatile PARSER builds the parser only once.
				if (PARSER == null) {
					synchronized (MapMessage.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
		}
		// Any other method is unsupported.
		throw new UnsupportedOperationException();
	}

	@Override
	public int getSerializedSize() {
		// The result is cached in memoizedSize, where -1 means not yet computed. Only
		// set fields are counted, plus any retained unknown fields.
		int size = super.memoizedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((bitField0 & 1) == 1) {
			size += CodedOutputStream.computeInt32Size(FIRST_INT_FIELD_NUMBER, firstInt);
		}
		if ((bitField0 & 2) == 2) {
			size += CodedOutputStream.computeInt32Size(SECOND_INT_FIELD_NUMBER, secondInt);
		}
		if ((bitField0 & 4) == 4) {
			size += CodedOutputStream.computeBytesSize(FIRST_BYTES_FIELD_NUMBER, firstBytes);
		}
		if ((bitField0 & 8) == 8) {
			size += CodedOutputStream.computeBytesSize(SECOND_BYTES_FIELD_NUMBER, secondBytes);
		}
		size += unknownFields.getSerializedSize();
		super.memoizedSize = size;
		return size;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fields are written in field-number order, and the bytes written must total what
		// getSerializedSize reports.
		if ((bitField0 & 1) == 1) {
			output.writeInt32(FIRST_INT_FIELD_NUMBER, firstInt);
		}
		if ((bitField0 & 2) == 2) {
			output.writeInt32(SECOND_INT_FIELD_NUMBER, secondInt);
		}
		if ((bitField0 & 4) == 4) {
			output.writeBytes(FIRST_BYTES_FIELD_NUMBER, firstBytes);
		}
		if ((bitField0 & 8) == 8) {
			output.writeBytes(SECOND_BYTES_FIELD_NUMBER, secondBytes);
		}
		unknownFields.writeTo(output);
	}
}
