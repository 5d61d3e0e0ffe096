package app.cache;

import android.database.Cursor;

import com.whatsapp.jid.UserJid;
import com.zentelio.yo.yo;

/** The members of group chats, as the message store keeps them (table group_participants). */
public class GroupParticipantStore {
    private static final GroupParticipantStore instance = new GroupParticipantStore();

    public static GroupParticipantStore getInstance() {
        return instance;
    }

    public boolean isAdmin(GroupJid group, UserJid user) {
        // try-with-resources closes the cursor even when the query or a read throws.
        try (Cursor cursor = yo.c.getReadableDatabase().rawQuery(
                "SELECT admin FROM group_participants WHERE gjid=? AND jid=?",
                new String[]{group.getRawString(), user.getRawString()})) {
            // No matching row gives false, and any non-zero admin value counts as admin.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
    }

    /** The group's members in the order they were added; that order gives their name colours. */
    public GroupParticipants getGroup(GroupJid group) {
        GroupParticipants participants = new GroupParticipants();
        try (Cursor cursor = yo.c.getReadableDatabase().rawQuery(
                "SELECT jid FROM group_participants WHERE gjid=? ORDER BY _id",
                new String[]{group.getRawString()})) {
            while (cursor.moveToNext()) {
                UserJid user = UserJid.of(JabberId.fromString(cursor.getString(0)));
                // The index is the map size before the put. With members A, B, C in row order,
                // they get 0, 1 and 2.
                participants.members.put(user, new GroupParticipant(user, participants.members.size()));
            }
        }
        return participants;
    }
}
