package com.OM7753.Gold;

/**
 * An auto-reply rule. Times are "HH:mm" or "0" (always); specific and ignored are comma-separated
 * chat jids or "non"; reply_delay is in milliseconds; disabled is 1 for a rule that is off.
 */
public class object_automsg {

    private final String received_message;
    private final String reply_message;
    private final String recipients;
    /**
     * Held as text though it is a count of milliseconds, e.g. "5000" for 5 seconds.
     */
    private final String reply_delay;
    private final String pattern_matching;
    private final String start_time;
    private final String end_time;
    private final String specific;
    private final String ignored;
    /**
     * Only disabled is numeric, matching its INTEGER column; the rest are TEXT.
     */
    private final int disabled;

    /**
     * Argument order matches COLUMNS in AutoMessageSQLiteAdapter, which builds this object by
     * position.
     */
    public object_automsg(String received_message, String reply_message, String recipients, String reply_delay,
            String pattern_matching, String start_time, String end_time, String specific, String ignored, int disabled) {
        this.received_message = received_message;
        this.reply_message = reply_message;
        this.recipients = recipients;
        this.reply_delay = reply_delay;
        this.pattern_matching = pattern_matching;
        this.start_time = start_time;
        this.end_time = end_time;
        this.specific = specific;
        this.ignored = ignored;
        this.disabled = disabled;
    }

    public String getReceived_message() {
        return received_message;
    }

    public String getReply_message() {
        return reply_message;
    }

    public String getRecipients() {
        return recipients;
    }

    public String getReply_delay() {
        return reply_delay;
    }

    public String getPattern_matching() {
        return pattern_matching;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getSpecific() {
        return specific;
    }

    public String getIgnored() {
        return ignored;
    }

    public int getDisabled() {
        return disabled;
    }
}
