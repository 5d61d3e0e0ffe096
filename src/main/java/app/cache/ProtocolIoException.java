package app.cache;

import java.io.IOException;

/**
 * IOException subtype that carries only a message.
 */
public class ProtocolIoException extends IOException {
    public ProtocolIoException(String exceptionMessage) {
        super(exceptionMessage);
    }
}
