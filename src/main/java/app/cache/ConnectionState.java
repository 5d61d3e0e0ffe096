package app.cache;

/**
 * The chat server connection's state; handed on to the popup screen, which reads none of it here.
 */
public class ConnectionState {
}
