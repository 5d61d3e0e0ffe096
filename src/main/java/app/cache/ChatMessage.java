/*
 * Holds one cached chat message as a protocol-buffer-style message: plain public fields, plus a
 * presenceBits word that records which optional fields have been set. A single dispatch method,
 * chosen by the ordinal of a MethodToInvoke, does several jobs: it answers the initialization
 * check, merges another instance through a visitor, parses from a CodedInputStream, freezes the
 * repeated lists, and hands out new instances, builders or the shared parser. getSerializedSize
 * and writeTo walk the fields in the same ascending field-number order and test the same presence
 * bits, so the size one computes matches the bytes the other writes. Unknown fields kept during
 * parsing are appended after the known ones. addTag and the parser both copy a frozen list before
 * adding to it.
 */
package app.cache;

import com.google.protobuf.ByteString;

import java.io.IOException;

/**
 * Message type whose behaviour is spread over dispatch, getSerializedSize and writeTo; the fields
 * are public and are read and written directly by those methods and by addTag.
 */
public final class ChatMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {

    /**
     * Field 1, length-delimited sub-message, presence bit 0x1; this is the bit the ordinal-0
     * initialization check requires.
     */
    public MessageKey key;
    /**
     * Field 2, sub-message, presence bit 0x2.
     */
    public FieldSetMessage message;
    /**
     * Field 3, int64, presence bit 0x4.
     */
    public long timestamp;
    /**
     * Field 24, enum kept as its raw int with presence bit 0x2000; the parser accepts only values
     * 0 to 72 here.
     */
    public int stubType;
    /**
     * Field 4, enum kept as its raw int with presence bit 0x8; the constructor starts it at 1, and
     * the parser accepts only values 0 to 5.
     */
    public int status;
    /**
     * Field 18, bool, presence bit 0x80.
     */
    public boolean broadcast;
    /**
     * Field 5, string, presence bit 0x10; starts as the empty string rather than null.
     */
    public String body;
    /**
     * Field 16, bool, presence bit 0x20.
     */
    public boolean isForwarded;
    /**
     * Field 17, bool, presence bit 0x40.
     */
    public boolean isViewed;
    /**
     * Field 19, string, presence bit 0x100; starts as the empty string.
     */
    public String caption;
    /**
     * Field 20, raw bytes, presence bit 0x200; starts as ByteString.EMPTY.
     */
    public ByteString category;
    /**
     * Field 21, bool, presence bit 0x400.
     */
    public boolean isEphemeral;
    /**
     * Field 22, bool, presence bit 0x800.
     */
    public boolean isEdited;
    /**
     * Field 23, bool, presence bit 0x1000.
     */
    public boolean isPinned;
    /**
     * Field 25, bool, presence bit 0x4000.
     */
    public boolean hasMediaCaption;
    /**
     * Field 26, repeated string with no presence bit; an empty list simply writes nothing.
     */
    public ProtoList<String> tags;
    /**
     * Field 27, presence bit 0x8000; parsed with readEnum but sized and written as uint32.
     */
    public int sequenceNumber;
    /**
     * Field 28, repeated string with no presence bit, handled exactly like tags.
     */
    public ProtoList<String> mentions;
    /**
     * Field 29, sub-message, presence bit 0x10000.
     */
    public ReactionsInfo reactionsInfo;
    /**
     * Field 30, sub-message, presence bit 0x20000.
     */
    public ContextInfo contextInfo;
    /**
     * Field 31, sub-message of the same type as reactionsInfo, presence bit 0x40000.
     */
    public ReactionsInfo secondaryInfo;
    /**
     * Field 32, int64, presence bit 0x80000.
     */
    public long deadline;
    /**
     * Field 33, presence bit 0x100000; parsed with readEnum and written as uint32.
     */
    public int retryCount;
    /**
     * One bit per optional field, from 0x1 for key up to 0x100000 for retryCount; a set bit is
     * what makes getSerializedSize and writeTo emit that field, and merges pass it to the visitor
     * as has-value.
     */
    public int presenceBits;
    /**
     * Shared frozen instance; dispatch also returns it as a non-null marker from ordinals 0 and 6
     * and from the parse path.
     */
    public static final ChatMessage defaultInstance;
    /**
     * Cached answer of the initialization check: -1 means not yet known, 1 means initialized, 0
     * means not.
     */
    public byte memoizedIsInitialized;
    /**
     * Created lazily by ordinal 7 and published through this volatile field so other threads see a
     * fully built parser.
     */
    public static volatile MessageParser parser;

    static {
        // Built once at class load and frozen before any code can reach it through the static
        // field.
        defaultInstance = new ChatMessage();
        // Freezing the default keeps shared state such as its lists from being changed through it.
        defaultInstance.makeImmutable();
    }

    /**
     * Sets the defaults that absent fields report: status 1, empty strings and bytes, and the
     * shared empty lists, which force a copy on the first add.
     */
    public ChatMessage() {
        memoizedIsInitialized = -1;
        status = 1;
        body = "";
        caption = "";
        category = ByteString.EMPTY;
        tags = EmptyProtoList.EMPTY;
        mentions = EmptyProtoList.EMPTY;
    }

    /**
     * Appends one string to the tags list of the given message, copying the list first when it is
     * frozen. A null value throws before anything is changed.
     */
    public static void addTag(ChatMessage intercepted, final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The cast assumes the list is a MutableProtoList; any other list type would throw
        // ClassCastException here.
        final ProtoList list = intercepted.tags;
        // A frozen list, such as the shared empty list set by the constructor, is replaced by a
        // mutable copy, so the add never touches a list another message still holds.
        if (!((MutableProtoList) list).isMutable) {
            intercepted.tags = GeneratedMessageBase.mutableCopy(list);
        }
        intercepted.tags.add(value);
    }

    /**
     * Single entry point for the generated operations; the ordinal of method picks the job, and
     * arg1 and arg2 mean different things for each ordinal.
     */
    @Override
    public Object dispatch(MethodToInvoke method, Object arg1, Object arg2) {
        try {
            switch (method.ordinal()) {
                case 0: {
                    // Ordinal 0 is the initialization check: a memoized 1 or 0 short-circuits,
                    // otherwise the answer depends only on whether key is present.
                    byte b = memoizedIsInitialized;
                    if (b == 1) {
                        return defaultInstance;
                    }
                    if (b == 0) {
                        return null;
                    }
                    // arg1 says whether to memoize the answer; with false the bits are checked
                    // again on every call.
                    final boolean a1 = (Boolean) arg1;
                    // Example: presenceBits 0x5 has bit 0x1, so the check passes and
                    // defaultInstance comes back; presenceBits 0x4 lacks it, so null comes back.
                    if ((presenceBits & 0x1) == 1) {
                        if (a1) {
                            memoizedIsInitialized = 1;
                        }
                        return defaultInstance;
                    }
                    if (a1) {
                        memoizedIsInitialized = 0;
                    }
                    return null;
                }
                case 1: {
                    // Ordinal 1 merges field by field: the visitor receives this instance's value
                    // and presence and the other instance's value and presence, and its result
                    // replaces the field on this instance.
                    final MergeVisitor visitor = (MergeVisitor) arg1;
                    final ChatMessage intercepted = (ChatMessage) arg2;
                    // Sub-message fields are passed without presence flags; the visitor decides
                    // from the two message values alone.
                    this.key = (MessageKey) visitor.visitMessage(this.key, intercepted.key);
                    this.message = (FieldSetMessage) visitor.visitMessage(this.message, intercepted.message);
                    this.timestamp = visitor.visitLong((this.presenceBits & 0x4) == 4, this.timestamp, (intercepted.presenceBits & 0x4) == 4, intercepted.timestamp);
                    this.status = visitor.visitInt((this.presenceBits & 0x8) == 8, this.status, (intercepted.presenceBits & 0x8) == 8, intercepted.status);
                    this.body = visitor.visitString((this.presenceBits & 0x10) == 16, this.body, (intercepted.presenceBits & 0x10) == 16, intercepted.body);
                    this.isForwarded = visitor.visitBoolean((this.presenceBits & 0x20) == 32, this.isForwarded, (intercepted.presenceBits & 0x20) == 32, intercepted.isForwarded);
                    this.isViewed = visitor.visitBoolean((this.presenceBits & 0x40) == 64, this.isViewed, (intercepted.presenceBits & 0x40) == 64, intercepted.isViewed);
                    this.broadcast = visitor.visitBoolean((this.presenceBits & 0x80) == 128, this.broadcast, (intercepted.presenceBits & 0x80) == 128, intercepted.broadcast);
                    this.caption = visitor.visitString((this.presenceBits & 0x100) == 256, this.caption, (intercepted.presenceBits & 0x100) == 256, intercepted.caption);
                    this.category = visitor.visitByteString((this.presenceBits & 0x200) == 512, this.category, (intercepted.presenceBits & 0x200) == 512, intercepted.category);
                    this.isEphemeral = visitor.visitBoolean((this.presenceBits & 0x400) == 1024, this.isEphemeral, (intercepted.presenceBits & 0x400) == 1024, intercepted.isEphemeral);
                    this.isEdited = visitor.visitBoolean((this.presenceBits & 0x800) == 2048, this.isEdited, (intercepted.presenceBits & 0x800) == 2048, intercepted.isEdited);
                    this.isPinned = visitor.visitBoolean((this.presenceBits & 0x1000) == 4096, this.isPinned, (intercepted.presenceBits & 0x1000) == 4096, intercepted.isPinned);
                    this.stubType = visitor.visitInt((this.presenceBits & 0x2000) == 8192, this.stubType, (intercepted.presenceBits & 0x2000) == 8192, intercepted.stubType);
                    this.hasMediaCaption = visitor.visitBoolean((this.presenceBits & 0x4000) == 16384, this.hasMediaCaption, (intercepted.presenceBits & 0x4000) == 16384, intercepted.hasMediaCaption);
                    // Repeated fields have no presence bit and go through visitList instead.
                    this.tags = visitor.visitList(this.tags, intercepted.tags);
                    this.sequenceNumber = visitor.visitInt((this.presenceBits & 0x8000) == 32768, this.sequenceNumber, (intercepted.presenceBits & 0x8000) == 32768, intercepted.sequenceNumber);
                    this.mentions = visitor.visitList(this.mentions, intercepted.mentions);
                    this.reactionsInfo = (ReactionsInfo) visitor.visitMessage(this.reactionsInfo, intercepted.reactionsInfo);
                    this.contextInfo = (ContextInfo) visitor.visitMessage(this.contextInfo, intercepted.contextInfo);
                    this.secondaryInfo = (ReactionsInfo) visitor.visitMessage(this.secondaryInfo, intercepted.secondaryInfo);
                    this.deadline = visitor.visitLong((this.presenceBits & 0x80000) == 524288, this.deadline, (intercepted.presenceBits & 0x80000) == 524288, intercepted.deadline);
                    this.retryCount = visitor.visitInt((this.presenceBits & 0x100000) == 1048576, this.retryCount, (intercepted.presenceBits & 0x100000) == 1048576, intercepted.retryCount);
                    // Only with the default visitor are the other instance's presence bits OR-ed
                    // in, so every field it had set also counts as set here. Example: 0x4 merged
                    // with 0x18 gives 0x1C.
                    if (visitor == DefaultVisitor.INSTANCE) {
                        this.presenceBits |= intercepted.presenceBits;
                    }
                    return this;
                }
                case 2: {
                    // Ordinal 2 parses from a CodedInputStream in arg1, with arg2 passed on to
                    // nested readMessage calls, until the end of the input or a tag that ends the
                    // group.
                    final CodedInputStream input = (CodedInputStream) arg1;
                    final ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | wire type. Example: 10 is field 1
                            // with wire type 2 (length-delimited), and 24 is field 3 with wire
                            // type 0 (varint).
                            final int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    // Tag 0 means no more input, which ends the loop normally.
                                    done = true;
                                    break;
                                }
                                case 10: {
                                    MessageBuilder2 toBuilder = null;
                                    // If key was already set, the new occurrence is merged into
                                    // the old value instead of replacing it.
                                    if ((this.presenceBits & 0x1) == 1) {
                                        toBuilder = (MessageKeyBuilder) this.key.toBuilder();
                                    }
                                    // The freshly parsed value is stored first and then replaced
                                    // by the merged result when an earlier value existed; without
                                    // an earlier value it stays as read.
                                    final MessageKey parsed = this.key = (MessageKey) input.readMessage(MessageKey.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                    if (toBuilder != null) {
                                        toBuilder.mergeFrom(parsed);
                                        this.key = (MessageKey) toBuilder.build();
                                    }
                                    // The bit is set after the read, so a second occurrence of the
                                    // field merges with the first.
                                    this.presenceBits |= 0x1;
                                    break;
                                }
                                case 18: {
                                    MessageBuilder2 toBuilder = null;
                                    // Same merge-on-repeat handling as key, but for field 2 and
                                    // bit 0x2.
                                    if ((this.presenceBits & 0x2) == 2) {
                                        toBuilder = (MessageContentBuilder) this.message.toBuilder();
                                    }
                                    final FieldSetMessage parsed = this.message = (FieldSetMessage) input.readMessage(FieldSetMessage.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                    if (toBuilder != null) {
                                        toBuilder.mergeFrom(parsed);
                                        this.message = (FieldSetMessage) toBuilder.build();
                                    }
                                    this.presenceBits |= 0x2;
                                    break;
                                }
                                case 24: {
                                    // Scalar fields take the last value seen; the bit is set
                                    // before the read.
                                    this.presenceBits |= 0x4;
                                    this.timestamp = input.readInt64();
                                    break;
                                }
                                case 32: {
                                    // Field 4 with wire type 0 gives tag 32 (4 << 3). The int is
                                    // read first and only mapped to check that it is a known
                                    // status.
                                    final int value = input.readEnum();
                                    final MessageStatus messageStatus;
                                    switch (value) {
                                        case 0:
                                            messageStatus = MessageStatus.ERROR;
                                            break;
                                        case 1:
                                            messageStatus = MessageStatus.PENDING;
                                            break;
                                        case 2:
                                            messageStatus = MessageStatus.SERVER_ACK;
                                            break;
                                        case 3:
                                            messageStatus = MessageStatus.DELIVERY_ACK;
                                            break;
                                        case 4:
                                            messageStatus = MessageStatus.READ;
                                            break;
                                        case 5:
                                            messageStatus = MessageStatus.PLAYED;
                                            break;
                                        default:
                                            messageStatus = null;
                                            break;
                                    }
                                    // A known value is stored as its raw int, not as the enum
                                    // constant.
                                    if (messageStatus == null) {
                                        // Unrecognised values are kept as unknown fields.
                                        super.mergeVarintField(4, value);
                                    } else {
                                        this.presenceBits |= 0x8;
                                        this.status = value;
                                    }
                                    break;
                                }
                                case 42: {
                                    // Tag 42 is field 5, length-delimited (5 << 3 | 2).
                                    final String s = input.readString();
                                    this.presenceBits |= 0x10;
                                    this.body = s;
                                    break;
                                }
                                // Tag 128 is field 16 as a varint; tags 136, 144, 168, 176, 184
                                // and 200 are fields 17, 18, 21, 22, 23 and 25 the same way.
                                case 128: {
                                    this.presenceBits |= 0x20;
                                    this.isForwarded = input.readBool();
                                    break;
                                }
                                case 136: {
                                    this.presenceBits |= 0x40;
                                    this.isViewed = input.readBool();
                                    break;
                                }
                                case 144: {
                                    this.presenceBits |= 0x80;
                                    this.broadcast = input.readBool();
                                    break;
                                }
                                case 154: {
                                    // Tag 154 is field 19, length-delimited (19 << 3 | 2).
                                    final String s = input.readString();
                                    this.presenceBits |= 0x100;
                                    this.caption = s;
                                    break;
                                }
                                case 162: {
                                    // Tag 162 is field 20, length-delimited (20 << 3 | 2).
                                    this.presenceBits |= 0x200;
                                    this.category = input.readBytes();
                                    break;
                                }
                                case 168: {
                                    this.presenceBits |= 0x400;
                                    this.isEphemeral = input.readBool();
                                    break;
                                }
                                case 176: {
                                    this.presenceBits |= 0x800;
                                    this.isEdited = input.readBool();
                                    break;
                                }
                                case 184: {
                                    this.presenceBits |= 0x1000;
                                    this.isPinned = input.readBool();
                                    break;
                                }
                                case 192: {
                                    // Tag 192 is field 24 as a varint; as with status, only values
                                    // 0 to 72 are stored and counted as present.
                                    final int value = input.readEnum();
                                    final StubType type;
                                    switch (value) {
                                        case 0:
                                            type = StubType.UNKNOWN;
                                            break;
                                        case 1:
                                            type = StubType.REVOKE;
                                            break;
                                        case 2:
                                            type = StubType.CIPHERTEXT;
                                            break;
                                        case 3:
                                            type = StubType.FUTUREPROOF;
                                            break;
                                        case 4:
                                            type = StubType.NON_VERIFIED_TRANSITION;
                                            break;
                                        case 5:
                                            type = StubType.UNVERIFIED_TRANSITION;
                                            break;
                                        case 6:
                                            type = StubType.VERIFIED_TRANSITION;
                                            break;
                                        case 7:
                                            type = StubType.VERIFIED_LOW_UNKNOWN;
                                            break;
                                        case 8:
                                            type = StubType.VERIFIED_HIGH;
                                            break;
                                        case 9:
                                            type = StubType.VERIFIED_INITIAL_UNKNOWN;
                                            break;
                                        case 10:
                                            type = StubType.VERIFIED_INITIAL_LOW;
                                            break;
                                        case 11:
                                            type = StubType.VERIFIED_INITIAL_HIGH;
                                            break;
                                        case 12:
                                            type = StubType.VERIFIED_TRANSITION_ANY_TO_NONE;
                                            break;
                                        case 13:
                                            type = StubType.VERIFIED_TRANSITION_ANY_TO_HIGH;
                                            break;
                                        case 14:
                                            type = StubType.VERIFIED_TRANSITION_HIGH_TO_LOW;
                                            break;
                                        case 15:
                                            type = StubType.VERIFIED_TRANSITION_HIGH_TO_UNKNOWN;
                                            break;
                                        case 16:
                                            type = StubType.VERIFIED_TRANSITION_UNKNOWN_TO_LOW;
                                            break;
                                        case 17:
                                            type = StubType.VERIFIED_TRANSITION_LOW_TO_UNKNOWN;
                                            break;
                                        case 18:
                                            type = StubType.VERIFIED_TRANSITION_NONE_TO_LOW;
                                            break;
                                        case 19:
                                            type = StubType.VERIFIED_TRANSITION_NONE_TO_UNKNOWN;
                                            break;
                                        case 20:
                                            type = StubType.GROUP_CREATE;
                                            break;
                                        case 21:
                                            type = StubType.GROUP_CHANGE_SUBJECT;
                                            break;
                                        case 22:
                                            type = StubType.GROUP_CHANGE_ICON;
                                            break;
                                        case 23:
                                            type = StubType.GROUP_CHANGE_INVITE_LINK;
                                            break;
                                        case 24:
                                            type = StubType.GROUP_CHANGE_DESCRIPTION;
                                            break;
                                        case 25:
                                            type = StubType.GROUP_CHANGE_RESTRICT;
                                            break;
                                        case 26:
                                            type = StubType.GROUP_CHANGE_ANNOUNCE;
                                            break;
                                        case 27:
                                            type = StubType.GROUP_PARTICIPANT_ADD;
                                            break;
                                        case 28:
                                            type = StubType.GROUP_PARTICIPANT_REMOVE;
                                            break;
                                        case 29:
                                            type = StubType.GROUP_PARTICIPANT_PROMOTE;
                                            break;
                                        case 30:
                                            type = StubType.GROUP_PARTICIPANT_DEMOTE;
                                            break;
                                        case 31:
                                            type = StubType.GROUP_PARTICIPANT_INVITE;
                                            break;
                                        case 32:
                                            type = StubType.GROUP_PARTICIPANT_LEAVE;
                                            break;
                                        case 33:
                                            type = StubType.GROUP_PARTICIPANT_CHANGE_NUMBER;
                                            break;
                                        case 34:
                                            type = StubType.BROADCAST_CREATE;
                                            break;
                                        case 35:
                                            type = StubType.BROADCAST_ADD;
                                            break;
                                        case 36:
                                            type = StubType.BROADCAST_REMOVE;
                                            break;
                                        case 37:
                                            type = StubType.GENERIC_NOTIFICATION;
                                            break;
                                        case 38:
                                            type = StubType.E2E_IDENTITY_CHANGED;
                                            break;
                                        case 39:
                                            type = StubType.E2E_ENCRYPTED;
                                            break;
                                        case 40:
                                            type = StubType.CALL_MISSED_VOICE;
                                            break;
                                        case 41:
                                            type = StubType.CALL_MISSED_VIDEO;
                                            break;
                                        case 42:
                                            type = StubType.INDIVIDUAL_CHANGE_NUMBER;
                                            break;
                                        case 43:
                                            type = StubType.GROUP_DELETE;
                                            break;
                                        case 44:
                                            type = StubType.GROUP_ANNOUNCE_MODE_MESSAGE_BOUNCE;
                                            break;
                                        case 45:
                                            type = StubType.CALL_MISSED_GROUP_VOICE;
                                            break;
                                        case 46:
                                            type = StubType.CALL_MISSED_GROUP_VIDEO;
                                            break;
                                        case 47:
                                            type = StubType.PAYMENT_CIPHERTEXT;
                                            break;
                                        case 48:
                                            type = StubType.PAYMENT_FUTUREPROOF;
                                            break;
                                        case 49:
                                            type = StubType.PAYMENT_TRANSACTION_STATUS_UPDATE_FAILED;
                                            break;
                                        case 50:
                                            type = StubType.PAYMENT_TRANSACTION_STATUS_UPDATE_REFUNDED;
                                            break;
                                        case 51:
                                            type = StubType.PAYMENT_TRANSACTION_STATUS_UPDATE_REFUND_FAILED;
                                            break;
                                        case 52:
                                            type = StubType.PAYMENT_TRANSACTION_STATUS_RECEIVER_PENDING_SETUP;
                                            break;
                                        case 53:
                                            type = StubType.PAYMENT_TRANSACTION_STATUS_RECEIVER_SUCCESS_AFTER_HICCUP;
                                            break;
                                        case 54:
                                            type = StubType.PAYMENT_ACTION_ACCOUNT_SETUP_REMINDER;
                                            break;
                                        case 55:
                                            type = StubType.PAYMENT_ACTION_SEND_PAYMENT_REMINDER;
                                            break;
                                        case 56:
                                            type = StubType.PAYMENT_ACTION_SEND_PAYMENT_INVITATION;
                                            break;
                                        case 57:
                                            type = StubType.PAYMENT_ACTION_REQUEST_DECLINED;
                                            break;
                                        case 58:
                                            type = StubType.PAYMENT_ACTION_REQUEST_EXPIRED;
                                            break;
                                        case 59:
                                            type = StubType.PAYMENT_ACTION_REQUEST_CANCELLED;
                                            break;
                                        case 60:
                                            type = StubType.BIZ_VERIFIED_TRANSITION_TOP_TO_BOTTOM;
                                            break;
                                        case 61:
                                            type = StubType.BIZ_VERIFIED_TRANSITION_BOTTOM_TO_TOP;
                                            break;
                                        case 62:
                                            type = StubType.BIZ_INTRO_TOP;
                                            break;
                                        case 63:
                                            type = StubType.BIZ_INTRO_BOTTOM;
                                            break;
                                        case 64:
                                            type = StubType.BIZ_NAME_CHANGE;
                                            break;
                                        case 65:
                                            type = StubType.BIZ_MOVE_TO_CONSUMER_APP;
                                            break;
                                        case 66:
                                            type = StubType.BIZ_TWO_TIER_MIGRATION_TOP;
                                            break;
                                        case 67:
                                            type = StubType.BIZ_TWO_TIER_MIGRATION_BOTTOM;
                                            break;
                                        case 68:
                                            type = StubType.OVERSIZED;
                                            break;
                                        case 69:
                                            type = StubType.GROUP_CHANGE_NO_FREQUENTLY_FORWARDED;
                                            break;
                                        case 70:
                                            type = StubType.GROUP_V4_ADD_INVITE_SENT;
                                            break;
                                        case 71:
                                            type = StubType.GROUP_PARTICIPANT_ADD_REQUEST_JOIN;
                                            break;
                                        case 72:
                                            type = StubType.CHANGE_EPHEMERAL_SETTING;
                                            break;
                                        default:
                                            type = null;
                                            break;
                                    }
                                    // An out-of-range value leaves stubType and its bit unchanged.
                                    if (type == null) {
                                        // Unrecognised values are kept as unknown fields.
                                        super.mergeVarintField(24, value);
                                    } else {
                                        this.presenceBits |= 0x2000;
                                        this.stubType = value;
                                    }
                                    break;
                                }
                                case 200: {
                                    this.presenceBits |= 0x4000;
                                    this.hasMediaCaption = input.readBool();
                                    break;
                                }
                                case 210: {
                                    // Tag 210 is field 26, length-delimited; each occurrence
                                    // appends one element, copying the list first if it is frozen.
                                    final String s = input.readString();
                                    final ProtoList list = this.tags;
                                    if (!((MutableProtoList) list).isMutable) {
                                        this.tags = GeneratedMessageBase.mutableCopy(list);
                                    }
                                    this.tags.add(s);
                                    break;
                                }
                                case 216: {
                                    // Tag 216 is field 27; unlike status, any value read is stored
                                    // without a range check.
                                    this.presenceBits |= 0x8000;
                                    this.sequenceNumber = input.readEnum();
                                    break;
                                }
                                case 226: {
                                    // Tag 226 is field 28, length-delimited; the list is handled
                                    // just like tags.
                                    final String s = input.readString();
                                    final ProtoList list = this.mentions;
                                    if (!((MutableProtoList) list).isMutable) {
                                        this.mentions = GeneratedMessageBase.mutableCopy(list);
                                    }
                                    this.mentions.add(s);
                                    break;
                                }
                                case 234: {
                                    MessageBuilder2 toBuilder = null;
                                    // Tag 234 is field 29; a repeated occurrence merges through a
                                    // builder, as with key.
                                    if ((this.presenceBits & 0x10000) == 65536) {
                                        toBuilder = (ReactionsInfoBuilder) this.reactionsInfo.toBuilder();
                                    }
                                    final ReactionsInfo parsed = this.reactionsInfo = (ReactionsInfo) input.readMessage(ReactionsInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                    if (toBuilder != null) {
                                        toBuilder.mergeFrom(parsed);
                                        this.reactionsInfo = (ReactionsInfo) toBuilder.build();
                                    }
                                    this.presenceBits |= 0x10000;
                                    break;
                                }
                                case 242: {
                                    MessageBuilder2 toBuilder = null;
                                    // Tag 242 is field 30, with the same merge-on-repeat handling.
                                    if ((this.presenceBits & 0x20000) == 131072) {
                                        toBuilder = (ContextInfoBuilder) this.contextInfo.toBuilder();
                                    }
                                    final ContextInfo parsed = this.contextInfo = (ContextInfo) input.readMessage(ContextInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                    if (toBuilder != null) {
                                        toBuilder.mergeFrom(parsed);
                                        this.contextInfo = (ContextInfo) toBuilder.build();
                                    }
                                    this.presenceBits |= 0x20000;
                                    break;
                                }
                                case 250: {
                                    MessageBuilder2 toBuilder = null;
                                    // Tag 250 is field 31; it uses the same message type and
                                    // parser as reactionsInfo but its own bit 0x40000.
                                    if ((this.presenceBits & 0x40000) == 262144) {
                                        toBuilder = (ReactionsInfoBuilder) this.secondaryInfo.toBuilder();
                                    }
                                    final ReactionsInfo parsed = this.secondaryInfo = (ReactionsInfo) input.readMessage(ReactionsInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                    if (toBuilder != null) {
                                        toBuilder.mergeFrom(parsed);
                                        this.secondaryInfo = (ReactionsInfo) toBuilder.build();
                                    }
                                    this.presenceBits |= 0x40000;
                                    break;
                                }
                                case 256: {
                                    // Tag 256 is field 32 as a varint, read as a signed 64-bit
                                    // value.
                                    this.presenceBits |= 0x80000;
                                    this.deadline = input.readInt64();
                                    break;
                                }
                                case 264: {
                                    // Tag 264 is field 33 (33 << 3); any value read is stored
                                    // without a range check.
                                    this.presenceBits |= 0x100000;
                                    this.retryCount = input.readEnum();
                                    break;
                                }
                                default: {
                                    // Other tags are kept as unknown fields; a false result, such
                                    // as an end-group tag, stops the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled instance is attached to the exception so callers
                            // can inspect what was read before the failure.
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // A plain I/O failure is turned into an InvalidProtocolBufferException
                            // carrying the same message and the partial instance.
                            final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.unfinishedMessage = this;
                            throw new RuntimeException(wrapped);
                        }
                    }
                    // After parsing, control falls through to return the default instance; the
                    // parsed data lives in this instance, not in the return value.
                    break;
                }
                case 3: {
                    ((MutableProtoList) this.tags).isMutable = false;
                    ((MutableProtoList) this.mentions).isMutable = false;
                    return null;
                }
                case 4: {
                    return new ChatMessage();
                }
                case 5: {
                    return new ChatMessageBuilder();
                }
                case 6: {
                    // Ordinal 6 does nothing here and returns the default instance below.
                    break;
                }
                case 7: {
                    // Double-checked lazy creation: the first check avoids locking once the parser
                    // exists, and the second, under the class lock, keeps two threads from each
                    // building one.
                    if (ChatMessage.parser == null) {
                        synchronized (ChatMessage.class) {
                            if (ChatMessage.parser == null) {
                                ChatMessage.parser = new DefaultInstanceParser(ChatMessage.defaultInstance);
                            }
                        }
                    }
                    return ChatMessage.parser;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            // Reached by the break in ordinals 2 and 6.
            return ChatMessage.defaultInstance;
        } catch (Throwable ex) {
            // Every throwable, including the RuntimeException wrapping a parse error, leaves
            // unchanged through rethrow.
            throw rethrow(ex);
        }
    }

    /**
     * Computes the encoded size from the same presence bits and field order that writeTo uses, and
     * caches it in memoizedSize, where -1 means not yet computed.
     */
    @Override
    public int getSerializedSize() {
        int memoizedSize = super.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // Each present field adds the size of its key plus its encoded value.
        int computeMessageSize = 0;
        if ((this.presenceBits & 0x1) == 0x1) {
            MessageKey message = this.key;
            // A present but null sub-message is sized as its type's default instance, which
            // matches what writeTo writes.
            if (message == null) {
                message = MessageKey.DEFAULT_INSTANCE;
            }
            computeMessageSize = 0 + CodedOutputStream.computeMessageSize(1, message);
        }
        if ((this.presenceBits & 0x2) == 0x2) {
            FieldSetMessage message2 = this.message;
            if (message2 == null) {
                message2 = FieldSetMessage.DEFAULT_INSTANCE;
            }
            computeMessageSize += CodedOutputStream.computeMessageSize(2, message2);
        }
        if ((this.presenceBits & 0x4) == 0x4) {
            computeMessageSize += CodedOutputStream.computeInt64Size(3, this.timestamp);
        }
        if ((this.presenceBits & 0x8) == 0x8) {
            // Example: status 1 costs 2 bytes, one for the key of field 4 and one for the value; a
            // negative value would take 10 bytes as int32.
            computeMessageSize += CodedOutputStream.computeInt32Size(4, this.status);
        }
        if ((this.presenceBits & 0x10) == 0x10) {
            computeMessageSize += CodedOutputStream.computeStringSize(5, this.body);
        }
        // Boolean fields: encoded tag size plus one byte for the value.
        if ((this.presenceBits & 0x20) == 0x20) {
            // Tag 128 is at least 128, so its varint takes two bytes and each of these bool fields
            // costs 3 bytes in all; the same holds for tags 136 to 200.
            computeMessageSize += CodedOutputStream.computeUInt32SizeNoTag(128) + 1;
        }
        if ((this.presenceBits & 0x40) == 0x40) {
            computeMessageSize += CodedOutputStream.computeUInt32SizeNoTag(136) + 1;
        }
        if ((this.presenceBits & 0x80) == 0x80) {
            computeMessageSize += CodedOutputStream.computeUInt32SizeNoTag(144) + 1;
        }
        if ((this.presenceBits & 0x100) == 0x100) {
            computeMessageSize += CodedOutputStream.computeStringSize(19, this.caption);
        }
        if ((this.presenceBits & 0x200) == 0x200) {
            computeMessageSize += CodedOutputStream.computeBytesSize(20, this.category);
        }
        if ((this.presenceBits & 0x400) == 0x400) {
            computeMessageSize += CodedOutputStream.computeUInt32SizeNoTag(168) + 1;
        }
        if ((this.presenceBits & 0x800) == 0x800) {
            computeMessageSize += CodedOutputStream.computeUInt32SizeNoTag(176) + 1;
        }
        if ((this.presenceBits & 0x1000) == 0x1000) {
            computeMessageSize += CodedOutputStream.computeUInt32SizeNoTag(184) + 1;
        }
        if ((this.presenceBits & 0x2000) == 0x2000) {
            computeMessageSize += CodedOutputStream.computeInt32Size(24, this.stubType);
        }
        if ((this.presenceBits & 0x4000) == 0x4000) {
            computeMessageSize += CodedOutputStream.computeUInt32SizeNoTag(200) + 1;
        }
        // Each tags element costs its length prefix and UTF-8 bytes, plus a 2-byte key for tag
        // 210. Example: tags ["ab"] costs 1 + 2 + 2 = 5 bytes.
        int n = 0;
        for (int i = 0; i < this.tags.size(); ++i) {
            n += CodedOutputStream.computeStringSizeNoTag(this.tags.get(i));
        }
        int n2 = computeMessageSize + n + this.tags.size() * 2;
        if ((this.presenceBits & 0x8000) == 0x8000) {
            // Sized as uint32 to match writeUInt32 in writeTo; a negative value therefore takes 5
            // bytes rather than 10.
            n2 += CodedOutputStream.computeUInt32Size(27, this.sequenceNumber);
        }
        int n3 = 0;
        for (int j = 0; j < this.mentions.size(); ++j) {
            n3 += CodedOutputStream.computeStringSizeNoTag(this.mentions.get(j));
        }
        // Mentions are sized like tags, with a 2-byte key for tag 226.
        int n4 = n2 + n3 + this.mentions.size() * 2;
        if ((this.presenceBits & 0x10000) == 0x10000) {
            ReactionsInfo message3 = this.reactionsInfo;
            if (message3 == null) {
                message3 = ReactionsInfo.DEFAULT_INSTANCE;
            }
            n4 += CodedOutputStream.computeMessageSize(29, message3);
        }
        if ((this.presenceBits & 0x20000) == 0x20000) {
            ContextInfo message4 = this.contextInfo;
            if (message4 == null) {
                message4 = ContextInfo.DEFAULT_INSTANCE;
            }
            n4 += CodedOutputStream.computeMessageSize(30, message4);
        }
        if ((this.presenceBits & 0x40000) == 0x40000) {
            ReactionsInfo message5 = this.secondaryInfo;
            if (message5 == null) {
                message5 = ReactionsInfo.DEFAULT_INSTANCE;
            }
            // secondaryInfo is sized under field 31 even though its type matches reactionsInfo at
            // field 29.
            n4 += CodedOutputStream.computeMessageSize(31, message5);
        }
        if ((this.presenceBits & 0x80000) == 0x80000) {
            n4 += CodedOutputStream.computeInt64Size(32, this.deadline);
        }
        if ((this.presenceBits & 0x100000) == 0x100000) {
            // Sized as uint32 to match writeUInt32 in writeTo.
            n4 += CodedOutputStream.computeUInt32Size(33, this.retryCount);
        }
        // Unknown fields kept by the parser are added last; the total is stored and returned in
        // one step.
        return super.memoizedSize = n4 + this.unknownFields.getSerializedSize();
    }

    /**
     * Writes each present field in ascending field-number order; this must stay in step with
     * getSerializedSize, or the cached size will not match the bytes written.
     */
    @Override
    public void writeTo(final CodedOutputStream out) {
        if ((this.presenceBits & 0x1) == 0x1) {
            MessageKey defaultInstance = this.key;
            if (defaultInstance == null) {
                defaultInstance = MessageKey.DEFAULT_INSTANCE;
            }
            // A present but null sub-message is written as the default instance, so it still
            // appears on the wire as an empty message.
            out.writeMessage(1, defaultInstance);
        }
        if ((this.presenceBits & 0x2) == 0x2) {
            FieldSetMessage defaultInstance2 = this.message;
            if (defaultInstance2 == null) {
                defaultInstance2 = FieldSetMessage.DEFAULT_INSTANCE;
            }
            out.writeMessage(2, defaultInstance2);
        }
        if ((this.presenceBits & 0x4) == 0x4) {
            out.writeInt64(3, this.timestamp);
        }
        if ((this.presenceBits & 0x8) == 0x8) {
            // status is written as int32 even though the parser reads it with readEnum; both use
            // the same varint encoding.
            out.writeInt32(4, this.status);
        }
        if ((this.presenceBits & 0x10) == 0x10) {
            out.writeString(5, this.body);
        }
        if ((this.presenceBits & 0x20) == 0x20) {
            out.writeBool(16, this.isForwarded);
        }
        if ((this.presenceBits & 0x40) == 0x40) {
            out.writeBool(17, this.isViewed);
        }
        if ((this.presenceBits & 0x80) == 0x80) {
            out.writeBool(18, this.broadcast);
        }
        if ((this.presenceBits & 0x100) == 0x100) {
            out.writeString(19, this.caption);
        }
        if ((this.presenceBits & 0x200) == 0x200) {
            out.writeBytes(20, this.category);
        }
        if ((this.presenceBits & 0x400) == 0x400) {
            out.writeBool(21, this.isEphemeral);
        }
        if ((this.presenceBits & 0x800) == 0x800) {
            out.writeBool(22, this.isEdited);
        }
        if ((this.presenceBits & 0x1000) == 0x1000) {
            out.writeBool(23, this.isPinned);
        }
        if ((this.presenceBits & 0x2000) == 0x2000) {
            out.writeInt32(24, this.stubType);
        }
        if ((this.presenceBits & 0x4000) == 0x4000) {
            out.writeBool(25, this.hasMediaCaption);
        }
        // Repeated strings write one key-and-value pair per element, so an empty list writes
        // nothing.
        for (int i = 0; i < this.tags.size(); ++i) {
            out.writeString(26, this.tags.get(i));
        }
        if ((this.presenceBits & 0x8000) == 0x8000) {
            // Written between the two repeated fields so the output keeps ascending field numbers
            // 26, 27, 28.
            out.writeUInt32(27, this.sequenceNumber);
        }
        for (int j = 0; j < this.mentions.size(); ++j) {
            out.writeString(28, this.mentions.get(j));
        }
        if ((this.presenceBits & 0x10000) == 0x10000) {
            ReactionsInfo defaultInstance3 = this.reactionsInfo;
            if (defaultInstance3 == null) {
                defaultInstance3 = ReactionsInfo.DEFAULT_INSTANCE;
            }
            out.writeMessage(29, defaultInstance3);
        }
        if ((this.presenceBits & 0x20000) == 0x20000) {
            ContextInfo defaultInstance4 = this.contextInfo;
            if (defaultInstance4 == null) {
                defaultInstance4 = ContextInfo.DEFAULT_INSTANCE;
            }
            out.writeMessage(30, defaultInstance4);
        }
        if ((this.presenceBits & 0x40000) == 0x40000) {
            ReactionsInfo defaultInstance5 = this.secondaryInfo;
            if (defaultInstance5 == null) {
                defaultInstance5 = ReactionsInfo.DEFAULT_INSTANCE;
            }
            out.writeMessage(31, defaultInstance5);
        }
        if ((this.presenceBits & 0x80000) == 0x80000) {
            out.writeInt64(32, this.deadline);
        }
        if ((this.presenceBits & 0x100000) == 0x100000) {
            // Written as uint32, matching its size computation.
            out.writeUInt32(33, this.retryCount);
        }
        // Unknown fields, including out-of-range status or stubType values kept by the parser, are
        // written after every known field.
        this.unknownFields.writeTo(out);
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(ex), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
