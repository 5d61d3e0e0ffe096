/*
 * Turns a message into analytics events. recordMessageStats builds a message statistics event from
 * the message's media type, chat direction, retry flag, caption and transfer state. It logs that
 * event through the shared AnalyticsManager. For forwarded messages it also posts a receipt event
 * with forwarding-score thresholds to the manager's handler thread. Static helpers map internal
 * codes to analytics codes, and getInstance lazily builds one shared logger from the singletons it
 * depends on.
 */
package app.cache;

import android.text.TextUtils;

import com.zentelio.Me;

public class MessageStatsLogger {
    /**
     * Declared volatile so that the double-checked creation in getInstance publishes a fully built
     * object to other threads.
     */
    public static volatile MessageStatsLogger instance;
    public final MeManager meManager;
    public final ApplicationState settings;
    public final AnalyticsManager statsLogger;

    public MessageStatsLogger(ApplicationState settings, MeManager manager, AnalyticsManager statsLogger) {
        this.settings = settings;
        this.meManager = manager;
        this.statsLogger = statsLogger;
    }

    /**
     * Maps the message media byte to an analytics media code. Type 2 is split by origin, and any
     * unlisted type falls back to 9 for interactive messages or 1 otherwise. Example: type 2 with
     * origin 1 gives 5, and with origin 0 gives 4.
     */
    public static int toAnalyticsMediaType(byte b, int i, boolean z) {
        if (b == 1) {
            return 2;
        }
        if (b == 2) {
            if (i == 1) {
                return 5;
            }
            return 4;
        } else if (b == 3) {
            return 3;
        } else {
            if (b == 4) {
                return 7;
            }
            if (b == 5) {
                return 6;
            }
            if (b == 9) {
                return 8;
            }
            if (b == 16) {
                return 14;
            }
            if (b == 20) {
                return 16;
            }
            switch (b) {
                case 12:
                    return 12;
                case 13:
                    return 11;
                case 14:
                    return 13;
                default:
                    return z ? 9 : 1;
            }
        }
    }

    /**
     * Maps a status code to an analytics status. Status 0 depends on the flag (12 when set, 1
     * otherwise), and 14 also yields 1. Any code not listed, such as 1 or 10, yields 2.
     */
    public static int toAnalyticsStatus(int i, boolean z) {
        if (i != 0) {
            if (i == 2) {
                return 4;
            }
            if (i == 3) {
                return 3;
            }
            if (i == 4) {
                return 5;
            }
            if (i == 5) {
                return 6;
            }
            if (i == 6) {
                return 7;
            }
            if (i == 7) {
                return 8;
            }
            if (i == 8) {
                return 9;
            }
            if (i == 9) {
                return 10;
            }
            if (i != 11) {
                if (i == 12) {
                    return 18;
                }
                if (i != 13) {
                    return i != 14 ? 2 : 1;
                }
                return 11;
            }
            return 17;
        } else if (z) {
            return 12;
        } else {
            return 1;
        }
    }

    /**
     * The broadcast check wins, so a jid that passed both tests would report 3.
     */
    public static int getChatType(Protocol protocol) {
        JabberId rawJid = protocol.key.remoteJid;
        boolean isBroadcast = JidTypeChecker.isBroadcastJid(rawJid);
        boolean isGroup = JidTypeChecker.isGroupJid(rawJid);
        if (isBroadcast) {
            return 3;
        }
        return isGroup ? 2 : 1;
    }

    /**
     * Being sent through a broadcast takes priority over the jid kind. Otherwise a group jid gives
     * 2, a broadcast jid gives 4 and anything else gives 1.
     */
    public static int getMessageDirection(Protocol protocol) {
        if (protocol.sentViaBroadcast) {
            return 3;
        }
        if (JidTypeChecker.isGroupJid(protocol.key.remoteJid)) {
            return 2;
        }
        return JidTypeChecker.isBroadcastJid(protocol.key.remoteJid) ? 4 : 1;
    }

    public static MessageStatsLogger getInstance() {
        if (instance == null) {
            synchronized (MessageStatsLogger.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a logger.
                if (instance == null) {
                    instance = new MessageStatsLogger(ApplicationState.getInstance(), MeManager.getInstance(), AnalyticsManager.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Returns null rather than false when the own account or the remote jid is missing, so callers
     * can leave the field unset. Otherwise a jid whose raw string does not begin with the own
     * country code counts as foreign.
     */
    public static Boolean isForeignJid(MeManager meManager, JidHolder jidHolder) {
        Me me = meManager.me;
        if (me != null) {
            JabberId jid = jidHolder.remoteJid;
            if (jid != null) {
                return !jid.getRawString().startsWith(me.cc);
            }
        }
        return null;
    }

    public void recordMessageStats(Protocol protocol, int i, int i2, long j, boolean z) {
        // A null message logs nothing at all.
        if (protocol != null) {
            boolean isForwarded = protocol.hasFlag(1);
            MessageStatsEvent messageStatsEvent = new MessageStatsEvent();
            messageStatsEvent.status = i;
            messageStatsEvent.duration = j;
            messageStatsEvent.mediaType = toAnalyticsMediaType(protocol.mediaType, protocol.mediaOrigin, ProtocolUtils.isInteractiveMessage(protocol));
            Integer messageDirection = getMessageDirection(protocol);
            messageStatsEvent.messageDirection = messageDirection;
            messageStatsEvent.isRetry = Boolean.valueOf(z);
            // Foreign status is looked at only for direction 1, and it is set only when it is
            // known.
            if (messageDirection.intValue() == 1) {
                Boolean isForeignJid = isForeignJid(this.meManager, protocol.key);
                if (isForeignJid != null) {
                    messageStatsEvent.isForeign = isForeignJid;
                }
            }
            if (protocol instanceof FileProtocol) {
                // Only file messages get a caption flag; a null or empty caption counts as none.
                messageStatsEvent.hasCaption = Boolean.valueOf(!TextUtils.isEmpty(((FileProtocol) protocol).getCaption()));
            }
            if (protocol instanceof MediaMessageProtocol) {
                MediaStatus mediaStatus = ((MediaMessageProtocol) protocol).mediaStatus;
                boolean z2 = true;
                // A missing media status counts as not transferred.
                if (mediaStatus == null || !mediaStatus.transferred) {
                    z2 = false;
                }
                messageStatsEvent.mediaTransferred = Boolean.valueOf(z2);
            }
            messageStatsEvent.isForwarded = Boolean.valueOf(isForwarded);
            // additionalCount holds the recipients beyond the first: a count of 3 logs 2, while 0
            // or 1 leave the field unset.
            if (i2 > 1) {
                messageStatsEvent.additionalCount = (long) (i2 - 1);
            }
            this.statsLogger.logEvent(messageStatsEvent, null, false, 1);
            if (isForwarded) {
                ReceiptStatsEvent receiptStatsEvent = new ReceiptStatsEvent();
                receiptStatsEvent.mediaType = toAnalyticsMediaType(protocol.mediaType, protocol.mediaOrigin, ProtocolUtils.isInteractiveMessage(protocol));
                Integer messageDirection2 = getMessageDirection(protocol);
                receiptStatsEvent.messageDirection = messageDirection2;
                int i3 = protocol.forwardingScore;
                // A score of 127 or more marks the message as frequently forwarded; a score of 3
                // sets only the at-least-3 flag.
                receiptStatsEvent.frequentlyForwarded = Boolean.valueOf(i3 >= 127);
                receiptStatsEvent.forwardScoreAtLeast3 = Boolean.valueOf(i3 >= 3);
                receiptStatsEvent.forwardScoreAtLeast4 = Boolean.valueOf(i3 >= 4);
                if (messageDirection2.intValue() == 1) {
                    Boolean isForeignJid2 = isForeignJid(this.meManager, protocol.key);
                    if (isForeignJid2 != null) {
                        receiptStatsEvent.isForeign = isForeignJid2;
                    }
                }
                AnalyticsManager analyticsManager = this.statsLogger;
                // Unlike the first event, this one is posted straight to the manager's handler
                // thread and then dumped with an empty label.
                analyticsManager.handlerThread.handler.post(new AnalyticsPostTask(analyticsManager, receiptStatsEvent, 1));
                AnalyticsManager.dumpEvent(receiptStatsEvent, "");
            }
        }
    }
}
