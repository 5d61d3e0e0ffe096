/*
 * Holds one string and twenty-six optional nested messages, and converts them to and from the
 * protocol buffers wire format. Each field's presence is one bit in bitField0: the parser sets the
 * bit, the size and write methods test it, and merging combines the bits. dispatch routes each
 * request by ordinal to one of these actions: create an instance or builder, return the shared
 * default, merge from another message through a visitor, parse from a CodedInputStream, or return
 * a parser created on first use. getSerializedSize and writeTo walk the fields in the same order
 * with the same null handling, so the cached size matches the bytes written, and unknownFields is
 * appended after the known fields in both.
 */
package app.cache;

import java.io.IOException;

/**
 * Bit k of bitField0 (value 1 << k) marks the k-th declared field as present, from bit 0 for
 * label_ up to bit 26 (67108864) for trailer_. A value is serialized only when its bit is set, so
 * assigning a public field directly without setting its bit leaves it out of the output.
 */
public final class FieldSetMessage extends GeneratedMessageBase implements MessageLiteOrBuilder { public int bitField0;
/**
 * Starts as the empty string, not null. Presence is tracked by bit 1, so a label explicitly set to
 * empty still serializes, while the untouched default does not.
 */
public String label_ = ""; // 1
/**
 * Nested message fields start null. When a field's bit is set but its reference is still null, the
 * size and write code use that type's DEFAULT_INSTANCE instead.
 */
public Header header_; // 2
public Config config_; // 3
public Settings settings_; // 4
public Options options_; // 5
public Limits limits_; // 6
public Filter filter_; // 7
public Rules rules_; // 8
public Schedule schedule_; // 9
public Cursor cursor_; // 10
public Window window_; // 11
public Metadata metadata_; // 12
public Policy policy_; // 13
public Target target_; // 14
/**
 * Uses the same Header type as header_ but is a separate field, with number 15 and presence bit
 * 16384. Parsing and writing keep the two apart.
 */
public Header extraHeader_; // 15
public Extra extra_; // 16
/**
 * Field numbers jump here and again at 22 and 28. Tags for numbers 17, 19, 20, 21 and 27 have no
 * parser case and go through the unknown-field path.
 */
public ContextInfo session_; // 18
public State state_; // 22
public Quota quota_; // 23
public LimitsExt limitsExt_; // 24
public Record record_; // 25
public BatchMessage batch_; // 26
public TokenMessage token_; // 28
public Signature signature_; // 29
public Checksum checksum_; // 30
public Audit audit_; // 31
public Trailer trailer_; // 32

    /**
     * Shared empty instance. Ordinals 0 and 6 and the parse branch of dispatch return it, and size
     * and write code use it when this field's reference is null.
     */
    public static final FieldSetMessage DEFAULT_INSTANCE;

    static {
        // Built in the static initializer, so it exists before any dispatch call can return it.
        // makeImmutable is called only after the static field holds it.
        FieldSetMessage dI = new FieldSetMessage();
        DEFAULT_INSTANCE = dI;
        dI.makeImmutable();
    }

    // Dispatches on the ordinal of the requested method.
    @Override public Object dispatch(MethodToInvoke m, Object a0, Object a1) {
        // Ordinals 0 to 7 each have a case. Any other ordinal falls out of the switch and reaches
        // the UnsupportedOperationException below.
        switch (m.ordinal()) {
            // Ordinal 4 gives a fresh empty instance, separate from the shared default returned by
            // ordinals 0 and 6.
            case 4: return new FieldSetMessage();
            case 0: return DEFAULT_INSTANCE;
            // Ordinal 3 does no work here and returns null.
            case 3: return null;
            // Ordinal 5 returns a new builder. This branch and the other short branches ignore a0
            // and a1.
            case 5: return new MessageContentBuilder();
            // Merge: a0 is the visitor and a1 the other message. The label goes to visitString
            // with both presence flags, so the visitor can tell which side actually holds a value.
            // Each of the twenty-six message fields then goes to visitMessage in declaration
            // order, and the result overwrites this object's field, so this instance is changed in
            // place and returned.
            case 1: { var v = (MergeVisitor) a0; var o = (FieldSetMessage) a1; label_ = v.visitString((bitField0 & 1) == 1, label_, (o.bitField0 & 1) == 1, o.label_); header_ = (Header) v.visitMessage(header_, o.header_); config_ = (Config) v.visitMessage(config_, o.config_); settings_ = (Settings) v.visitMessage(settings_, o.settings_); options_ = (Options) v.visitMessage(options_, o.options_); limits_ = (Limits) v.visitMessage(limits_, o.limits_); filter_ = (Filter) v.visitMessage(filter_, o.filter_); rules_ = (Rules) v.visitMessage(rules_, o.rules_); schedule_ = (Schedule) v.visitMessage(schedule_, o.schedule_); cursor_ = (Cursor) v.visitMessage(cursor_, o.cursor_); window_ = (Window) v.visitMessage(window_, o.window_); metadata_ = (Metadata) v.visitMessage(metadata_, o.metadata_); policy_ = (Policy) v.visitMessage(policy_, o.policy_); target_ = (Target) v.visitMessage(target_, o.target_); extraHeader_ = (Header) v.visitMessage(extraHeader_, o.extraHeader_); extra_ = (Extra) v.visitMessage(extra_, o.extra_); session_ = (ContextInfo) v.visitMessage(session_, o.session_); state_ = (State) v.visitMessage(state_, o.state_); quota_ = (Quota) v.visitMessage(quota_, o.quota_); limitsExt_ = (LimitsExt) v.visitMessage(limitsExt_, o.limitsExt_); record_ = (Record) v.visitMessage(record_, o.record_); batch_ = (BatchMessage) v.visitMessage(batch_, o.batch_); token_ = (TokenMessage) v.visitMessage(token_, o.token_); signature_ = (Signature) v.visitMessage(signature_, o.signature_); checksum_ = (Checksum) v.visitMessage(checksum_, o.checksum_); audit_ = (Audit) v.visitMessage(audit_, o.audit_); trailer_ = (Trailer) v.visitMessage(trailer_, o.trailer_);
                      // Presence bits are OR-ed in only for the shared DefaultVisitor. For
                      // example, bits 0b011 merged with another message's 0b100 give 0b111, so a
                      // field set on either side stays set. Any other visitor leaves bitField0 as
                      // it was.
                      if (v == DefaultVisitor.INSTANCE) { bitField0 |= o.bitField0; } return this; }
            case 2: {
                // Parse: a0 is the input stream and a1 the extension registry, which is passed to
                // every nested readMessage call. Values are read straight into this instance as
                // tags arrive.
                var in = (CodedInputStream) a0; var er = (ExtensionRegistry) a1;
                boolean done = false;
                // Loops one tag at a time until the input ends or the unknown-field handler
                // declines a tag. A read failure leaves the loop by exception: this partly filled
                // instance is attached as unfinishedMessage and wrapped in RuntimeException, and a
                // plain IOException is first turned into an InvalidProtocolBufferException.
                while (!done) { try {
                    // A tag packs the field number and wire type as (number << 3) | type. Every
                    // known field here is length-delimited (type 2), so field 1 arrives as tag 10
                    // and field 32 as tag 258.
                    int tag = in.readTag();
                    // readTag returns 0 at the end of input, which ends the loop normally.
                    switch (tag) { case 0: done = true; break;
                        // Tags with no case go to parseUnknownField. These include unused field
                        // numbers and known numbers with another wire type, such as tag 8 for
                        // field 1. A false result stops parsing.
                        default: { if (!parseUnknownField(tag, in)) done = true; break; }
                        // A repeated label tag overwrites the earlier string. Only message fields
                        // are merged across repeats.
                        case 10: { { String s = in.readString(); bitField0 |= 1; label_ = s; } break; }
                        // If header_ is already present, its old value is copied into a builder,
                        // the new occurrence is read, and the new value is merged over the old, so
                        // two occurrences of field 2 combine instead of the later one replacing
                        // the first. The bit is set in either case, and every case below follows
                        // the same pattern.
                        case 18: { HeaderBuilder b = null; if ((bitField0 & 2) == 2) { b = (HeaderBuilder) header_.toBuilder(); } header_ = (Header) in.readMessage(Header.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(header_); header_ = (Header) b.build(); } bitField0 |= 2; break; }
                        case 26: { ConfigBuilder b = null; if ((bitField0 & 4) == 4) { b = (ConfigBuilder) config_.toBuilder(); } config_ = (Config) in.readMessage(Config.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(config_); config_ = (Config) b.build(); } bitField0 |= 4; break; }
                        case 34: { SettingsBuilder b = null; if ((bitField0 & 8) == 8) { b = (SettingsBuilder) settings_.toBuilder(); } settings_ = (Settings) in.readMessage(Settings.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(settings_); settings_ = (Settings) b.build(); } bitField0 |= 8; break; }
                        case 42: { OptionsBuilder b = null; if ((bitField0 & 16) == 16) { b = (OptionsBuilder) options_.toBuilder(); } options_ = (Options) in.readMessage(Options.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(options_); options_ = (Options) b.build(); } bitField0 |= 16; break; }
                        case 50: { LimitsBuilder b = null; if ((bitField0 & 32) == 32) { b = (LimitsBuilder) limits_.toBuilder(); } limits_ = (Limits) in.readMessage(Limits.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(limits_); limits_ = (Limits) b.build(); } bitField0 |= 32; break; }
                        case 58: { FilterBuilder b = null; if ((bitField0 & 64) == 64) { b = (FilterBuilder) filter_.toBuilder(); } filter_ = (Filter) in.readMessage(Filter.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(filter_); filter_ = (Filter) b.build(); } bitField0 |= 64; break; }
                        case 66: { RulesBuilder b = null; if ((bitField0 & 128) == 128) { b = (RulesBuilder) rules_.toBuilder(); } rules_ = (Rules) in.readMessage(Rules.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(rules_); rules_ = (Rules) b.build(); } bitField0 |= 128; break; }
                        case 74: { ScheduleBuilder b = null; if ((bitField0 & 256) == 256) { b = (ScheduleBuilder) schedule_.toBuilder(); } schedule_ = (Schedule) in.readMessage(Schedule.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(schedule_); schedule_ = (Schedule) b.build(); } bitField0 |= 256; break; }
                        case 82: { CursorBuilder b = null; if ((bitField0 & 512) == 512) { b = (CursorBuilder) cursor_.toBuilder(); } cursor_ = (Cursor) in.readMessage(Cursor.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(cursor_); cursor_ = (Cursor) b.build(); } bitField0 |= 512; break; }
                        case 90: { WindowBuilder b = null; if ((bitField0 & 1024) == 1024) { b = (WindowBuilder) window_.toBuilder(); } window_ = (Window) in.readMessage(Window.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(window_); window_ = (Window) b.build(); } bitField0 |= 1024; break; }
                        case 98: { MetadataBuilder b = null; if ((bitField0 & 2048) == 2048) { b = (MetadataBuilder) metadata_.toBuilder(); } metadata_ = (Metadata) in.readMessage(Metadata.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(metadata_); metadata_ = (Metadata) b.build(); } bitField0 |= 2048; break; }
                        case 106: { PolicyBuilder b = null; if ((bitField0 & 4096) == 4096) { b = (PolicyBuilder) policy_.toBuilder(); } policy_ = (Policy) in.readMessage(Policy.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(policy_); policy_ = (Policy) b.build(); } bitField0 |= 4096; break; }
                        case 114: { TargetBuilder b = null; if ((bitField0 & 8192) == 8192) { b = (TargetBuilder) target_.toBuilder(); } target_ = (Target) in.readMessage(Target.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(target_); target_ = (Target) b.build(); } bitField0 |= 8192; break; }
                        // Same merge pattern as field 2, but on extraHeader_ and bit 16384, so a
                        // Header arriving under tag 122 never touches header_.
                        case 122: { HeaderBuilder b = null; if ((bitField0 & 16384) == 16384) { b = (HeaderBuilder) extraHeader_.toBuilder(); } extraHeader_ = (Header) in.readMessage(Header.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(extraHeader_); extraHeader_ = (Header) b.build(); } bitField0 |= 16384; break; }
                        case 130: { ExtraBuilder b = null; if ((bitField0 & 32768) == 32768) { b = (ExtraBuilder) extra_.toBuilder(); } extra_ = (Extra) in.readMessage(Extra.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(extra_); extra_ = (Extra) b.build(); } bitField0 |= 32768; break; }
                        // Tag 146 is (18 << 3) | 2, field 18. It fills session_ under bit 65536.
                        case 146: { ContextInfoBuilder b = null; if ((bitField0 & 65536) == 65536) { b = (ContextInfoBuilder) session_.toBuilder(); } session_ = (ContextInfo) in.readMessage(ContextInfo.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(session_); session_ = (ContextInfo) b.build(); } bitField0 |= 65536; break; }
                        // Tag 178 is field 22. The gap after 146 is the skipped numbers 19 to 21,
                        // whose tags reach the default branch.
                        case 178: { StateBuilder b = null; if ((bitField0 & 131072) == 131072) { b = (StateBuilder) state_.toBuilder(); } state_ = (State) in.readMessage(State.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(state_); state_ = (State) b.build(); } bitField0 |= 131072; break; }
                        case 186: { QuotaBuilder b = null; if ((bitField0 & 262144) == 262144) { b = (QuotaBuilder) quota_.toBuilder(); } quota_ = (Quota) in.readMessage(Quota.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(quota_); quota_ = (Quota) b.build(); } bitField0 |= 262144; break; }
                        case 194: { LimitsExtBuilder b = null; if ((bitField0 & 524288) == 524288) { b = (LimitsExtBuilder) limitsExt_.toBuilder(); } limitsExt_ = (LimitsExt) in.readMessage(LimitsExt.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(limitsExt_); limitsExt_ = (LimitsExt) b.build(); } bitField0 |= 524288; break; }
                        case 202: { RecordBuilder b = null; if ((bitField0 & 1048576) == 1048576) { b = (RecordBuilder) record_.toBuilder(); } record_ = (Record) in.readMessage(Record.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(record_); record_ = (Record) b.build(); } bitField0 |= 1048576; break; }
                        case 210: { BatchBuilder b = null; if ((bitField0 & 2097152) == 2097152) { b = (BatchBuilder) batch_.toBuilder(); } batch_ = (BatchMessage) in.readMessage(BatchMessage.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(batch_); batch_ = (BatchMessage) b.build(); } bitField0 |= 2097152; break; }
                        // Tag 226 is field 28. Number 27 (tag 218) has no case.
                        case 226: { TokenBuilder b = null; if ((bitField0 & 4194304) == 4194304) { b = (TokenBuilder) token_.toBuilder(); } token_ = (TokenMessage) in.readMessage(TokenMessage.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(token_); token_ = (TokenMessage) b.build(); } bitField0 |= 4194304; break; }
                        case 234: { SignatureBuilder b = null; if ((bitField0 & 8388608) == 8388608) { b = (SignatureBuilder) signature_.toBuilder(); } signature_ = (Signature) in.readMessage(Signature.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(signature_); signature_ = (Signature) b.build(); } bitField0 |= 8388608; break; }
                        case 242: { ChecksumBuilder b = null; if ((bitField0 & 16777216) == 16777216) { b = (ChecksumBuilder) checksum_.toBuilder(); } checksum_ = (Checksum) in.readMessage(Checksum.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(checksum_); checksum_ = (Checksum) b.build(); } bitField0 |= 16777216; break; }
                        case 250: { AuditBuilder b = null; if ((bitField0 & 33554432) == 33554432) { b = (AuditBuilder) audit_.toBuilder(); } audit_ = (Audit) in.readMessage(Audit.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(audit_); audit_ = (Audit) b.build(); } bitField0 |= 33554432; break; }
                        // Field 32 is the last one. Its tag 258 needs a two-byte varint, and it
                        // uses the highest presence bit, 1 << 26.
                        case 258: { TrailerBuilder b = null; if ((bitField0 & 67108864) == 67108864) { b = (TrailerBuilder) trailer_.toBuilder(); } trailer_ = (Trailer) in.readMessage(Trailer.DEFAULT_INSTANCE.getParserForType(), er); if (b != null) { b.mergeFrom(trailer_); trailer_ = (Trailer) b.build(); } bitField0 |= 67108864; break; }
                    } } catch (InvalidProtocolBufferException e) { e.unfinishedMessage = this; throw new RuntimeException(e); } catch (IOException e) { InvalidProtocolBufferException wz = new InvalidProtocolBufferException(e.getMessage()); wz.unfinishedMessage = this; throw new RuntimeException(wz); } } return DEFAULT_INSTANCE; }
            // Ordinal 6 returns the same shared default as ordinal 0.
            case 6: return DEFAULT_INSTANCE;
            // Creates the parser on first request with double-checked locking. The outer check
            // skips the lock once PARSER exists, and the inner check stops two threads that both
            // saw null from each creating one.
            case 7: { if (PARSER == null) { synchronized (FieldSetMessage.class) { if (PARSER == null) { PARSER = new DefaultInstanceParser(DEFAULT_INSTANCE); } } } return PARSER; }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * volatile, so a parser assigned inside the lock in dispatch is seen fully built by threads
     * that read it without the lock.
     */
    public static volatile MessageParser PARSER;

    /**
     * Builds the record through buildChecked, then marks field 25 present with bit 1048576 (1 <<
     * 20). If buildChecked throws, neither record_ nor the bit changes.
     */
    public final void setRecord(RecordBuilder builder) { record_ = builder.buildChecked(); bitField0 |= 1048576; }

    /**
     * A memoizedSize of -1 means the size has not been computed yet. Once it is stored, later
     * calls return it without looking at the fields again, so the value reflects the fields as
     * they stood at the first call.
     */
    @Override public int getSerializedSize() { int s = super.memoizedSize; if (s != -1) return s; s = 0;
                                              // Each present field adds its tag, length prefix and
                                              // payload. For example, label "abc" adds 1 tag byte,
                                              // 1 length byte and 3 content bytes, 5 in all.
                                              if ((bitField0 & 1) == 1) { s += CodedOutputStream.computeStringSize(1, label_); }
                                              // A set bit with a null reference is sized as the
                                              // type's DEFAULT_INSTANCE, the same object writeTo
                                              // emits, so the two methods agree on empty nested
                                              // fields.
                                              if ((bitField0 & 2) == 2) { s += CodedOutputStream.computeMessageSize(2, (header_ == null) ? Header.DEFAULT_INSTANCE : header_); }
                                              if ((bitField0 & 4) == 4) { s += CodedOutputStream.computeMessageSize(3, (config_ == null) ? Config.DEFAULT_INSTANCE : config_); }
                                              if ((bitField0 & 8) == 8) { s += CodedOutputStream.computeMessageSize(4, (settings_ == null) ? Settings.DEFAULT_INSTANCE : settings_); }
                                              if ((bitField0 & 16) == 16) { s += CodedOutputStream.computeMessageSize(5, (options_ == null) ? Options.DEFAULT_INSTANCE : options_); }
                                              if ((bitField0 & 32) == 32) { s += CodedOutputStream.computeMessageSize(6, (limits_ == null) ? Limits.DEFAULT_INSTANCE : limits_); }
                                              if ((bitField0 & 64) == 64) { s += CodedOutputStream.computeMessageSize(7, (filter_ == null) ? Filter.DEFAULT_INSTANCE : filter_); }
                                              if ((bitField0 & 128) == 128) { s += CodedOutputStream.computeMessageSize(8, (rules_ == null) ? Rules.DEFAULT_INSTANCE : rules_); }
                                              if ((bitField0 & 256) == 256) { s += CodedOutputStream.computeMessageSize(9, (schedule_ == null) ? Schedule.DEFAULT_INSTANCE : schedule_); }
                                              if ((bitField0 & 512) == 512) { s += CodedOutputStream.computeMessageSize(10, (cursor_ == null) ? Cursor.DEFAULT_INSTANCE : cursor_); }
                                              if ((bitField0 & 1024) == 1024) { s += CodedOutputStream.computeMessageSize(11, (window_ == null) ? Window.DEFAULT_INSTANCE : window_); }
                                              if ((bitField0 & 2048) == 2048) { s += CodedOutputStream.computeMessageSize(12, (metadata_ == null) ? Metadata.DEFAULT_INSTANCE : metadata_); }
                                              if ((bitField0 & 4096) == 4096) { s += CodedOutputStream.computeMessageSize(13, (policy_ == null) ? Policy.DEFAULT_INSTANCE : policy_); }
                                              if ((bitField0 & 8192) == 8192) { s += CodedOutputStream.computeMessageSize(14, (target_ == null) ? Target.DEFAULT_INSTANCE : target_); }
                                              if ((bitField0 & 16384) == 16384) { s += CodedOutputStream.computeMessageSize(15, (extraHeader_ == null) ? Header.DEFAULT_INSTANCE : extraHeader_); }
                                              if ((bitField0 & 32768) == 32768) { s += CodedOutputStream.computeMessageSize(16, (extra_ == null) ? Extra.DEFAULT_INSTANCE : extra_); }
                                              // The field numbers here must match the parser's
                                              // tags and writeTo: 18 pairs with tag 146 and with
                                              // writeMessage(18, ...).
                                              if ((bitField0 & 65536) == 65536) { s += CodedOutputStream.computeMessageSize(18, (session_ == null) ? ContextInfo.DEFAULT_INSTANCE : session_); }
                                              if ((bitField0 & 131072) == 131072) { s += CodedOutputStream.computeMessageSize(22, (state_ == null) ? State.DEFAULT_INSTANCE : state_); }
                                              if ((bitField0 & 262144) == 262144) { s += CodedOutputStream.computeMessageSize(23, (quota_ == null) ? Quota.DEFAULT_INSTANCE : quota_); }
                                              if ((bitField0 & 524288) == 524288) { s += CodedOutputStream.computeMessageSize(24, (limitsExt_ == null) ? LimitsExt.DEFAULT_INSTANCE : limitsExt_); }
                                              // Field 25 uses the bit that setRecord sets, so a
                                              // record stored through that method is counted here.
                                              if ((bitField0 & 1048576) == 1048576) { s += CodedOutputStream.computeMessageSize(25, (record_ == null) ? Record.DEFAULT_INSTANCE : record_); }
                                              if ((bitField0 & 2097152) == 2097152) { s += CodedOutputStream.computeMessageSize(26, (batch_ == null) ? BatchMessage.DEFAULT_INSTANCE : batch_); }
                                              if ((bitField0 & 4194304) == 4194304) { s += CodedOutputStream.computeMessageSize(28, (token_ == null) ? TokenMessage.DEFAULT_INSTANCE : token_); }
                                              if ((bitField0 & 8388608) == 8388608) { s += CodedOutputStream.computeMessageSize(29, (signature_ == null) ? Signature.DEFAULT_INSTANCE : signature_); }
                                              if ((bitField0 & 16777216) == 16777216) { s += CodedOutputStream.computeMessageSize(30, (checksum_ == null) ? Checksum.DEFAULT_INSTANCE : checksum_); }
                                              if ((bitField0 & 33554432) == 33554432) { s += CodedOutputStream.computeMessageSize(31, (audit_ == null) ? Audit.DEFAULT_INSTANCE : audit_); }
                                              if ((bitField0 & 67108864) == 67108864) { s += CodedOutputStream.computeMessageSize(32, (trailer_ == null) ? Trailer.DEFAULT_INSTANCE : trailer_); }
                                              // Whatever unknownFields holds is added last,
                                              // matching writeTo, which emits it after the known
                                              // fields.
                                              s += unknownFields.getSerializedSize();
                                              // Storing the total means the field-by-field walk
                                              // runs once per instance.
                                              super.memoizedSize = s;
                                              return s; }

    /**
     * Writes the present fields in ascending field-number order, with the same order and null
     * substitution as getSerializedSize, so the bytes written add up to exactly the size that
     * method reports.
     */
    @Override public void writeTo(CodedOutputStream c) {
                                               // The string is written only when bit 1 is set,
                                               // whatever label_ currently holds.
                                               if ((bitField0 & 1) == 1) { c.writeString(1, label_); }
                                               // A null header_ whose bit is set is written as an
                                               // empty default Header, not skipped. Parsing that
                                               // output sets bit 2 again, so presence survives a
                                               // round trip.
                                               if ((bitField0 & 2) == 2) { c.writeMessage(2, (header_ == null) ? Header.DEFAULT_INSTANCE : header_); }
                                               if ((bitField0 & 4) == 4) { c.writeMessage(3, (config_ == null) ? Config.DEFAULT_INSTANCE : config_); }
                                               if ((bitField0 & 8) == 8) { c.writeMessage(4, (settings_ == null) ? Settings.DEFAULT_INSTANCE : settings_); }
                                               if ((bitField0 & 16) == 16) { c.writeMessage(5, (options_ == null) ? Options.DEFAULT_INSTANCE : options_); }
                                               if ((bitField0 & 32) == 32) { c.writeMessage(6, (limits_ == null) ? Limits.DEFAULT_INSTANCE : limits_); }
                                               if ((bitField0 & 64) == 64) { c.writeMessage(7, (filter_ == null) ? Filter.DEFAULT_INSTANCE : filter_); }
                                               if ((bitField0 & 128) == 128) { c.writeMessage(8, (rules_ == null) ? Rules.DEFAULT_INSTANCE : rules_); }
                                               if ((bitField0 & 256) == 256) { c.writeMessage(9, (schedule_ == null) ? Schedule.DEFAULT_INSTANCE : schedule_); }
                                               if ((bitField0 & 512) == 512) { c.writeMessage(10, (cursor_ == null) ? Cursor.DEFAULT_INSTANCE : cursor_); }
                                               if ((bitField0 & 1024) == 1024) { c.writeMessage(11, (window_ == null) ? Window.DEFAULT_INSTANCE : window_); }
                                               if ((bitField0 & 2048) == 2048) { c.writeMessage(12, (metadata_ == null) ? Metadata.DEFAULT_INSTANCE : metadata_); }
                                               if ((bitField0 & 4096) == 4096) { c.writeMessage(13, (policy_ == null) ? Policy.DEFAULT_INSTANCE : policy_); }
                                               if ((bitField0 & 8192) == 8192) { c.writeMessage(14, (target_ == null) ? Target.DEFAULT_INSTANCE : target_); }
                                               if ((bitField0 & 16384) == 16384) { c.writeMessage(15, (extraHeader_ == null) ? Header.DEFAULT_INSTANCE : extraHeader_); }
                                               if ((bitField0 & 32768) == 32768) { c.writeMessage(16, (extra_ == null) ? Extra.DEFAULT_INSTANCE : extra_); }
                                               // Field numbers with no declared field never appear
                                               // here. They can reach the output only through
                                               // unknownFields.
                                               if ((bitField0 & 65536) == 65536) { c.writeMessage(18, (session_ == null) ? ContextInfo.DEFAULT_INSTANCE : session_); }
                                               if ((bitField0 & 131072) == 131072) { c.writeMessage(22, (state_ == null) ? State.DEFAULT_INSTANCE : state_); }
                                               if ((bitField0 & 262144) == 262144) { c.writeMessage(23, (quota_ == null) ? Quota.DEFAULT_INSTANCE : quota_); }
                                               if ((bitField0 & 524288) == 524288) { c.writeMessage(24, (limitsExt_ == null) ? LimitsExt.DEFAULT_INSTANCE : limitsExt_); }
                                               if ((bitField0 & 1048576) == 1048576) { c.writeMessage(25, (record_ == null) ? Record.DEFAULT_INSTANCE : record_); }
                                               if ((bitField0 & 2097152) == 2097152) { c.writeMessage(26, (batch_ == null) ? BatchMessage.DEFAULT_INSTANCE : batch_); }
                                               if ((bitField0 & 4194304) == 4194304) { c.writeMessage(28, (token_ == null) ? TokenMessage.DEFAULT_INSTANCE : token_); }
                                               if ((bitField0 & 8388608) == 8388608) { c.writeMessage(29, (signature_ == null) ? Signature.DEFAULT_INSTANCE : signature_); }
                                               if ((bitField0 & 16777216) == 16777216) { c.writeMessage(30, (checksum_ == null) ? Checksum.DEFAULT_INSTANCE : checksum_); }
                                               if ((bitField0 & 33554432) == 33554432) { c.writeMessage(31, (audit_ == null) ? Audit.DEFAULT_INSTANCE : audit_); }
                                               if ((bitField0 & 67108864) == 67108864) { c.writeMessage(32, (trailer_ == null) ? Trailer.DEFAULT_INSTANCE : trailer_); }
                                               // unknownFields is written after every known field,
                                               // in the same position getSerializedSize counts it.
                                               unknownFields.writeTo(c);
                                              }
}
