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
        try (Cursor cursor = yo.c.getReadableDatabase().rawQuery(
                "SELECT admin FROM group_participants WHERE gjid=? AND jid=?",
                new String[]{group.getRawString(), user.getRawString()})) {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
    }
}
