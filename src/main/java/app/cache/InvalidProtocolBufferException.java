package app.cache;

import java.io.IOException;

/**
 * Input that is not a valid message; unfinishedMessage holds what was parsed before the fault.
 */
public class InvalidProtocolBufferException extends IOException {
    public Object unfinishedMessage;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    /**
     * Returns this, so the partial message can be attached inside the throw expression itself.
     */
    public InvalidProtocolBufferException setUnfinishedMessage(Object message) {
        unfinishedMessage = message;
        return this;
    }
}
