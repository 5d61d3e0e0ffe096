/*
 * Checks the auto-reply engine. Rules are written through the adapter into its database; receive
 * then hands a text message to processAutoReply and reads back the replies stored as sent. The
 * feature's switch lives in shp and is turned on before each test, and one test adds its rule
 * through the rule screen instead of calling rule. The tests cover the match patterns, recipient
 * kinds, a specific chat, an ignored chat, disabled rules, status broadcasts and the off switch.
 */
package com.OM7753;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.OM7753.Gold.AutoMessageSQLiteAdapter;
import com.OM7753.Gold.Auto_message;
import com.OM7753.Gold.object_automsg;
import com.zentelio.R;
import com.zentelio.yo.shp;
import com.zentelio.yo.yo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.cache.JabberId;
import app.cache.JidHolder;
import app.cache.Protocol;

/** The auto-reply engine: rules from the adapter's database, matched against incoming text messages. */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyTest {

    /**
     * A one-to-one chat address; GROUP below is a group address, and the two differ in their
     * suffix.
     */
    private static final String CONTACT = "4915112345@s.whatsapp.net";
    private static final String GROUP = "4915112345-1600000000@g.us";

    @Before
    public void autoReplyOn() {
        // Runs before every test, so a test that needs the feature off sets it back to false
        // itself.
        shp.putBoolean("auto_reply_boolean", true);
    }

    private void rule(String received, String pattern, String recipients, String specific, String ignored, int disabled) {
        AutoMessageSQLiteAdapter adapter = new AutoMessageSQLiteAdapter(RuntimeEnvironment.getApplication());
        adapter.open();
        // The stored reply is always "auto: " plus the trigger text, so each expected reply
        // follows from its trigger alone.
        adapter.insertAutoMessage(new object_automsg(received, "auto: " + received, recipients, "1000", pattern, "0",
                "0", specific, ignored, disabled));
        adapter.close();
    }

    // The replies that the sender stores for this message: "jid text" each
    private List<String> receive(String chat, String text) {
        // Clears the table first, so each call returns only the replies to this message, even
        // after earlier calls in the same test.
        yo.c.getWritableDatabase().execSQL("DELETE FROM messages");
        GOLD.processAutoReply(new Protocol(new JidHolder(JabberId.fromString(chat), false, "K1"),
                JabberId.fromString(CONTACT), text));
        // Replies go out after a delay, so two seconds of main looper time pass before the table
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        List<String> sent = new ArrayList<>();
        try (Cursor c = yo.c.getReadableDatabase().rawQuery(
                "SELECT key_remote_jid, data FROM messages WHERE key_from_me=1 ORDER BY _id", null)) {
            while (c.moveToNext()) {
                sent.add(c.getString(0) + " " + c.getString(1));
            }
        }
        return sent;
    }

    @Test
    public void matchingRuleRepliesToTheChatAfterItsDelay() {
        rule("price", "contains", "both", "non", "non", 0);
        // Matching ignores case: the trigger "price" is found as "PRICE" inside the text.
        assertEquals(List.of(CONTACT + " auto: price"), receive(CONTACT, "What is the PRICE of it?"));
    }

    @Test
    public void ruleAddedOnTheAutoReplyScreenAnswersOnceSwitchedOn() {
        shp.putBoolean("auto_reply_boolean", false);
        Auto_message screen = Robolectric.buildActivity(Auto_message.class).setup().get();
        ((CheckBox) screen.findViewById(R.id.auto_reply_on)).setChecked(true);
        ((EditText) screen.findViewById(R.id.auto_received)).setText("where");
        ((EditText) screen.findViewById(R.id.auto_reply_text)).setText("At home");
        // Adding with the checkbox ticked stores the rule and turns the feature back on, which is
        // why the reply below appears.
        screen.findViewById(R.id.auto_add).performClick();
        assertEquals(1, ((ListView) screen.findViewById(R.id.auto_list)).getAdapter().getCount());
        assertEquals(List.of(CONTACT + " At home"), receive(CONTACT, "Where are you?"));
    }

    @Test
    public void patternsContainsEqualsAndAll() {
        rule("hello", "equals", "both", "non", "non", 0);
        // "equals" needs the whole text to match, ignoring case, so "hello there" gets nothing
        // while "Hello" gets the reply.
        assertEquals(List.of(), receive(CONTACT, "hello there"));
        assertEquals(List.of(CONTACT + " auto: hello"), receive(CONTACT, "Hello"));
        rule("", "all", "both", "non", "non", 0);
        // An "all" rule with an empty trigger answers any text, here with "auto: " and nothing
        // after it; the "hello" rule does not fire as well.
        assertEquals(List.of(CONTACT + " auto: "), receive(CONTACT, "anything"));
    }

    @Test
    public void recipientsSpecificIgnoredAndDisabledRulesFilterReplies() {
        rule("a", "contains", "contacts", "non", "non", 0);
        rule("b", "contains", "groups", "non", "non", 0);
        rule("c", "contains", "both", "123@s.whatsapp.net", "non", 0);
        rule("d", "contains", "both", "non", "non", 1);
        // In the group, a is limited to contacts, c is tied to another chat and d is disabled, so
        // only the groups rule b replies.
        assertEquals(List.of(GROUP + " auto: b"), receive(GROUP, "a b c d"));
        rule("e", "contains", "both", "non", GROUP, 0);
        // The same rule stays silent in the ignored group but answers the contact.
        assertEquals(List.of(), receive(GROUP, "e"));
        assertEquals(List.of(CONTACT + " auto: e"), receive(CONTACT, "e"));
    }

    @Test
    public void nothingIsSentWhenSwitchedOffOrForAStatusBroadcast() {
        rule("x", "contains", "both", "non", "non", 0);
        // A status broadcast gets no reply, even with a matching rule.
        assertEquals(List.of(), receive("status@broadcast", "x"));
        shp.putBoolean("auto_reply_boolean", false);
        assertEquals(List.of(), receive(CONTACT, "x"));
    }
}
