package app.cache;

/** The handler of "message deleted for everyone" notices. */
public interface RevokeHandler {
}
