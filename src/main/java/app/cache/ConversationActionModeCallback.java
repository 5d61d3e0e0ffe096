/*
 * Handles menu clicks and teardown for the selection mode of a Conversation screen, working on the
 * screen's shared selection, adapter, action mode and search fields. Reply and reply-privately act
 * on the selected protocol. Add-to-contacts and message-contact convert it to a UserJid and pass
 * it to the screen's handleMenuItem. Any other item falls through to the base class. When the mode
 * ends, the selection is reset and dropped, and the list is redrawn.
 */
package app.cache;

import android.content.Intent;
import android.view.MenuItem;

import com.zentelio.Conversation;
import com.zentelio.R;
import com.whatsapp.jid.UserJid;
import com.whatsapp.util.Log;

public class ConversationActionModeCallback extends ActionModeBase {
	public final Conversation conversation;

	public ConversationActionModeCallback(Conversation activity, ConversationCache cache, BackgroundPoster poster, ProtocolManager manager, MeManager meManager, ChatSettings chatSettings, AppConfig config, MessageSender sender, MediaManager mediaManager, ContactsManager contactsManager, PowerContext powerContext, GroupManager groupManager, AbPropsProvider propsProvider, JidHelper jidHelper, MessageStore messageStore, ReceiptManager receiptManager, SyncManager syncManager, GroupParticipantStore participantStore) {
		super(cache, poster, manager, meManager, chatSettings, config, sender, mediaManager, contactsManager, powerContext, groupManager, propsProvider, jidHelper, messageStore, receiptManager, syncManager, participantStore);
		conversation = activity;
	}

	public final void openChatWith(Protocol protocol) {
		// The protocol goes into the static pending map under its jid before the new screen
		// starts, and the intent carries the same jid as a raw string. The current screen then
		// finishes, so the new one replaces it.
		Conversation.pendingProtocols.put(protocol.getJid(), protocol);
		Intent intent = new Intent(this.conversation, Conversation.class);
		intent.putExtra("jid", JidUtils.toRawString(protocol.getJid()));
		this.conversation.startActivity(intent);
		this.conversation.finish();
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		// With a null or empty selection, the click is consumed by returning true, and no action
		// runs.
		if (conversation.selection == null || conversation.selection.size() == 0) {
			return true;
		}
		
		// The two contact items skip this block and take the handleMenuItem path below.
		if (item.getItemId() != R.id.menuitem_add_to_contacts && item.getItemId() != R.id.menuitem_message_contact) {
			if (item.getItemId() == R.id.menuitem_reply) {
				Protocol protocol = getSelectedProtocol();
				// Inside a chat, reply starts a replacement screen. Otherwise the chat opens in
				// this screen, with true passed.
				if (conversation.isInChat()) {
					openChatWith(protocol);
				} else {
					conversation.openChat(protocol, true);
				}
				clearSelection();
				return true;
			}
			if (item.getItemId() == R.id.menuitem_reply_privately) {
				openChatWith(getSelectedProtocol());
				clearSelection();
				return true;
			}
			// The selection is not cleared here and is left to the base class.
			return super.onActionItemClicked(mode, item);
		}
		
		UserJid jid = JidHelper.fromProtocol(getSelectedProtocol());
		boolean result = conversation.handleMenuItem(item.getItemId(), jid);
		clearSelection();
		return result;
	}

	@Override
	public void onDestroyActionMode(ActionMode actionMode) {
		Log.i("conversation/selectionended");
		if (conversation.selection != null) {
			conversation.selection.reset();
			conversation.selection = null;
		}
		// The redraw runs even when no selection existed, so cleared highlights disappear.
		conversation.adapter.notifyDataSetChanged();
		conversation.actionMode = null;
		// The search is cleared only when no search bar is present.
		if (conversation.searchBar == null) {
			conversation.clearSearch();
		}
	}
}
