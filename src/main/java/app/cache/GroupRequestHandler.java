package app.cache;

/** Handed to a group request callback, to be called when the chat server answers (not rebuilt here). */
public interface GroupRequestHandler {
}
