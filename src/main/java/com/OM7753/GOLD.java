/*
 * Static helper hub that the host app calls into. It launches feature screens from menu items and
 * decorates chat rows with the admin label, mention mark, lock icon and badge. It also tints views
 * from color preferences, marks revoked messages in the messages table and queries them back,
 * empties storage folders, shows styled toasts for status views and online contacts, and runs the
 * keyword auto-reply engine. State is shared through static fields: setJ and setCurrentJid record
 * the open chat in currentContactInfo, jid, currentJidString and adminJidKey, and the admin
 * checks, revoked-message queries and last-message task later read those fields, so the setters
 * must run first. Auto-reply flows processAutoReply → checkTimeAndReply → matchAndReply →
 * scheduleAutoReply → sendAutoReply.
 */
package com.OM7753;

import app.cache.ContactInfo;
import app.cache.ContactsManager;
import app.cache.JabberId;
import app.cache.Protocol;
import app.cache.JidHolder;
import app.cache.ContactListItem;
import app.cache.TabBadgeDrawable;
import app.cache.MessageSender;
import app.cache.AppContext;
import app.cache.GroupParticipantStore;
import app.cache.MessageCallbacks;
import app.cache.JidUtils;
import app.cache.CallParticipantBase;
import app.cache.IntentLauncher;
import app.cache.RevokeHandler;
import app.cache.MessageRow;
import app.cache.ProtocolMessage;
import app.cache.AsyncRunner;
import app.cache.GroupJid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.ClipboardManager;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.OM7753.Gold.AutoMessageSQLiteAdapter;
import com.OM7753.Gold.Auto_message;
import com.OM7753.Gold.HideChatsOb;
import com.OM7753.Gold.ListMessages;
import com.OM7753.Gold.MentionsMark;
import com.OM7753.Gold.RevokedMessagesActivity;
import com.OM7753.Gold.ViewMessages;
import com.OM7753.Gold.obj;
import com.OM7753.Gold.object_automsg;
import com.zentelio.ContactPickerFragment;
import com.zentelio.Conversation;
import com.zentelio.ConversationsFragment;
import com.zentelio.GroupChatInfo;
import com.zentelio.HomeActivity;
import com.zentelio.ListMembersSelector;
import com.zentelio.R;
import com.zentelio.Settings;
import com.zentelio.StatusPrivacyActivity;
import com.zentelio.StatusesFragment;
import com.zentelio.TextEmojiLabel;
import com.zentelio.TextStatusComposerActivity;
import com.zentelio.ThumbnailButton;
import com.zentelio.camera.CameraActivity;
import com.zentelio.yo.dep;
import com.zentelio.yo.shp;
import com.zentelio.yo.yo;
import com.zentelio.youbasha.others;
import com.zentelio.youbasha.store.ColorStore;
import com.zentelio.youbasha.task.utils;
import com.zentelio.youbasha.ui.lockV2.LockUtils;
import com.zentelio.youbasha.ui.views.ConversationView;
import com.whatsapp.jid.UserJid;
import com.zenmeza.nyclean.awesomeTextview.AwesomeTextView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public class GOLD {

    /**
     * Static UI and chat references shared by every caller; each stays null until some other code
     * assigns it. The Activity field must be set before getID2 or the delete* helpers run.
     */
    public static StatusesFragment statusesFragment;
    public static Activity Activity;
    public static JidHolder object_jid;
    public static ContactInfo currentContactInfo;
    public static JabberId jid;
    /**
     * ISWAIT is the folder name under external storage that deleteShared, deleteCache and deletedb
     * build their paths from.
     */
    public static String IsMYAU = "MYAU";
    public static String ISWAIT = "WhatsApp";
    /**
     * Resolved by name through yo.getID when the class is first loaded, so the resources must
     * exist by then or the field holds 0.
     */
    public static int tab_badge_inactive = yo.getID("tab_badge_inactive", "color");
    public static int ic_action_sort = yo.getID("yo_ic_settings", "drawable");
    public static int group_sort_by = yo.getID("group_sort_by", "string");
    public static int group_sort_by_2 = yo.getID("group_sort_by_1", "string");
    public static int group_sort_by_3 = yo.getID("group_sort_by_2", "string");
    public static int test0 = yo.getID("test0", "id");
    public static int you = yo.getID("you", "string");
    public static int copypassdone = yo.getID("message_copied", "string");
    public static int ll_documents = R.id.ll_documents;
    public static int ny_activity_NY_data_video = R.id.ny_activity_NY_data_video;
    public static int ny_activity_NY_spllite_video = R.id.ny_activity_NY_spllite_video;
    public static int ll_notes = R.id.ll_notes;
    public static int ny_activity_NY_story_video = R.id.ny_activity_NY_story_video;
    public static int ll_backups = R.id.ll_backups;
    public static int ll_databases = R.id.ll_databases;
    public static int ll_video = R.id.ll_video;
    public static int ll_audio = R.id.ll_audio;
    public static int ll_images = R.id.ll_images;
    public static int ll_profile = R.id.ll_profile;
    public static int activity_main = R.id.activity_main;
    public static int ll_wallpaper = R.id.ll_wallpaper;
    public static int dark_pink = R.color.pink;
    public static int activity_main_youssef_kerdi_clener = R.layout.activity_main_youssef_kerdi_clener;
    public static int textview_image_size = R.id.textview_image_size;
    public static int textview_video_size = R.id.textview_video_size;
    public static int layout_images1 = R.id.layout_images1;
    public static int layout_video = R.id.layout_video;
    public static int myprofile_grid2 = R.layout.myprofile_grid2;
    public static int image_check = R.id.image_check;
    public static int imageview = R.id.imageView;
    public static int ab_background_textured_example = R.drawable.ab_background_textured_example;
    public static int progress2 = R.layout.progress2;
    public static int dialog_change1 = R.layout.dialog_change1;
    public static int text_title = R.id.text_title;
    public static int logout_textview_yes = R.id.logout_textview_yes;
    public static int logout_textview_no = R.id.logout_textview_no;
    public static int youssef_whats_app_images2 = R.layout.youssef_whats_app_images2;
    public static int gridView = R.id.gridView;
    public static int imageview_delete_video = R.id.imageview_delete_video;
    public static int cb_select = R.id.cb_select;
    public static int delete_icon_white1 = R.drawable.ic_cam_delete;
    public static int app_light_color = R.color.black;
    public static int activity_whats_app_video = R.layout.activity_whats_app_video;
    public static int gridview_videos = R.id.gridview_videos;
    public static int images_videos = R.id.images_videos;
    public static int tv_title = R.id.tv_title;
    public static int tv_column = R.id.tv_column;
    public static int tv_no_files = R.id.tv_no_files;
    public static int cb_selectAll = R.id.cb_selectAll;
    public static int iv_delete = R.id.iv_delete;
    public static int activity_images_new_ny = R.layout.activity_images_new_ny;
    public static int ll_add_child = R.id.ll_add_child;
    public static int row_files = R.layout.row_files;
    public static int tv_file_name = R.id.tv_file_name;
    public static int ll_row = R.id.ll_row;
    public static int icon_backups = R.string.icon_backups;
    public static int DeletBackupDone = R.string.done;
    public static int add_to_whatsapp = R.string.add_to_whatsapp;
    public static int need_install_whatsapp = 2131891757;
    public static int too_few_stickers = 2131891770;
    public static int activity_not_found = R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
    public static int ny_sticker_all_list_play = 2131559149;
    public static int sticker_item_in_pack_list = R.dimen.dp80;
    /**
     * Set to true by d_brod before the member selector opens; broadcastJid and
     * adjustBroadcastQuery branch on it.
     */
    public static boolean broadcastMode = false;
    public static int activity_full_screen_image = R.layout.activity_full_screen_image;
    public static int viewpager = R.id.viewpager;

    /**
     * Creates a non-cancelable loading dialog only when the argument is null, and shows whichever
     * instance it ends up with. The caller must keep the returned dialog and pass it back on later
     * calls, or a fresh dialog is built each time.
     */
    public static ProgressDialog showProgressDialog(ProgressDialog progressDialog, Activity activity) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.loading_files));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Opens the auto-message rules screen from yo.Homeac. Returning true tells the menu framework
     * that the item was handled; the public auto wrapper only delegates here.
     */
    private static boolean d_auto(MenuItem auto) {
        Intent intent_d = new Intent(yo.Homeac, Auto_message.class);
        yo.Homeac.startActivity(intent_d);
        return true;
    }
    public static boolean auto(MenuItem auto) {
        return d_auto(auto);
    }

    /**
     * Turns broadcastMode on before opening the member selector, so the selector's queries built
     * through broadcastJid and adjustBroadcastQuery run in broadcast form.
     */
    private static boolean d_brod(MenuItem brod) {
        broadcastMode = true;
        Intent intent_b = new Intent(yo.Homeac, ListMembersSelector.class);
        yo.Homeac.startActivity(intent_b);
        return true;
    }
    public static boolean brod(MenuItem brod) {
        return d_brod(brod);
    }

    // Scheduled menu item: launches ListMessages
    private static boolean d_sch(MenuItem item) {
        Intent intent = new Intent(yo.Homeac, ListMessages.class);
        yo.Homeac.startActivity(intent);
        return true;
    }

    /**
     * Public entry point for the scheduled-messages menu item; it simply returns the private
     * handler's result.
     */
    public static boolean sch(MenuItem item) {
        return d_sch(item);
    }

    public static boolean shouldNotifyContact(ContactInfo contact) {
        String phone = dep.jidToString(contact.jid);
        String position = shp.prefs.getString("auto_notify_key","0");
        int pos = Integer.parseInt(position);

        boolean GroupsAndContacts = true;

        if (pos == 0) {
            return GroupsAndContacts;
        } else if (pos == 1) {
            return !phone.contains("-");
        } else if (pos == 2) {
            return phone.contains("-");
        } else if (pos == 3) {
            return false;
        }

        return GroupsAndContacts;
    }

    /**
     * Works on the receipt's toString text and acts only when it names the status broadcast sender
     * and a read type. The receipt must then be a CallParticipantBase, because the viewer JID is
     * read from its participant field.
     */
    public static void showStatusViewedToast(Object receipt) {
        String s = "" + receipt;
        if (s != null && s.contains("from=status@broadcast") && s.contains("type=read")) {
            extractBetween(s, "]", "participant=").replace("participant=", "");
            // Both the "statuses_toast" switch and the receipt test must pass before any contact
            // lookup or toast runs.
            if (shp.getBoolean("statuses_toast")) {
                String viewer = dep.jidToString(JidUtils.toJid(((CallParticipantBase) receipt).participant));
                if (viewer.contains("@s.whatsapp.net")) {
                    String number = viewer.substring(0, viewer.lastIndexOf("@"));
                    String contactName = getContactName(AppContext.instance.application, number);
                    OnlineContactsDO(contactName + " " + yo.getString("status_toast"));
                }
            }
        }
    }

    /**
     * Returns the participant's original text unless "admin_check" (default true) is on and the
     * contact is an admin of the group in adminJidKey. Right-to-left locales get "name~(admin)"
     * and others "~name(admin)". An empty display name falls back to the original text, so a
     * half-built builder is dropped.
     */
    public static CharSequence buildAdminName(MessageRow messageRow, TextEmojiLabel participantHeader_aj, ContactInfo contactInfo_ap, StringBuilder stringBuilder_participant_ra_js) {
        // The color is applied before any early return, so the header is tinted even when no admin
        // tag is added.
        GOLD.applyParticipantColor(participantHeader_aj);

        boolean showAdmin = shp.getBoolean("admin_check", true);

        if(!showAdmin) {
            return stringBuilder_participant_ra_js.toString();
        }

        if(GOLD.isAdminOfGroup(messageRow, contactInfo_ap, GOLD.adminJidKey)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString admin = new SpannableString(yo.getString("yo_admin"));
            if (utils.isArabic()) {
                if (!TextUtils.isEmpty(contactInfo_ap.displayName)) {
                    builder.append(contactInfo_ap.displayName)
                            .append("~")
                            .append("(").append(admin).append(")");
                    return builder;
                }
            } else {
                builder.append("~");
                if (!TextUtils.isEmpty(contactInfo_ap.displayName)) {
                    builder.append(contactInfo_ap.displayName)
                            .append("(").append(admin).append(")");
                    return builder;
                }
            }
        }

        return stringBuilder_participant_ra_js.toString();
    }

    /**
     * Replaces the header text with just "(admin)" and shows it when the sender is a group admin;
     * otherwise, or when "admin_check" is off, it hides the header entirely.
     */
    public static void showAdminLabel(final MessageRow messageRow, final TextEmojiLabel participantHeader, final Protocol p) {

        boolean showAdmin = shp.getBoolean("admin_check", true);

        if(showAdmin) {
            if (GOLD.isAdminOfProtocol(messageRow, p, GOLD.adminJidKey)) {
                String textAdmin = "(" + yo.getString("yo_admin") + ")";
                SpannableString admin = new SpannableString(textAdmin);
                participantHeader.setVisibility(View.VISIBLE);
                participantHeader.setText(admin);
                applyParticipantColor(participantHeader);
            } else {
                participantHeader.setVisibility(View.GONE);
            }
        } else {
            participantHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the participant color preference, using the main text color as its default, and
     * applies it to the label.
     */
    public static void applyParticipantColor(final TextEmojiLabel participantHeader) {
        TextView textView = (TextView) participantHeader;

        int dc_participant_color = others.getColor("participant_name_color_picker", yo.mainsTextColor());

        // -11 means no custom participant color
        if (dc_participant_color != -11)
            textView.setTextColor(dc_participant_color);

    }

    /**
     * The badge is shown with an inactive-tab background only for a non-empty list; a null or
     * empty list hides it. The list is copied into a local list first, so the caller's list is
     * never modified.
     */
    public static void updateListBadge(ArrayList<String> arr, ImageView badge, JabberId jid) {

        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.clear();

        if(arr == null) {
            badge.setVisibility(View.GONE);
            GOLD.logAuto("arraylist2 ", "null");
        } else {
            arrayList.addAll(arr);

            if (arrayList.isEmpty()) {
                badge.setVisibility(View.GONE);
                GOLD.logAuto("arraylist ", String.valueOf(arrayList.size()));
            } else {
                badge.setBackgroundDrawable(new TabBadgeDrawable(GOLD.tab_badge_inactive));
                badge.setVisibility(View.VISIBLE);
                GOLD.logAuto("Count ", String.valueOf(arrayList.size()));
            }
        }
    }

    /**
     * Parses adminJidKey as the group JID. setCurrentJid stores the open chat's raw JID there, and
     * until then it holds "w". When either JID fails to parse, the method returns false rather
     * than asking the store.
     */
    public static boolean isAdminOfGroup(MessageRow messageRow, ContactInfo gjid, String adminJidKey) {
        GroupParticipantStore groupPS = messageRow.participantStore;
        GroupJid groupJid = GroupJid.fromString(adminJidKey);
        UserJid userJid = UserJid.of(gjid.jid);
        if (groupJid != null && userJid != null) {
            return groupPS.isAdmin(groupJid, userJid);
        }
        return false;
    }

    /**
     * Same check as isAdminOfGroup, but the user is the sender JID taken from the protocol
     * message.
     */
    public static boolean isAdminOfProtocol(MessageRow messageRow, Protocol p, String adminJidKey) {
        GroupParticipantStore groupPS = messageRow.participantStore;
        GroupJid groupJid = GroupJid.fromString(adminJidKey);
        UserJid userJid = UserJid.of(p.getSenderJid());
        if (groupJid != null && userJid != null) {
            return groupPS.isAdmin(groupJid, userJid);
        }
        return false;
    }

    /**
     * True when the picker was opened with a "sch" extra; the extra's value is never read, only
     * its presence.
     */
    public static boolean hasScheduleExtra(ContactPickerFragment ctr) {
        if(ctr.getHostActivity().getIntent().hasExtra("sch")) {
            return true;
        }
        return false;
    }

    /**
     * Uses a 12-hour clock with no AM/PM marker, and the month and seconds are not zero-padded, so
     * the output does not sort or parse unambiguously.
     */
    @SuppressLint("SimpleDateFormat")
    public static String currentTimestamp() {
        String timestamp = "";

        Calendar currentCalendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(
                "dd/M/yyyy hh:mm:s");
        timestamp = formatter.format(currentCalendar.getTime());

        return timestamp;
    }

    /**
     * Expects epoch milliseconds as text. Any parse failure, including null or non-numeric input,
     * yields a single space instead of throwing.
     */
    public static String formatTimestamp(String millis) {
        try {
            return new SimpleDateFormat("yyyy/MM/dd h:mm a").format(new Date(Long.parseLong(millis)));
        } catch (Exception e) {
            return " ";
        }
    }

    /**
     * Returns the text from the first start marker, inclusive, up to the first end marker,
     * exclusive. For example, s = "a participant=9]", start "participant=", end "]" gives
     * "participant=9". Note the parameter order is end, then start.
     */
    public static String substringBetween(String s, String end, String start) {
        int endIndex = s.indexOf(end);
        return s.substring(s.indexOf(start), endIndex);
    }

    /**
     * Same logic as substringBetween. It throws StringIndexOutOfBoundsException when either marker
     * is missing or the end marker comes before the start marker.
     */
    public static String extractBetween(String s, String end, String start) {
        int endIndex = s.indexOf(end);
        return s.substring(s.indexOf(start), endIndex);
    }

    /**
     * Ends the picker with a single raw JID under the "a_b" extra and result code 324, which marks
     * the "sch" flow; returnPickedJidB is the "sch_auto" twin with code 325.
     */
    public static void returnPickedJidA(ContactPickerFragment ctr, String generatedId) {
        Intent intent = new Intent() ;
        intent.putExtra("a_b", generatedId) ;
        ctr.getHostActivity().setResult(324, intent) ;
        ctr.getHostActivity().finish();
    }

    public static boolean hasAutoScheduleExtra(ContactPickerFragment ctr) {
        if(ctr.getHostActivity().getIntent().hasExtra("sch_auto")) {
            return true;
        }
        return false;
    }

    public static void returnPickedJidB(ContactPickerFragment ctr, String generatedId) {
        Intent intent = new Intent() ;
        intent.putExtra("a_b", generatedId) ;
        ctr.getHostActivity().setResult(325, intent) ;
        ctr.getHostActivity().finish();
    }

    /**
     * Returns every selected raw JID as an ArrayList under "a_c". Code 377 marks the "sch" flow
     * and 378 the "sch_auto" flow.
     */
    public static void returnPickedListA(ContactPickerFragment ctr, ArrayList list) {
        Intent intent = new Intent() ;
        intent.putExtra("a_c", list) ;
        ctr.getHostActivity().setResult(377, intent) ;
        ctr.getHostActivity().finish();
    }

    public static void returnPickedListB(ContactPickerFragment ctr, ArrayList list) {
        Intent intent = new Intent() ;
        intent.putExtra("a_c", list) ;
        ctr.getHostActivity().setResult(378, intent) ;
        ctr.getHostActivity().finish();
    }

    /**
     * Logs at error level under a tag prefixed "Auto = ", which shows up even in filtered log
     * views.
     */
    public static void logAuto(String jj, String receiveMsg) {
        Log.e("Auto = "+jj, receiveMsg);
    }

    /**
     * The tone is a ringtone URI stored as a preference. An empty value skips playback, and
     * RingtoneManager may return null for an unresolvable URI, which is checked before play.
     */
    public static void playOnlineTone() {
        String url_do = shp.getPrefString("chats_play_contact_online_tone");
        if (!url_do.equals("")) {

            Uri uri_do = Uri.parse(url_do);

            Ringtone r = RingtoneManager.getRingtone(yo.getCtx(), uri_do);

            if(r != null && url_do.length() > 1) {

                r.play();
            }
        }

    }

    public static void ShowToast(int imgid, Context context) {
        Toast toast = Toast.makeText(context, imgid, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * getIdentifier returns 0 when no resource of that name exists, so callers must treat 0 as not
     * found.
     */
    public static int getlayout(String name, Context context) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getID(String name, String defType, Context context) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    /**
     * Uses the application context, so it can be called without an activity.
     */
    public static void ShowToast(String msg) {
        Toast toast = Toast.makeText(AppContext.instance.application, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
    public static void MakeText(int id) {
        Toast toast = Toast.makeText(AppContext.instance.application, id, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Despite its name, this holds the open chat's raw JID once setCurrentJid runs. The admin
     * checks parse it as a group JID, and the last-message queries bind it as key_remote_jid.
     */
    public static String adminJidKey = "w";

    /**
     * The item order here must match the case indexes in onStatusMenuItem, because
     * StatusMenuClickListener forwards only the tapped index.
     */
    public static void showStatusMenu(final HomeActivity homeActivity) {
        String[] items = new String[]{
                yo.getString("menuitem_new_status"),
                yo.getString("menuitem_new_text_status"),
                yo.getString("status_privacy")
        };
        AlertDialog.Builder alert = new AlertDialog.Builder(homeActivity);
        alert.setItems(items, new StatusMenuClickListener(homeActivity));
        alert.create();
        alert.show();
    }

    /**
     * Index 0 opens the camera and index 1 the text composer, both targeted at "status@broadcast";
     * index 2 opens status privacy. Any other index does nothing.
     */
    public static void onStatusMenuItem(DialogInterface dialog, int p2) {

        Intent intent;

        switch (p2) {
            case 0:
                intent = new Intent(yo.Homeac, CameraActivity.class);
                intent.putExtra("jid", "status@broadcast");
                yo.Homeac.startActivity(intent);
                break;

            case 1:
                intent = new Intent(yo.Homeac, TextStatusComposerActivity.class);
                intent.putExtra("jid", "status@broadcast");
                yo.Homeac.startActivity(intent);
                break;

            case 2:
                Intent privacyIntent = new Intent(yo.Homeac, StatusPrivacyActivity.class);
                yo.Homeac.startActivity(privacyIntent);
                break;

            default:
                return;
        }
    }


    private static void openSettings(View v) {
        yo.Homeac.startActivity(new Intent(yo.getCtx(), Settings.class));
    }

    /**
     * Returns 10 when the key was never saved, so callers cannot tell a stored 10 from a missing
     * value.
     */
    public static long getLongPref(Context context, String key) {
        long isSet = PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 10);
        return isSet;
    }

    /**
     * commit() writes synchronously, so the value is on disk before the method returns. The
     * last-message task relies on that to read "ls_m" back in onPostExecute.
     */
    public static void saveLongPref(String key, long value) {
        Context context = AppContext.instance.application;

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Together with the "com.zentelio" prefix and the preferences file name below, these fixed
     * fragments form the keys ViewMessagesSent reads for the registered country code and phone
     * number.
     */
    private static String registerCountryCodeKey() {
        return ".registration.RegisterPhone.input_country_code";
    }

    private static String registerPhoneNumberKey(boolean register2) {
        return ".registration.RegisterPhone.phone_number";
    }

    private static String registrationPrefsName() {
        return "registration.RegisterPhone";
    }

    public static CharSequence databasesLabel() {
        return "databases";
    }

    /**
     * Spliced between the column list and the conditions of every raw query in this class.
     */
    public static String whereClause() {
        return "WHERE";
    }

    /**
     * Used as the intent extra name that carries a message row id into the conversation screen;
     * both variants return the same name whatever the flag.
     */
    public static String rowIdColumn(boolean isViewMessages) {
        return "row_id";
    }

    public static String rowIdColumnAlt(boolean isViewMessages) {
        return "row_id";
    }

    /**
     * Recursive depth-first delete: children go before their parent, because File.delete() refuses
     * to remove a non-empty directory. A plain file is deleted directly.
     */
    public static void DeleteDirectory(File dir) {

        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (int z = 0; z < files.length; z++) {
                DeleteDirectory(files[z]);
            }
        }
        dir.delete();
    }

    // Returns {total size in bytes, number of entries} of a directory
    public static long[] ConvertFileLong(File f) {
        long r = 0;
        long[] result = new long[2];
        if (f == null || !f.isDirectory()) return result;
        String[] children = f.list();
        if (children != null) {
            result[1] = children.length;
            for (int i = 0; i < children.length; i++) {
                File s = new File(f, children[i]);
                s.getName();
                r = r + s.length();
            }
        }
        result[0] = r;
        return result;
    }

    /**
     * The unit index is floor(log1024(size)). For example, 1536 gives unit 1 and "1.5 Kb", and
     * 5242880 gives unit 2 and "5.0 Mb". Anything under 1024 prints as plain bytes.
     */
    public static String ConvertLongFile(long size) {
        if (size < 1024) return String.valueOf(size) + " Bytes";
        int unit = (int) (Math.log(size) / Math.log(1024));
        String pre = String.valueOf("KMGTPE".charAt(unit - 1));
        return String.format("%.1f %sb", size / Math.pow(1024, unit), pre);
    }


    /**
     * Raw JID of the chat most recently passed to setCurrentJid; the revoked and resource queries
     * bind it.
     */
    public static String currentJidString;

    /**
     * Keeps currentJidString and adminJidKey in step, so admin checks and message queries refer to
     * the same chat.
     */
    public static void setCurrentJid(ContactInfo contactInfo) {
        currentJidString = contactInfo.jid.getRawString();
        adminJidKey = currentJidString;
    }


    /**
     * This overload sets only currentContactInfo and jid. adminJidKey and currentJidString keep
     * their earlier values, unlike the group overload.
     */
    public static void setJ(com.zentelio.ContactInfo C) {
        currentContactInfo = C.contact;
        jid = currentContactInfo.jid;

    }
    /**
     * The group overload also calls setCurrentJid, so admin lookups and revoked queries follow
     * this group.
     */
    public static void setJ(GroupChatInfo gC) {
        currentContactInfo = gC.groupContact;
        setCurrentJid(gC.groupContact);
        jid = currentContactInfo.jid;

    }

    /**
     * Shows a phone-number input prefilled with "+91" and non-cancelable by touch. Its send, call
     * and cancel buttons hand the EditText and dialog to dep.
     */
    public static void anyNum() {

        final LayoutInflater inflater = yo.Homeac.getLayoutInflater();
        final View dialogView = inflater.inflate(yo.getID("dialog_add_msg", "layout"), null);

        final EditText edtMsg = (EditText) dialogView.findViewById(yo.getID("edtMsg", "id"));
        edtMsg.setInputType(InputType.TYPE_CLASS_PHONE);
        edtMsg.setText("+91");
        edtMsg.requestFocus();

        AlertDialog.Builder builder = new AlertDialog.Builder(yo.Homeac);
        builder.setTitle("Message Unsaved Number");
        builder.setMessage("Enter Unsaved Whatsapp Number Here (Starting with CountryCode):");
        builder.setView(dialogView);
        builder.setCancelable(false);
        builder.setPositiveButton(yo.getString("send_message_to_contact_button"),
                (p1, p2) -> dep.sendToUnsavedNumber(edtMsg, p1, p2));

        builder.setNeutralButton(yo.getString("call"),
                (p1, p2) -> dep.callUnsavedNumber(edtMsg, p1, p2));
        builder.setNegativeButton(android.R.string.cancel, dep::cancelUnsavedNumber);
        builder.show();

    }

    /**
     * Like openMessagesView, but it adds an "m" extra so ViewMessages can tell this entry apart; a
     * null JID opens nothing.
     */
    public static void openMessagesWithMarker(String pjid, Activity activity) {
        if (pjid != null) {
            Intent intent = new Intent(activity, ViewMessages.class);
            intent.putExtra("i", pjid);
            intent.putExtra("m", "m");
            activity.startActivity(intent);
        }
    }

    public static String whatsappSuffix = "@s.whatsapp.net";
    public static String NYconvx = "a";

    public static void ViewMessagesSent(GroupChatInfo conversation, android.view.MenuItem item) {
        if (item.getItemId() == 9) {
            openMessagesView(conversation.chatContact.jid.getRawString(), conversation);
        } else if (item.getItemId() == 16) {
            SharedPreferences sp = conversation.getSharedPreferences(GOLD.registrationPrefsName(), 0);
            String cc = sp.getString("com.zentelio" + GOLD.registerCountryCodeKey(), "n");
            String ph = sp.getString("com.zentelio" + GOLD.registerPhoneNumberKey(true), "n");
            String mynum = cc + ph + whatsappSuffix;
            openMessagesWithMarker(mynum, conversation);

        }
    }

    public static void openMessagesView(String Jid, Activity activity) {
        if (Jid != null) {
            Intent intent = new Intent(activity, ViewMessages.class);
            intent.putExtra("i", Jid);
            activity.startActivity(intent);
        }
    }

    /**
     * Only acts for the test0 menu id, and only when the JID has a raw string.
     */
    public static void openMessagesForMenu(Activity activity, int itemId, JabberId id) {
        String rawString = id.getRawString();
        if (itemId == test0 && rawString != null) {
            Intent intent = new Intent(activity, ViewMessages.class);
            intent.putExtra("i", rawString);
            activity.startActivity(intent);
        }
    }

    /**
     * Despite the callee's name, StartNotification only flags the message row as revoked in the
     * database; no notification is built.
     */
    public static void notifyRevoked(RevokeHandler revokeHandler, Protocol protocol) {
        GOLD.StartNotification(revokeHandler, AppContext.instance.application, protocol);
    }

    /**
     * Both the text view and the layout are optional. Whichever exists opens the revoked-messages
     * screen, and the layout is also made visible.
     */
    public static void ViewRevokedMessage(final Activity a) {
        TextView view = (TextView) a.findViewById(yo.getID("ViewRevokedMessage", "id"));
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GOLD.ViewRevokedMessageActivity(a);
                }
            });
        }
        LinearLayout layout = (LinearLayout) a.findViewById(yo.getID("RevokedMessage_layout", "id"));
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GOLD.ViewRevokedMessageActivity(a);
                }
            });
        }
    }

    /**
     * Reads the static jid, so setJ must have run for the current chat first, or getRawString()
     * throws NullPointerException.
     */
    public static void ViewRevokedMessageActivity(Activity activity) {
        Intent intent_onCreate = new Intent(activity, RevokedMessagesActivity.class);
        intent_onCreate.putExtra("jid", jid.getRawString());
        activity.startActivity(intent_onCreate);
    }

    /**
     * With "yoAntiRevoke" on (default true), the revoked row is flagged before the protocol
     * message is handed to the normal handler, so the flag is written whatever the handler then
     * does.
     */
    public static void handleRevokeCallback(RevokeHandler revokeHandler, MessageCallbacks messageCallbacks, Protocol protocol, boolean z) {
        boolean yoAntiRevoke = shp.getBooleanPriv("yoAntiRevoke", true);
        if (yoAntiRevoke) {
            GOLD.notifyRevoked(revokeHandler, protocol);
        }
        messageCallbacks.handleMessage((ProtocolMessage) (Object) protocol, z);


    }

    /**
     * Returns text-only rows (media_size=0, data not the literal 'null') for the current chat and
     * one remote resource. An unset currentJidString binds the text "null" through String.valueOf.
     */
    public static Cursor queryResourceMessages(SQLiteDatabase sqLiteDatabase, String purgeResource) {
        return sqLiteDatabase.rawQuery("SELECT data,timestamp,_id,key_id,media_size FROM messages " + whereClause() + " key_remote_jid=? AND remote_resource=? AND data !='null' AND media_size=0", new String[]{String.valueOf(currentJidString), String.valueOf(purgeResource)});
    }

    /**
     * Same columns and filters, but it matches rows whose remote_resource IS NULL, and it binds
     * only the current chat JID.
     */
    public static Cursor queryNullResourceMessages(SQLiteDatabase sqLiteDatabase, String purgeResource) {
        return sqLiteDatabase.rawQuery("SELECT data,timestamp,_id,key_id,media_size FROM messages " + whereClause() + " key_remote_jid=? AND remote_resource IS NULL AND data !='null' AND media_size=0", new String[]{String.valueOf(currentJidString)});
    }

    /**
     * A single UPDATE inside a transaction flags the row matching chat JID and key id. When
     * nothing matches, no row changes and no error is raised.
     */
    public static void saveMessageRevoked(String Jid, String key) {
        SQLiteDatabase database = yo.c.getWritableDatabase();
        database.beginTransaction();
        String UpdateString = "UPDATE messages set message_revoked = 1 WHERE key_remote_jid=? AND key_id =?";
        database.execSQL(UpdateString, new Object[]{String.valueOf(Jid), String.valueOf(key)});
        database.setTransactionSuccessful();
        if (database != null && database.inTransaction())
            database.endTransaction();


    }

    /**
     * Returns the rows that saveMessageRevoked flagged, with media type columns included so
     * callers can render non-text messages.
     */
    public static Cursor QueryRevokedMessage(SQLiteDatabase sqLiteDatabase, String jids) {
        String query = "SELECT data,timestamp,_id,key_id,media_size,media_mime_type,media_wa_type FROM messages " + whereClause() + " key_remote_jid=? AND message_revoked=1";
        GOLD.logAuto("reboked", jids);
        return sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(jids)});
    }


    public static boolean isPicHeadEnabled() {
        boolean picHead = shp.getBoolean("PicHead");
        return picHead;
    }

    /**
     * Any missing piece — the message, its remote JID or its key id — silently skips the update.
     */
    public static void StartNotification(RevokeHandler revokeHandler, Context context, Protocol protocol) {
        if (protocol == null) return;
        if (protocol.key.remoteJid == null) return;
        if (((ProtocolMessage) (Object) protocol).keyId == null) return;
        saveMessageRevoked(protocol.key.remoteJid.getRawString(), ((ProtocolMessage) (Object) protocol).keyId);
    }

    /**
     * Tints the green circle drawable with the FAB color preference. SRC_ATOP keeps the drawable's
     * shape and replaces its color.
     */
    public static void applyFabCircleBackground(Context context, View v) {
        Drawable inputCircleBackground = context.getResources().getDrawable(yo.getID("input_circle_green", "drawable"));
        int fabColorNormal = others.getColor("ModFabNormalColor", ColorStore.getFabColorNormal());
        inputCircleBackground.setColorFilter(fabColorNormal, PorterDuff.Mode.SRC_ATOP);
        v.setBackgroundDrawable(inputCircleBackground);
    }

    /**
     * The background takes the normal FAB color, and the icon gets the separate FAB icon color
     * through SRC_IN.
     */
    public static void applyFabIconTint(View p2) {
        ImageView fAux = (ImageView) p2;
        Drawable background = fAux.getBackground();
        int fabColorNormal = others.getColor("ModFabNormalColor", ColorStore.getFabColorNormal());
        background.setColorFilter(fabColorNormal, PorterDuff.Mode.SRC_ATOP);
        if (Build.VERSION.SDK_INT >= 16) {
            fAux.setBackground(background);
        } else {
            fAux.setBackgroundDrawable(background);
        }
        int fabIconsColor = ColorStore.getFABIconsColor();
        fAux.setColorFilter(fabIconsColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Passes the contact's own JID as the mention target.
     */
    public static void setMentionMark(ConversationsFragment conversationsFragment, ContactInfo contactInfo, ImageView mentionMarkView) {
        GOLD.showMentionMark(conversationsFragment, contactInfo, mentionMarkView, contactInfo.jid);
    }

    /**
     * A gradient preference wins over the solid conversation-pick color.
     */
    public static void applyAppbarBackground(View v) {
        if (shp.getIsGradiet("ModConPickColor")) {
            v.setBackground(shp.getGradientDrawable("ModConPickColor"));
        } else {
            v.setBackgroundColor(getConversationPickColor());
        }
    }

    public static int getConversationPickColor() {
        return others.getColor("ModConPickColor", ColorStore.getActionBarColor());
    }

    /**
     * Only keys containing "picker" are read from the "com.iswhatsapp_is" preferences, defaulting
     * to a fixed color; any other key returns 0. The Context overload below does the same.
     */
    public static int getIntfromKey(Activity c, String text) {
        int colorSelected = Color.parseColor("#075e54");
        if (text.contains("picker")) {
            SharedPreferences sp = c.getSharedPreferences("com.iswhatsapp_is", Context.MODE_PRIVATE);
            colorSelected = sp.getInt(text, Color.parseColor("#075e54"));
        } else {
            return 0;
        }
        return colorSelected;
    }

    public static int getIntfromKey(Context c, String text) {
        int colorSelected = Color.parseColor("#075e54");
        if (text.contains("picker")) {
            SharedPreferences sp = c.getSharedPreferences("com.iswhatsapp_is", Context.MODE_PRIVATE);
            colorSelected = sp.getInt(text, Color.parseColor("#075e54"));
        } else {
            return 0;
        }
        return colorSelected;
    }

    /**
     * Same lookup with a black default; NYgetcolorbbbblocks is identical.
     */
    public static int NYgetcolorblackq(Context c, String text) {
        int colorSelected = Color.parseColor("#000000");
        if (text.contains("picker")) {
            SharedPreferences sp = c.getSharedPreferences("com.iswhatsapp_is", Context.MODE_PRIVATE);
            colorSelected = sp.getInt(text, Color.parseColor("#000000"));
        } else {
            return 0;
        }
        return colorSelected;
    }

    public static int NYgetcolorbbbblocks(Context c, String text) {
        int colorSelected = Color.parseColor("#000000");
        if (text.contains("picker")) {
            SharedPreferences sp = c.getSharedPreferences("com.iswhatsapp_is", Context.MODE_PRIVATE);
            colorSelected = sp.getInt(text, Color.parseColor("#000000"));
        } else {
            return 0;
        }
        return colorSelected;
    }

    /**
     * The check key defaults to true in getBool, so the text is recolored unless the user turned
     * the option off.
     */
    public static void nytextNYSTATUSANDVIDEO(TextView x) {
        if (getBool(x.getContext(), "nyhometext_bb_background_check")) {
            x.setTextColor(NYgetcolorblackq(x.getContext(), "nyhometext_bb_background_picker"));
        }

    }

    public static void nytextNYSTATUSANDVIDEO(AwesomeTextView x) {
        if (getBool(x.getContext(), "nyhometext_bb_background_check")) {
            x.setTextColor(NYgetcolorbbbblocks(x.getContext(), "nyhometext_bb_background_picker"));
        }

    }

    /**
     * Requires API 21 for window bar colors. When the status-bar check is off, passing s == 223
     * leaves the status bar color as it is.
     */
    public static void NYCHFEFCON(Window x, int s) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (getBool(x.getContext(), "chats_transparent_mode_sb_color_check")) {
                x.setStatusBarColor(getIntfromKey(x.getContext(), "chats_transparent_mode_sb_color_picker"));
            } else if (s != 223) {
                x.setStatusBarColor(s);
            }
            if (getBool(x.getContext(), "chats_transparent_mode_nav_color_check")) {
                x.setNavigationBarColor(getIntfromKey(x.getContext(), "chats_transparent_mode_nav_color_picker"));
            } else if (s != 223 && getBool(x.getContext(), "chats_transparent_mode_nav_color_check")) {
                x.setNavigationBarColor(s);
            }
        }
    }

    /**
     * Resolves a string resource through the static Activity field, which must be set first.
     */
    public static int getID2(String myID) {
        return Activity.getResources().getIdentifier(myID, "string", Activity.getPackageName());
    }

    public static int IGColor() {
        int bg = others.getColor("Modsto_ig",  ColorStore.getConsBackColor());
        return bg;
    }

    public static void saveBooleanPref(Activity activity, String key, boolean v) {
        shp.prefsEditor.putBoolean(key, v).commit();

    }

    /**
     * The second color comes from color2 through getIntfromKey, so a key without "picker" gives 0.
     * The mode preference selects the orientation, and any value other than 1 or 2 returns null.
     */
    public static Drawable paintDrawableGradient(Context context, int color, String color2, String mode) {
        int iswhatous = getIntfromKey(context, color2);
        SharedPreferences sp = context.getSharedPreferences("com.iswhatsapp_is", Context.MODE_PRIVATE);
        int b = Integer.parseInt(sp.getString(mode, "0"));
        int[] array1 = {color, iswhatous};
        GradientDrawable modern = null;
        if (b == 2) {
            modern = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, array1);
        }
        if (b == 1) {
            modern = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, array1);
        }
        if (b == 1) {
            modern = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, array1);
        }
        return modern;
    }

    /**
     * Key names are derived by text replacement: color "x_check" reads its color from "x_picker",
     * and mode "x_mode" reads the second color from "x_color_picker". With mode 0 only the solid
     * color is set. Every exception is swallowed.
     */
    public static void paintGradient(Context context, View slider, String color, String mode) {
        try {
            SharedPreferences sp = context.getSharedPreferences("com.iswhatsapp_is", Context.MODE_PRIVATE);
            int b = Integer.parseInt(sp.getString(mode, "0"));
            boolean topColorCheck = GOLD.getBoolTrue(context, color);
            if (topColorCheck) {
                int topColor = GOLD.NYgetcolorwhetq(context, color.replace("_check", "_picker"));
                slider.setBackgroundDrawable(new ColorDrawable(topColor));
                if (b != 0) {
                    Drawable modern1 = GOLD.paintDrawableGradient(context, topColor, mode.replace("mode", "color_picker"), mode);
                    slider.setBackgroundDrawable(modern1);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns 0 while "read_check" is on, and the given color otherwise.
     */
    public static int readModeColor(int color) {
        if (shp.getBoolean("read_check")) {
            return 0;
        }
        return color;
    }

    /**
     * A "_picker" key is mapped to its "_check" twin, so "a_picker" reads "a_check". Missing keys
     * default to true; getBool below behaves the same way.
     */
    public static boolean getBoolTrue(Context context, String text) {
        String fixed = text;
        if (text.endsWith("_picker")) {
            String text3 = text.replace("_picker", "_check");
            fixed = text3;
        }
        SharedPreferences sp = context.getSharedPreferences("com.iswhatsapp_is", Context.MODE_PRIVATE);
        boolean p = sp.getBoolean(fixed, true);
        return p;
    }

    public static boolean getBool(Context context, String text) {
        String fixed = text;
        if (text.endsWith("_picker")) {
            String text3 = text.replace("_picker", "_check");
            fixed = text3;
        }
        SharedPreferences sp = context.getSharedPreferences("com.iswhatsapp_is", Context.MODE_PRIVATE);
        boolean p = sp.getBoolean(fixed, true);
        return p;
    }

    // Base64-decodes the string the given number of times
    public static String nytobase3(String string, int rounds) {
        String base2 = "";
        if (rounds == 0) {
            return string;
        } else {
            try {
                byte[] data = Base64.decode(string, Base64.NO_WRAP);

                String text = new String(data, 0, data.length, "UTF-8");

                base2 = text;
            } catch (Exception e) {
                e.printStackTrace();
                return "robin";
            }
            return nytobase3(base2, --rounds);
        }
    }

    /**
     * Same lookup as getIntfromKey, but with a white default.
     */
    public static int NYgetcolorwhetq(Context c, String text) {
        int colorSelected = Color.parseColor("#ffffff");
        int GIHA = colorSelected;
        if (text.contains("picker")) {
            SharedPreferences sp = c.getSharedPreferences("com.iswhatsapp_is", Context.MODE_PRIVATE);
            colorSelected = sp.getInt(text, GIHA);
        } else {
            return 0;
        }
        return colorSelected;
    }

    /**
     * A gradient preference wins over the solid color from IGColor.
     */
    public static void applyIgBackground(View IGDeco) {
        if (shp.getIsGradiet("Modsto_ig")) {
            IGDeco.setBackground(shp.getGradientDrawable("Modsto_ig"));
        } else {
            int bg = IGColor();
            IGDeco.setBackgroundColor(bg);
        }
    }

    /**
     * Last home-style value read by bringYoFAB_S from "key_home_style".
     */
    public static int homeStyle;

    /**
     * Long-press on the FAB is wired only when the current page is 200; otherwise it is disabled.
     * It then tints the auxiliary FAB and paints the app bar and story strip.
     */
    public static void bringYoFAB_S() {

        HomeActivity h = yo.Homeac;

        ImageView fab = (ImageView) h.findViewById(yo.getID("fab", "id"));
        if (h.currentPage == 200) {
            fab.setOnLongClickListener(ConversationView::onFabLongClick);
        } else {
            fab.setLongClickable(false);
        }
        applyFabIconTint((ImageView) h.findViewById(yo.getID("fab_aux", "id")));
        applyAppbarBackground(h.findViewById(yo.getID("mAppbar", "id")));
        applyIgBackground(h.findViewById(yo.getID("IG_STO", "id")));

        View avatar = h.findViewById(yo.getID("mAvatar", "id"));
        boolean picHead = GOLD.isPicHeadEnabled();
        // PicHead only hides the avatar. The click listener below is still attached.
        if (picHead) {
            avatar.setVisibility(View.GONE);
        }
        ThumbnailButton btn_av = ((ThumbnailButton) h.findViewById(yo.getID("mAvatar", "id")));

        btn_av.setOnClickListener(__ -> {
            GOLD.openSettingsClick(__);
        });

        // A non-numeric preference throws. Style 0 sets "enable_old" and leaves "enable_IG" as it
        // was; style "2" clears "enable_old" and sets "enable_IG"; any other style clears both.
        homeStyle = Integer.parseInt(shp.getPrefString("key_home_style", "1"));

        if (homeStyle == 0) {
            shp.putBoolean("enable_old", true);
        } else {
            shp.putBoolean("enable_old", false);
            if (homeStyle == 2) {
                shp.putBoolean("enable_IG", true);
            } else {
                shp.putBoolean("enable_IG", false);
            }
        }
    }

    public static void openSettingsClick(View v) {
        openSettings(v);
    }

    /**
     * Parses the raw string and asks the shared ContactsManager for the cached contact.
     */
    public static ContactInfo contactInfoForJidString(String jid) {
        JabberId newJid = JabberId.fromString(jid);
        ContactInfo contactInfo = GOLD.lookupContactInfo(newJid);

        return contactInfo;
    }

    /**
     * Runs the lookup of the chat's first message off the main thread, then jumps to that message.
     */
    public static void loadLastMessage(Conversation m) {
        new ConversationLastMessageTask(m).execute();
    }

    /**
     * When yo.r is set, hides the arrow, text and badge and replaces the prompt with an
     * empty-hidden-chats message.
     */
    public static void HideEN(View v) {

        ImageView Vimg = (ImageView) v.findViewById(yo.getID("instruction_arrow", "id"));
        TextView text = (TextView) v.findViewById(yo.getID("instruction_text", "id"));
        TextView num = (TextView) v.findViewById(yo.getID("instruction_badge", "id"));
        TextView hid = ((TextView) v.findViewById(yo.getID("prompt_text", "id")));

        if (yo.r) {
            Vimg.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            num.setVisibility(View.GONE);
            hid.setText("You don't have any Hidden Chats to show here");
        }

    }

    public static void HidInd(View v) {


        TextView text = (TextView) v;
        if (yo.r) {
            text.setText(yo.getID("hide_indicator", "string"));
            text.setVisibility(View.VISIBLE);
        }

    }

    /**
     * In group-edit mode only the profile status button shows; otherwise the settings and yo
     * status buttons show instead.
     */
    public static void gpedit(Conversation conversation) {

        boolean groupEdit = Conversation.isGroupEdit(conversation);

        ImageButton settings_gpEdit = conversation.settingsButton;
        ImageButton profile_status_button = conversation.profileStatusButton;
        ImageButton yoProfileStatus_gpEdit = conversation.yoProfileStatusButton;

        if (groupEdit) {
            profile_status_button.setVisibility(View.VISIBLE);
            settings_gpEdit.setVisibility(View.GONE);
            yoProfileStatus_gpEdit.setVisibility(View.GONE);
        } else {
            profile_status_button.setVisibility(View.GONE);
            settings_gpEdit.setVisibility(View.VISIBLE);
            yoProfileStatus_gpEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Offers copy and view. The view choice opens the chat scrolled to row id, with a reply target
     * built from the key id. Any exception while building the dialog is swallowed.
     */
    public static void showMessageOptionsDialog(Activity activity, final String message, final String jid, final long id, final String keyId, final boolean isForward) {

        try {
            String copy = yo.getString("view_messages_dialog_copy");
            String view = yo.getString("view_messages_dialog_view");

            final CharSequence[] options = { copy, view };

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setItems(options, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            // Below API 11 only the legacy text clipboard exists, so the older
                            // class is used there.
                            if (Build.VERSION.SDK_INT < 11) {
                                ClipboardManager clip = (ClipboardManager) activity
                                        .getSystemService(Context.CLIPBOARD_SERVICE);
                                clip.setText(message);
                            } else {
                                android.content.ClipboardManager clip = (android.content.ClipboardManager) activity
                                        .getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData textLabel = ClipData.newPlainText("textlabel", message);
                                clip.setPrimaryClip(textLabel);
                            }
                            GOLD.MakeText(copypassdone);

                            break;
                        case 1:
                            JidHolder rept = new JidHolder(JabberId.fromString(jid), isForward, keyId);
                            Intent intent_rt = Conversation.createIntent(activity,
                                    JabberId.fromString(jid));
                            intent_rt.putExtra(GOLD.rowIdColumn(true), id);
                            IntentLauncher.putReplyTarget(intent_rt, rept);
                            // Goes through startIfNotHidden, so a chat whose hide counter equals 1
                            // is not opened.
                            GOLD.startIfNotHidden(activity, intent_rt, jid);
                            break;
                    }
                }
            });
            builder.create();
            builder.show();

        } catch (Exception e) {
        }
    }

    /**
     * The localized string must contain one %s for the text.
     */
    public static String formatViewItem(Context context, String text) {
        String WARChk = yo.getString("view_messages_item");
        return String.format(WARChk, text);
    }

    public static void showMentionMark(ConversationsFragment cons, ContactInfo contactInfo, ImageView mentionMarkView, JabberId jidMention) {
        if (contactInfo != null) {
            if (contactInfo.jid.getRawString() != null) {
                if (contactInfo.jid.getRawString().contains("@g.us")) {
                    AsyncRunner.execute(new MentionsMark(cons, jidMention, mentionMarkView), new Void[0]);
                } else {
                    mentionMarkView.setVisibility(View.GONE);
                }
            }
        }
    }

    public static String broadcastJid() {
        if (broadcastMode) {
            return "2017@broadcast";
        } else {
            return "@broadcast";
        }

    }

    /**
     * Since s.replace(s, x) replaces the whole fragment, broadcast mode returns a fixed fragment.
     * Input containing "OR" becomes " IS NULL OR "; anything else becomes a "!= ? AND" clause
     * limited to group JIDs, which keeps the placeholder count the same.
     */
    public static String adjustBroadcastQuery(String s) {
        if (broadcastMode) {
            if (s.contains("OR")) {
                return s.replace(s, " IS NULL OR ");
            } else {
                return s.replace(s, " != ? AND wa_contacts.jid like '%@g.us%'");
            }
        } else {
            return s;
        }
    }

    /**
     * The tip header is added only in broadcast mode and only until "m_g" is true. Tapping it
     * removes the header and sets "m_g", so it never appears again. Failures are swallowed.
     */
    public static void addBroadcastHeader(Activity activity, ListView lv, boolean broadcastMode) {
        try {
            boolean m_gx = shp.getBoolean("m_g");
            if (m_gx == false) {
                if (broadcastMode) {
                    final LayoutInflater inflater = activity.getLayoutInflater();
                    final View headerx = inflater.inflate(yo.getID("yobrod", "layout"), null, false);
                    int color2 = Color.parseColor("#ff008b8b");
                    headerx.setBackgroundColor(color2);
                    TextView text = (TextView) headerx.findViewById(yo.getID("tip_text", "id"));
                    text.setSelected(true);
                    ImageView close = (ImageView) headerx.findViewById(yo.getID("close_tip", "id"));
                    ImageView imgarrow = (ImageView) headerx.findViewById(yo.getID("arrow_pointer", "id"));
                    View sep = headerx.findViewById(yo.getID("close_divider", "id"));
                    close.setVisibility(View.GONE);
                    imgarrow.setVisibility(View.GONE);
                    sep.setVisibility(View.GONE);

                    headerx.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            lv.removeHeaderView(headerx);
                            shp.putBoolean("m_g", true);
                        }
                    });

                    String YY = "broddone";
                    YY = yo.getString(YY);
                    String YS = YY;

                    text.setText(YS);
                    // Added as non-selectable, so the list's item positions still include the
                    // header and click handlers must allow for it.
                    lv.addHeaderView(headerx, null, false);
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Deletes the shared folder under external storage, then resets the preference title to
     * "label: 0 Bytes". The done toast is shown even when the folder did not exist.
     */
    public static void deleteShared(Preference preference) {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), ISWAIT + "/.Shared");
            if (file.exists()) {
                GOLD.DeleteDirectory(file);
                preference.setTitle(Activity.getResources().getString(getID2("clean_whatsapp_shared")) + ": 0 Bytes");
            }
            GOLD.ShowToast(GOLD.DeletBackupDone, Activity);

        } catch (Exception e) {

        }
    }

    /**
     * Unlike the other cleaners, this one targets the app's internal files directory.
     */
    public static void deleteLogs(Preference preference) {
        try {
            File file = new File(Activity.getFilesDir() + "/Logs");
            if (file.exists()) {
                GOLD.DeleteDirectory(file);
                preference.setTitle(Activity.getResources().getString(getID2("clean_whatsapp_logs")) + ": 0 Bytes");
            }
            GOLD.ShowToast(GOLD.DeletBackupDone, Activity);

        } catch (Exception e) {

        }
    }

    /**
     * Same flow as deleteShared, for the cache folder.
     */
    public static void deleteCache(Preference preference) {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), ISWAIT + "/cache");
            if (file.exists()) {
                GOLD.DeleteDirectory(file);
                preference.setTitle(Activity.getResources().getString(getID2("clean_whatsapp_cache")) + ": 0 Bytes");
            }
            GOLD.ShowToast(GOLD.DeletBackupDone, Activity);

        } catch (Exception e) {

        }
    }

    /**
     * Same flow for the databases folder under the external path.
     */
    public static void deletedb(Preference preference) {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), ISWAIT + "/databases");
            if (file.exists()) {
                GOLD.DeleteDirectory(file);
                preference.setTitle(Activity.getResources().getString(getID2("clean_whatsapp_databases")) + ": 0 Bytes");
            }
            GOLD.ShowToast(GOLD.DeletBackupDone, Activity);

        } catch (Exception e) {

        }
    }


    /**
     * When "profile_toast" is on, the toast skips any JID containing currentRaw, so the own
     * account is excluded. It fires only for user JIDs, showing the contact name.
     */
    public static void showProtectedToast(String jid_s, String currentRaw) {

        boolean toastToggle = shp.getBoolean("profile_toast");

        if (toastToggle) {
            if (!jid_s.contains(currentRaw)) {
                if(jid_s.toString().contains("@s.whatsapp.net")) {
                    String jid = jid_s.substring(0, jid_s.lastIndexOf("@"));
                    String ProtMSG = GOLD.getContactName(AppContext.instance.application, jid) + " " + yo.getString("prot_toast");
                    OnlineContactsDO(ProtMSG);
                }
            }

        }
    }

    // Looks up the contact's display name; falls back to the given number
    public static String getContactName(Context context, String number) {
        try {
            Cursor cursor = context.getContentResolver().query(
                    Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                    new String[]{"display_name"}, null, null, null);
            if (cursor != null) {
                String name = null;
                if (cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndex("display_name"));
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                if (name != null) {
                    number = name;
                }
            }
        } catch (Exception e) {

        }
        return number;
    }

    /**
     * The background step reads the messages of the adminJidKey chat, saves the first row's _id as
     * "ls_m", and returns that row's key_id, or "lag" when nothing is found. The UI step then
     * opens the chat at that message.
     */
    private static class ConversationLastMessageTask extends AsyncTask<String, String, String> {
        Conversation conversation;

        public ConversationLastMessageTask(Conversation conversation) {
            this.conversation = conversation;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            SQLiteDatabase sqLiteDatabase = yo.c.getReadableDatabase();
            obj YY = new obj();
            Cursor cursorLast = queryFirstMessages(sqLiteDatabase);
            cursorLast.moveToFirst();
            if (cursorLast != null && cursorLast.getCount() > 0) {
                do {
                    // Only the row at position 0 is recorded, but the loop still walks the whole
                    // cursor before closing it.
                    if (cursorLast.getPosition() == 0) {
                        YY.t = cursorLast.getLong(cursorLast.getColumnIndex("_id"));
                        YY.tt = YY.t;
                        // Persisted so that onPostExecute can read the row id back through
                        // getLongPref.
                        saveLongPref("ls_m", YY.tt);
                    }
                } while (cursorLast.moveToNext());

                cursorLast.close();

                String keyID = "k";
                Cursor cursor = queryKeyIdById(sqLiteDatabase, YY.tt);
                cursor.moveToFirst();
                if (cursor != null && cursor.getCount() > 0) {
                    do {
                        // If several rows matched, the last key_id read wins.
                        keyID = cursor.getString(cursor.getColumnIndex("key_id"));
                    } while (cursor.moveToNext());
                    cursor.close();
                    if (keyID != null) {
                        return keyID;

                    } else {
                        return "lag";
                    }

                } else {
                    cursor.close();
                    return "lag";
                }

            } else {
                cursorLast.close();
                return "lag";

            }

        }

        @Override
        protected void onPostExecute(final String s) {

            if (s != null) {
                // "lag" is the not-found marker, so no intent is started for it.
                if (!s.equals("lag")) {
                    if (s != null) {

                        new obj();

                        JabberId YJ = JabberId.fromString(GOLD.adminJidKey);
                        JidHolder rept = new JidHolder(YJ, false, s);
                        Intent intent_rt = Conversation.createIntent(conversation,
                                JabberId.fromString(GOLD.adminJidKey));
                        // The row id extra comes from the saved preference, not from this task, so
                        // a later save of "ls_m" would change what opens.
                        intent_rt.putExtra(GOLD.rowIdColumnAlt(true), getLongPref(conversation, "ls_m"));
                        IntentLauncher.putReplyTarget(intent_rt, rept);
                        conversation.startActivity(intent_rt);

                    }
                }

            }

        }
    }

    /**
     * Returns every message row of the chat in adminJidKey, with no ordering clause.
     */
    public static Cursor queryFirstMessages(SQLiteDatabase sqLiteDatabase) {
        return sqLiteDatabase.rawQuery("SELECT data,timestamp,_id,key_id,media_size FROM messages " + whereClause() + " key_remote_jid=?", new String[]{String.valueOf(adminJidKey)});
    }

    /**
     * The row id is concatenated into the SQL as a long, while the chat JID is bound as a
     * parameter.
     */
    public static Cursor queryKeyIdById(SQLiteDatabase sqLiteDatabase, long l) {
        return sqLiteDatabase.rawQuery("SELECT key_id FROM messages " + whereClause() + " key_remote_jid=? AND _id=" + l, new String[]{String.valueOf(adminJidKey)});
    }


    /**
     * The chat is skipped only when its counter is exactly 1; any other value, including the
     * default 0, lets it open.
     */
    public static void startIfNotHidden(Activity activity, Intent intent, String s) {

        HideChatsOb hco = new HideChatsOb();
        hco.b = readPrefCounter(s);
        if (hco.b != 1) {
            activity.startActivity(intent);
        }
    }

    public static int readPrefCounter(String JID) {
        Context context = AppContext.instance.application;
        if(null == JID) {
            JID = "null";
        }
        Context mContext = AppContext.instance.application;
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("a", 0);
        int counter = sharedPreferences.getInt("a_" + JID, 0);

        return counter;
    }

    /**
     * Delegates to the shared ContactsManager; the result can be null for unknown JIDs.
     */
    public static ContactInfo lookupContactInfo(JabberId jidString) {
        ContactsManager cm = ContactsManager.getInstance();
        ContactInfo C = cm.getContact(jidString);
        return C;
    }

    /**
     * In the "sch" and "sch_auto" flows, a tap with nothing selected returns that contact's JID
     * and finishes the picker. When contacts are already selected, the tap toggles this contact
     * instead. Without either extra, the caller's own listener is used.
     */
    public static void bindItemClickWithMode(final ContactPickerFragment ctr, final ListView listView, final AdapterView.OnItemClickListener onItemClick, final Map selectedContacts) {
        if (hasScheduleExtra(ctr)) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The list position is converted to an adapter position, which accounts for
                    // list headers, before the row is fetched.
                    ContactInfo YYcon = ((ContactListItem) ContactPickerFragment.getAdapter(ctr.listView).getItem(ContactPickerFragment.toAdapterPosition(ctr.listView, position))).getContact();
                    if (YYcon != null) {
                        if (selectedContacts.isEmpty()) {
                            GOLD.returnPickedJidA(ctr, YYcon.jid.getRawString());
                            GOLD.logAuto("Auto_onActivityResult", "s");
                        } else if (ctr.selectionMode == null && !ctr.forwardMode && !ctr.shareMode && selectedContacts.isEmpty()) {
                            ctr.openConversation(YYcon, null);
                        } else {
                            ctr.toggleContact(YYcon, view);
                        }
                    }

                }
            });
        } else if (hasAutoScheduleExtra(ctr)) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ContactInfo YYcon = ((ContactListItem) ContactPickerFragment.getAdapter(ctr.listView).getItem(ContactPickerFragment.toAdapterPosition(ctr.listView, position))).getContact();
                    if (YYcon != null) {
                        if (selectedContacts.isEmpty()) {
                            GOLD.returnPickedJidB(ctr, YYcon.jid.getRawString());
                            GOLD.logAuto("Auto_onActivityResult", "s2");
                        } else if (ctr.selectionMode == null && !ctr.forwardMode && !ctr.shareMode && selectedContacts.isEmpty()) {
                            ctr.openConversation(YYcon, null);
                        } else {
                            ctr.toggleContact(YYcon, view);
                        }
                    }

                }
            });
        } else {
            listView.setOnItemClickListener(onItemClick);
        }
    }

    /**
     * The confirm button returns every selected JID in the scheduling flows and keeps the caller's
     * listener otherwise.
     */
    public static void bindClickWithMode(final ContactPickerFragment ctr, final ImageView imageClick, View.OnClickListener onClick, final Map selectedContacts) {
        if (hasScheduleExtra(ctr)) {
            imageClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> YY = new ArrayList<String>(JidUtils.toRawStrings(selectedContacts.keySet()));
                    GOLD.logAuto("Auto_onActivityResult", "m");
                    GOLD.returnPickedListA(ctr, YY);
                }
            });
        } else if (hasAutoScheduleExtra(ctr)) {
            imageClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> YY = new ArrayList<String>(JidUtils.toRawStrings(selectedContacts.keySet()));
                    GOLD.logAuto("Auto_onActivityResult", "m2");
                    GOLD.returnPickedListB(ctr, YY);
                }
            });
        } else {
            imageClick.setOnClickListener(onClick);
        }
    }

    /**
     * Despite its name, the "hide_jid" preference enables the lock icon, which shows only for JIDs
     * that LockUtils reports as locked.
     */
    public static void setJID(ContactInfo contactInfo, ImageView img) {
        boolean show_jid = shp.getBoolean("hide_jid");

        if (show_jid) {

            boolean locked = LockUtils.isJIDLocked(contactInfo.jid.getRawString());

            if (locked) {
                img.setVisibility(View.VISIBLE);
            } else {
                img.setVisibility(View.GONE);
            }

        } else {
            img.setVisibility(View.GONE);
        }

    }

    /**
     * Skips null messages, those with status 1, text-less ones and chats that are neither user nor
     * group JIDs, then checks every stored rule against the text. The rules are reloaded from the
     * database on each incoming message.
     */
    public static void processAutoReply(Protocol protocol) {
        if (protocol == null) {
            logAuto("Auto Message", "protocol == null");
            return;
        }
        if (protocol.status == 1) {
            logAuto("Auto Message", "protocol.j == 1");
            return;
        }
        if (protocol.getText() == null) {
            logAuto("Auto Message", "protocol.f() == null");
            return;
        }
        if (!protocol.key.remoteJid.getRawString().endsWith("@s.whatsapp.net")
                && !protocol.key.remoteJid.getRawString().endsWith("@g.us")) {
            logAuto("gg", "null");
        } else if (shp.getBoolean("auto_reply_boolean")) {
            String text = protocol.getText();
            logAuto("Checking send Auto Message", " jid ");
            AutoMessageSQLiteAdapter adapter = new AutoMessageSQLiteAdapter(AppContext.instance.application);
            adapter.open();
            Calendar calendar = new GregorianCalendar();
            // The time is built unpadded in 24-hour form, so 9:05 becomes "9:5"; checkTimeAndReply
            // parses it with the same pattern as the rule times.
            String now = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)) + ":"
                    + String.valueOf(calendar.get(Calendar.MINUTE));
            ArrayList<object_automsg> autoMessages = adapter.getAutoMessages();
            adapter.close();
            for (object_automsg autoMessage : autoMessages) {
                String received_message = autoMessage.getReceived_message();
                String reply_message = autoMessage.getReply_message();
                String recipients = autoMessage.getRecipients();
                String reply_delay = autoMessage.getReply_delay();
                String pattern_matching = autoMessage.getPattern_matching();
                String start_time = autoMessage.getStart_time();
                String end_time = autoMessage.getEnd_time();
                String specific = autoMessage.getSpecific();
                String ignored = autoMessage.getIgnored();
                // Disabled rules and rules missing any time, delay or pattern field are skipped
                // without a reply.
                if (autoMessage.getDisabled() != 1) {
                    boolean complete = received_message != null && reply_delay != null && text != null
                            && pattern_matching != null && start_time != null && end_time != null;
                    if (complete) {
                        // A match on any rule's comma-separated ignore list returns from the whole
                        // method, so the rules after it are not checked either.
                        if (ignored != null && !ignored.equals("non")
                                && new ArrayList<>(Arrays.asList(ignored.split(",")))
                                .contains(protocol.key.remoteJid.getRawString())) {
                            logAuto("auto_r", "nulllllll");
                            return;
                        }
                        // A specific list other than "non" replies once per matching entry; two
                        // matching entries send two replies. A null list applies the rule to every
                        // chat.
                        if (specific != null) {
                            if (!specific.equals("non")) {
                                List<String> specificJids = new ArrayList<>(Arrays.asList(specific.split(",")));
                                for (int i = 0; i < specificJids.size(); i++) {
                                    if (matchesRecipient(specificJids.get(i), protocol.key.remoteJid.getRawString())) {
                                        logAuto("auto_r", "111");
                                        checkTimeAndReply(protocol, start_time, end_time, now, received_message,
                                                reply_message, recipients, reply_delay, pattern_matching, text);
                                    }
                                }
                                continue;
                            }
                            logAuto("auto_r", "2222");
                            checkTimeAndReply(protocol, start_time, end_time, now, received_message, reply_message,
                                    recipients, reply_delay, pattern_matching, text);
                            continue;
                        }
                        logAuto("auto_r", "333");
                        checkTimeAndReply(protocol, start_time, end_time, now, received_message, reply_message,
                                recipients, reply_delay, pattern_matching, text);
                    }
                }
            }
        } else {
            logAuto("kk", "false");
        }
    }

    /**
     * An entry containing "non" matches every chat. Otherwise the chat JID only needs to contain
     * the entry text, so a partial number also matches.
     */
    private static boolean matchesRecipient(String specificJid, String chatJid) {
        if (specificJid.contains("non")) {
            return true;
        }
        if (chatJid.contains(specificJid)) {
            return true;
        }
        return false;
    }

    // Replies only inside the configured time window; "0" as start or end means always
    private static void checkTimeAndReply(Protocol protocol, String startTime, String endTime, String now,
            String received, String reply, String recipients, String delay, String pattern, String text) {
        Log.e("auto_r", "started auto");
        Date start = new Date();
        Date end = new Date();
        Date current = new Date();
        try {
            SimpleDateFormat format;
            if (startTime.contains("12:")) {
                format = new SimpleDateFormat("HH:mm");
            } else {
                format = new SimpleDateFormat("hh:mm");
            }
            start = format.parse(startTime);
            end = format.parse(endTime);
            current = format.parse(now);
        } catch (ParseException e) {
            logAuto("auto_r", "catch " + e.getMessage());
        }
        if (!startTime.equals("0") && !endTime.equals("0")) {
            // Outside the window means not at start and not before end. With start "8:00" and end
            // "17:00", a current "18:0" is rejected, while "10:30" falls through to the normal
            // reply.
            if (!current.equals(start) && !current.before(end)) {
                logAuto("date is must be", "not time");
            } else {
                logAuto("auto", "befor");
                if (!current.equals(start) && !current.after(start)) {
                    // A current time before start still replies when a 5-character start, a
                    // 4-character end and a later start all hold, such as "22:00" to "6:00".
                    if (startTime.length() == 5 && endTime.length() == 4 && start.after(current)) {
                        matchAndReply(pattern, received, reply, recipients, delay, text, protocol);
                        logAuto("auto", "fix");
                    }
                } else {
                    matchAndReply(pattern, received, reply, recipients, delay, text, protocol);
                    logAuto("auto", "normal");
                }
                logAuto("date is must be", "after");
            }
        } else {
            logAuto("date is must be", "zero 0");
            matchAndReply(pattern, received, reply, recipients, delay, text, protocol);
        }
    }

    /**
     * "c" matches a case-insensitive substring, "e" an exact case-insensitive match, and "a" any
     * text. The reply goes back to the chat the message came from.
     */
    private static void matchAndReply(String pattern, String received, String reply, String recipients,
            String delay, String text, Protocol protocol) {
        switch (patternCode(pattern)) {
            case "c":
                if (text.toLowerCase().contains(received.toLowerCase())
                        && reply != null && recipients != null && delay != null) {
                    scheduleAutoReply(protocol.key.remoteJid, reply, recipients, delay);
                    logAuto("Auto Message sending... C!", "jjj");
                }
                break;
            case "e":
                if (text.equalsIgnoreCase(received)
                        && reply != null && recipients != null && delay != null) {
                    scheduleAutoReply(protocol.key.remoteJid, reply, recipients, delay);
                    logAuto("Auto Message sending... E!", " receiveMsg");
                }
                break;
            case "a":
                if (reply != null && recipients != null && delay != null) {
                    scheduleAutoReply(protocol.key.remoteJid, reply, recipients, delay);
                    logAuto("Auto Message sending... A!", " receiveMsg = ");
                }
                break;
            default:
                break;
        }
    }

    // Pattern matching mode: c = contains, e = equals, a = any message
    private static String patternCode(String pattern) {
        if (pattern.equals("contains")) {
            return "c";
        }
        if (pattern.equals("equals")) {
            return "e";
        }
        if (pattern.equals("all")) {
            return "a";
        }
        return "a";
    }

    // Recipients mode: b = groups and contacts, g = groups only, c = contacts only
    private static String recipientsCode(String recipients) {
        if (recipients.equals("both")) {
            return "b";
        }
        if (recipients.equals("groups")) {
            return "g";
        }
        if (recipients.equals("contacts")) {
            return "c";
        }
        return "c";
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must run on a thread that has
     * one. The delay is parsed as milliseconds, and a non-numeric delay throws
     * NumberFormatException before anything is posted. The recipients filter runs only when the
     * delay ends.
     */
    public static void scheduleAutoReply(final JabberId chatJid, final String reply, final String recipients, String delay) {
        if (chatJid == null) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (GOLD.recipientsCode(recipients)) {
                    case "b":
                        GOLD.sendAutoReply(chatJid, reply);
                        break;
                    case "g":
                        if (chatJid.getRawString().endsWith("@g.us")) {
                            GOLD.sendAutoReply(chatJid, reply);
                        }
                        break;
                    case "c":
                        if (chatJid.getRawString().endsWith("@s.whatsapp.net")) {
                            GOLD.sendAutoReply(chatJid, reply);
                        }
                        break;
                    default:
                        break;
                }
            }
        }, Integer.valueOf(delay).intValue());
    }

    /**
     * Sends plain text to that single chat through the shared MessageSender.
     */
    public static void sendAutoReply(JabberId chatJid, String text) {
        MessageSender.getInstance().sendText(Collections.singletonList(chatJid), text, null, null, null, false, false);
    }

    /**
     * Preference 0 passes gravity 48 (Gravity.TOP), 1 passes 0, and any other value passes -48.
     * The tone plays after the toast is queued.
     */
    public static void OnlineContactsDO(String userx) {

        Context mContext = AppContext.instance.application;
        int iswhatup = GetPrefsOnlineDO(mContext);

        if (iswhatup == 0) {
            OnlineToast(userx, 48, mContext);
        } else if (iswhatup == 1) {
            OnlineToast(userx, 0, mContext);
        } else {
            OnlineToast(userx, -48, mContext);
        }

        GOLD.playOnlineTone();
    }

    public static void OnlineToast(final String toast, final int gravity, final Context ctx) {

        // Posted to the main looper, so callers on background threads can still show the toast.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                int hh_time;
                long time;

                String loadtime = shp.getPrefString("time_online_toast_key", "0");
                hh_time = Integer.parseInt(loadtime);

                Toast t = Toast.makeText(ctx, toast, Toast.LENGTH_SHORT);
                styleToast(t);
                t.setGravity(gravity, 0, 0);
                switch (hh_time) {
                    case 0: {
                        time = 2000 + 1000;
                        break;
                    }
                    case 1: {
                        time = 2000 + 1000;
                        break;
                    }
                    case 2: {
                        time = 1000 + 3000;
                        break;
                    }
                    case 3: {
                        time = 3000 + 2000;
                        break;
                    }
                    case 4: {
                        time = 4000 + 2000;
                        break;
                    }
                    case 5: {
                        time = 5000 + 2000;
                        break;
                    }

                    case 6: {
                        time = 6000 + 2000;
                        break;
                    }
                    case 7: {
                        time = 7000 + 2000;
                        break;
                    }

                    default: {
                        time = 2000 + 1000;
                        break;
                    }

                }

                // Settings 0, 1 and unknown values give 3000 ms, a single toast. Higher ones
                // re-show it every second for time − 2000 ms: setting 4 gives 6000 and a 4000 ms
                // countdown.
                if (time == 2000 + 1000) {
                    t.show();
                } else {
                    // Re-show the toast every second to keep it visible longer
                    new CountDownTimer(Math.max(time - 2000, 1000), 1000) {
                        public void onTick(long millisUntilFinished) {

                            t.show();
                        }

                        public void onFinish() {

                        }

                    }.start();
                }
            }
        });
    }


    /**
     * Reads the online-toast position setting; a non-numeric value throws.
     */
    public static int GetPrefsOnlineDO(Context context) {
        int iswhatup;
        String sh1 = "contact_online_tone_do";
        iswhatup = Integer.parseInt(shp.getPrefString(sh1, "0"));

        return iswhatup;
    }

    /**
     * Tints the message text with the "yoTostT" color and the background with "yoTostC", falling
     * back to theme colors.
     */
    public static void styleToast(Toast t) {
        View toastView = t.getView();
        // A text toast has no view of its own when the app targets SDK 30 or later: it shows unstyled
        if (toastView == null) return;
        TextView toastMessage = (TextView) toastView.findViewById(android.R.id.message);
        toastMessage.setTextColor(others.getColor("yoTostT", yo.mainssTextColor()));
        Drawable toastDrawable = toastView.getBackground();
        if (toastDrawable != null) {

            toastDrawable.setColorFilter(others.getColor("yoTostC", ColorStore.getActionBarColor()), PorterDuff.Mode.SRC_ATOP);
            toastView.setBackgroundDrawable(toastDrawable);
        }
    }
}
