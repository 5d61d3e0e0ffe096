// Stand-in for the host app's job that sends read receipts for messages of one chat.
package com.zentelio.jobqueue.job;

import app.cache.JabberId;

public class SendReadReceiptJob {
    public final String jid;
    public final String participant;
    public final String[] messageIds;
    public final long timestamp;

    public SendReadReceiptJob(JabberId jid, JabberId participant, String[] messageIds, long timestamp) {
        this.jid = jid.getRawString();
        this.participant = participant == null ? null : participant.getRawString();
        this.messageIds = messageIds;
        this.timestamp = timestamp;
    }
}
