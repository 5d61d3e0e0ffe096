package app.cache;

/** Sends the group requests to the chat server, which is not rebuilt here. */
public class GroupIqManager {
}
