package com.OM7753.Gold;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.zentelio.ContactPicker;
import com.zentelio.R;
import com.zentelio.yo.shp;

import java.util.ArrayList;

/**
 * The auto-reply screen: the switch that turns auto-reply on, the rules, and a form for a new rule
 * (the text to match and how, the reply, who gets it, its delay, and optionally the chats it is for).
 */
public class Auto_message extends Activity {

    /**
     * The selected spinner position indexes these arrays, so reordering them changes what is
     * stored.
     */
    private static final String[] PATTERNS = {"contains", "equals", "all"};
    private static final String[] RECIPIENTS = {"both", "groups", "contacts"};

    private AutoMessageSQLiteAdapter adapter;
    private ArrayAdapter<String> rules;
    private EditText received;
    private EditText reply;
    private EditText delay;
    private Spinner pattern;
    private Spinner recipients;
    /**
     * "non" means no chats picked; reset after each saved rule.
     */
    private String specific = "non";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.auto_reply);
        adapter = new AutoMessageSQLiteAdapter(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        CheckBox on = new CheckBox(this);
        on.setId(R.id.auto_reply_on);
        on.setText(R.string.auto_reply_on);
        // The on switch lives in shp under auto_reply_boolean, not in the rules database.
        on.setChecked(shp.getBoolean("auto_reply_boolean"));
        on.setOnCheckedChangeListener((v, checked) -> shp.putBoolean("auto_reply_boolean", checked));
        root.addView(on);
        received = field(root, R.id.auto_received, R.string.auto_received_hint);
        pattern = spinner(root, R.id.auto_pattern, PATTERNS);
        reply = field(root, R.id.auto_reply_text, R.string.auto_reply_hint);
        recipients = spinner(root, R.id.auto_recipients, RECIPIENTS);
        delay = field(root, R.id.auto_delay, R.string.auto_delay_hint);
        // Digits only; the value is in seconds.
        delay.setInputType(InputType.TYPE_CLASS_NUMBER);
        button(root, R.id.auto_pick, R.string.auto_pick, v -> startActivityForResult(
                new Intent(this, ContactPicker.class).putExtra("sch_auto", true), 1));
        button(root, R.id.auto_add, R.string.add, v -> addRule());
        ListView list = new ListView(this);
        list.setId(R.id.auto_list);
        rules = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(rules);
        root.addView(list);
        setContentView(root);
        showRules();
    }

    EditText field(LinearLayout root, int id, int hint) {
        EditText e = new EditText(this);
        e.setId(id);
        e.setHint(hint);
        root.addView(e);
        return e;
    }

    Spinner spinner(LinearLayout root, int id, String[] values) {
        Spinner s = new Spinner(this);
        s.setId(id);
        s.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, values));
        root.addView(s);
        return s;
    }

    void button(LinearLayout root, int id, int text, View.OnClickListener click) {
        Button b = new Button(this);
        b.setId(id);
        b.setText(text);
        b.setOnClickListener(click);
        root.addView(b);
    }

    // The chats picked in the contact picker: one (325, a_b) or several (378, a_c)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 325) {
            specific = data.getStringExtra("a_b");
        } else if (resultCode == 378) {
            // Several chats become one comma-separated string, the form object_automsg expects.
            specific = TextUtils.join(",", data.getStringArrayListExtra("a_c"));
        }
    }

    private void addRule() {
        String text = received.getText().toString();
        String answer = reply.getText().toString();
        String pat = PATTERNS[pattern.getSelectedItemPosition()];
        // A reply is always required; the text to match may be empty only for the all pattern.
        if (answer.isEmpty() || (text.isEmpty() && !pat.equals("all"))) {
            return;
        }
        String seconds = delay.getText().toString();
        // Seconds to milliseconds: 5 gives 5000; an empty field means no delay.
        long ms = seconds.isEmpty() ? 0 : Long.parseLong(seconds) * 1000;
        adapter.open();
        adapter.insertAutoMessage(new object_automsg(text, answer, RECIPIENTS[recipients.getSelectedItemPosition()],
                String.valueOf(ms), pat, "0", "0", specific, "non", 0));
        adapter.close();
        received.setText("");
        reply.setText("");
        // So the next rule does not inherit these chats.
        specific = "non";
        showRules();
    }

    private void showRules() {
        adapter.open();
        ArrayList<object_automsg> all = adapter.getAutoMessages();
        adapter.close();
        // Rebuilt from the database each time, so the list shows exactly what is stored.
        rules.clear();
        for (object_automsg m : all) {
            rules.add(m.getPattern_matching() + " \"" + m.getReceived_message() + "\" → " + m.getReply_message()
                    + " (" + m.getRecipients() + ")");
        }
    }
}
