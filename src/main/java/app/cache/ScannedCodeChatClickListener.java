/*
 * Handles the chat button of the scanned-code dialog by codeType. Type 0 opens a chat or offers to
 * add the contact, types 1 and 2 just close the dialog, and other values do nothing.
 */
package app.cache;

import android.content.Intent;
import android.view.View;

import com.zentelio.Conversation;
import com.zentelio.qrcode.contactqr.ScannedCodeDialogFragment;

public final class ScannedCodeChatClickListener implements android.view.View.OnClickListener {
   private final ScannedCodeDialogFragment fragment;

   public ScannedCodeChatClickListener(ScannedCodeDialogFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      ScannedCodeDialogFragment fragment = this.fragment;
      switch(fragment.codeType) {
      case 0:
         // With a contactKey, the conversation opens and the dialog finishes. Without one, an
         // add-contact intent with the jid's number and the display name is launched for result
         // with request code 1, and the dialog stays open.
         if(fragment.contact.contactKey != null) {
            fragment.launchActivity(Conversation.createIntent(fragment.getHostContext(), fragment.jid));
            fragment.finishDialog(false, false);
         } else {
            String number = NumberParser.getNumber(fragment.jid);
            Assertions.checkNotNull(number);
            Intent intent = ChatIntents.createAddContactIntent(number, fragment.contact.displayName, true, false);
            intent.putExtra("finishActivityOnSaveCompleted", true);
            fragment.launchActivityForResult(intent, 1, null);
         }
         break;
      case 1:
      case 2:
         fragment.finishDialog(false, false);
      default:
      }
   }
}
