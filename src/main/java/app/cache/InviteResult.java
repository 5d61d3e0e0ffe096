package app.cache;

/** What the server says of an invite link along with the group's info. */
public class InviteResult {
}
