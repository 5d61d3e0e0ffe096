package app.cache;

/**
 * Message operations of the action modes (delete, star); none is called here.
 */
public class ProtocolManager {
}
