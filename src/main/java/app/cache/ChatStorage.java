package app.cache;

/** Handed to a group creation; no member of it is used here. */
public class ChatStorage {
}
