package app.cache;

/** Base of the callbacks of group requests to the chat server; each keeps its request's context. */
public abstract class GroupIqCallbackBase {
}
