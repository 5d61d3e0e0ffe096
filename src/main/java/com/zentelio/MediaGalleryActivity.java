/*
 * Shows one chat's shared content as swipeable tabs and lets the user select, forward and delete
 * messages from them. onCreate reads the chat id from the launching intent and decides which of
 * the media, documents, links and products pages exist. It records each page's position in the tab
 * index fields and wires a ViewPager to a TabLayout. Selection lives in selectedMessages:
 * selectMessage opens it together with an action mode, toggleSelection and updateSelection keep
 * the count title and the mode in step, and onSaveInstanceState with onCreate carry the selected
 * keys across recreation. Forward results arrive through onActivityResult, and onCreateDialog
 * builds the delete dialog from the same selection.
 */
package com.zentelio;

import app.cache.ActionBarCompat;
import app.cache.ActionMode;
import app.cache.ActivityHost2;
import app.cache.AlertManager;
import app.cache.AnimationHelper;
import app.cache.AppBarParams;
import app.cache.AppConfig;
import app.cache.AsyncRunner;
import app.cache.Assertions;
import app.cache.BaseActivity;
import app.cache.CatalogStore;
import app.cache.ChatManager;
import app.cache.ChatRepository;
import app.cache.ChatSettings;
import app.cache.CleanupTask;
import app.cache.ColorUtils;
import app.cache.ConfigObserver;
import app.cache.ConfigObservers;
import app.cache.ContactsManager;
import app.cache.DatabaseProvider;
import app.cache.DatabaseSession;
import app.cache.DeleteConfirmListener;
import app.cache.DialogToastActivity;
import app.cache.DrawableUtils;
import app.cache.FeatureFlags;
import app.cache.GalleryFragment;
import app.cache.GalleryPagerAdapter;
import app.cache.GroupParticipantStore;
import app.cache.IdentityStore;
import app.cache.IntentLauncher;
import app.cache.ItemFilter;
import app.cache.JabberId;
import app.cache.JidHolder;
import app.cache.JidUtils;
import app.cache.KeyStore;
import app.cache.LogUtils;
import app.cache.MeManager;
import app.cache.MediaGalleryListener;
import app.cache.MediaObserver;
import app.cache.MediaSelectionCallback;
import app.cache.MessageKey;
import app.cache.MessageQueue;
import app.cache.MessageSender;
import app.cache.MessageStore;
import app.cache.ObserverRegistry;
import app.cache.PowerContext;
import app.cache.Prefs;
import app.cache.ProductManager;
import app.cache.ProfileCache;
import app.cache.Protocol;
import app.cache.ProtocolComparator;
import app.cache.SearchCallback;
import app.cache.SearchCallbackImpl;
import app.cache.SearchExpandListener;
import app.cache.SearchFilter;
import app.cache.SearchManager;
import app.cache.SearchQueryListener;
import app.cache.SelectionCallback;
import app.cache.SelectionMap;
import app.cache.SettingsStore;
import app.cache.TabSelectedListener;
import app.cache.ThreadCache;
import app.cache.TransitionNameSetter;
import app.cache.ValueUtil;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.whatsapp.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MediaGalleryActivity extends BaseActivity implements MediaGalleryListener {
    /**
     * Position of the page being shown. onCreate sets it to mediaTabIndex, and getCurrentFragment
     * and onCreateOptionsMenu compare it against the tab index fields.
     */
    public int selectedTab;
    public MenuItem searchMenuItem;
    public ActionMode actionMode;
    /**
     * Selected messages keyed by protocol.key. Null means no selection mode, while an empty map
     * still counts as active for isSelectionActive. The map is created by selectMessage or by the
     * state restore in onCreate, and onDestroy disposes of it.
     */
    public SelectionMap selectedMessages;
    public JabberId jid;
    public ArrayList mediaItems;
    public String query = "";
    /**
     * Replaced in onCreateOptionsMenu by the filter that SearchManager.forJid builds for this
     * chat.
     */
    public SearchFilter searchFilter = new SearchFilter();
    /**
     * These page positions hold 0 to 3 only until onCreate reassigns them from the tab order it
     * builds. An absent links or products page gets -1, which no pager position matches.
     */
    public int mediaTabIndex = 0;
    public int documentsTabIndex = 1;
    public int linksTabIndex = 2;
    public int productsTabIndex = 3;
    public final MessageStore messageStore = MessageStore.getInstance();
    public final AlertManager alertManager = AlertManager.getInstance();
    public final ChatManager chatManager = ChatManager.getInstance();
    public final MeManager meManager = MeManager.getInstance();
    public final ChatSettings chatSettings = ChatSettings.getInstance();
    public final KeyStore keyStore = AsyncRunner.getInstance();
    public final SettingsStore settingsStore = SettingsStore.getInstance();
    public final AppConfig appConfig = AppConfig.getInstance();
    public final MessageSender messageSender = MessageSender.getInstance();
    public final ContactsManager contactsManager = ContactsManager.getInstance();
    public final ProductManager productManager = ProductManager.getInstance();
    public final PowerContext powerContext = PowerContext.getInstance();
    public final ChatRepository chatRepository = ChatRepository.getInstance();
    public final SearchManager searchManager = SearchManager.getInstance();
    public final IdentityStore identityStore = IdentityStore.getInstance();
    public final FeatureFlags featureFlags = FeatureFlags.getInstance();
    public final Prefs prefs = Prefs.getInstance();
    public final ObserverRegistry observerRegistry = ObserverRegistry.INSTANCE;
    public final CleanupTask cleanupTask = CleanupTask.getInstance();
    public final DatabaseProvider databaseProvider = DatabaseProvider.getInstance();
    public final CatalogStore catalogStore = CatalogStore.getInstance();
    public final ProfileCache profileCache = ProfileCache.getInstance();
    public final ThreadCache threadCache = ThreadCache.getInstance();
    public final AnimationHelper animationHelper = AnimationHelper.getInstance();
    public final MessageQueue messageQueue = MessageQueue.getInstance();
    public final GroupParticipantStore groupParticipantStore = GroupParticipantStore.getInstance();
    public final ConfigObservers configObservers = ConfigObservers.getInstance();
    /**
     * Action mode callback passed to startActionMode whenever a selection starts or is restored;
     * it receives this activity twice, along with the shared helpers listed here.
     */
    public final SelectionCallback selectionCallback =
        new MediaSelectionCallback(
            this,
            this,
            super.backgroundPoster,
            this.chatManager,
            this.meManager,
            this.settingsStore,
            this.appConfig,
            this.messageSender,
            super.dialogHelper,
            this.contactsManager,
            this.powerContext,
            this.chatRepository,
            super.appLocale,
            this.featureFlags,
            this.catalogStore,
            this.threadCache,
            this.messageQueue,
            this.groupParticipantStore
        );
    /**
     * Handed to MediaGalleryFragment's recycler view in that fragment's onActivityCreated.
     */
    public final SearchCallback searchCallback = new SearchCallbackImpl(this);

    /**
     * Finds the attached fragment for selectedTab by matching its type against each tab index and
     * returns the first match. A tab whose index is -1 never equals selectedTab, so its type is
     * never checked. Null is returned when no attached fragment matches.
     */
    public static GalleryFragment getCurrentFragment(MediaGalleryActivity activity) {
        int tab = activity.selectedTab;

        for (ActivityHost2 f : activity.getFragments()) {
            if (tab == activity.mediaTabIndex && f instanceof MediaGalleryFragment
                    || tab == activity.documentsTabIndex && f instanceof DocumentsGalleryFragment
                    || tab == activity.linksTabIndex && f instanceof LinksGalleryFragment) {
                return (GalleryFragment) f;
            }
            if (tab == activity.productsTabIndex && f instanceof ProductGalleryFragment) {
                return (ProductGalleryFragment) f;
            }
        }

        return null;
    }

    /**
     * Brings the action mode in line with the selection after each change. Nothing happens unless
     * both an action mode and a selection map exist.
     */
    public final void updateSelection() {
        if (this.actionMode != null && this.selectedMessages != null) {
            if (this.selectedMessages.isEmpty()) {
                // Removing the last selected item ends the action mode here.
                this.actionMode.finish();
            } else {
                // With 3 items selected, the plural resource is chosen for quantity 3, and 3 is
                // also passed as its format argument.
                DrawableUtils.updateTitle(
                    this,
                    this.powerContext,
                    super.appLocale.getPlural(
                        R.plurals.n_items_selected,
                        this.selectedMessages.size(),
                        this.selectedMessages.size()
                    )
                );
                // Invalidating makes the action mode rebuild its menu for the new selection.
                this.actionMode.invalidate();
            }
        }
    }

    @Override
    public void onTargetAdded(JidHolder target) {
    }

    @Override
    public void onTargetRemoved(JidHolder target) {
    }

    @Override
    public void onMessageChanged(Protocol protocol) {
    }

    @Override
    public ItemFilter getItemFilter() {
        return null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public MediaObserver getMediaObserver() {
        // Pages observe the secondary config observer, which is the same one
        // onConfigurationChanged reattaches.
        return this.configObservers.secondary;
    }

    @Override
    public int getKeyIndex(MessageKey key) {
        return 0;
    }

    @Override
    public ArrayList getMediaItems() {
        return this.mediaItems;
    }

    @Override
    public int getMessageIndex(Protocol protocol) {
        return 0;
    }

    @Override
    public boolean isSelectionActive() {
        // Returns true as soon as a map exists, even after every item has been removed from it.
        return this.selectedMessages != null;
    }

    @Override
    public boolean isSelected(Protocol protocol) {
        // The lookup uses protocol.key, the same key under which selectMessage and toggleSelection
        // store messages.
        return this.selectedMessages != null && this.selectedMessages.containsKey(protocol.key);
    }

    @Override
    public boolean canSelect(Protocol protocol) {
        return false;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        if (Build.VERSION.SDK_INT >= 21) {
            this.getWindow();
            ColorUtils.getColor(this, android.R.color.black);
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        // Restores the toolbar elevation when the action mode closes; the null check covers a
        // missing toolbar.
        Toolbar toolbar = ((DialogToastActivity) this).toolbar;
        if (toolbar != null) {
            TransitionNameSetter.applyElevation(toolbar, 4);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            this.getWindow();
            ColorUtils.getColor(this, R.color.action_mode_dark);
        }
    }

    @Override
    public void onMessageIndexChanged(Protocol protocol, int index) {
    }

    @Override
    public boolean isReplyAllowed(JidHolder target) {
        return true;
    }

    @Override
    public void selectMessage(Protocol protocol) {
        // The new map receives the previous map and a callback that runs updateSelection.
        this.selectedMessages = new SelectionMap(super.backgroundPoster, this.observerRegistry, this.selectedMessages, () -> MediaGalleryActivity.this.updateSelection());
        this.selectedMessages.put(protocol.key, protocol);
        // The mode is kept in a field so that updateSelection and onActivityResult can later
        // finish it.
        this.actionMode = this.startActionMode(this.selectionCallback);
        DrawableUtils.updateTitle(
            this,
            this.powerContext,
            super.appLocale.getPlural(R.plurals.n_items_selected, this.selectedMessages.size(), this.selectedMessages.size())
        );
    }

    @Override
    public boolean toggleSelection(Protocol protocol) {
        boolean selected = false;
        if (this.selectedMessages == null) {
            return selected;
        }
        if (this.selectedMessages.containsKey(protocol.key)) {
            this.selectedMessages.remove(protocol.key);
            // Each branch calls updateSelection, so removing the final key ends the action mode.
            this.updateSelection();
        } else {
            this.selectedMessages.put(protocol.key, protocol);
            this.updateSelection();
            selected = true;
        }
        return selected;
    }

    @Override
    public void onMessageKeyChanged(MessageKey key, long value) {
    }

    @Override
    public void onMessageRemoved(Protocol protocol) {
    }

    @Override
    public void animateStar(View view) {
    }

    /**
     * Request code 2 carries the chosen forward targets; every other code goes to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 2) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            // -1 is Activity.RESULT_OK. Any other result leaves the selection and the action mode
            // untouched.
            if (resultCode == -1) {
                if (this.selectedMessages != null) {
                    // Target chats come back as strings under the jids extra and are parsed into
                    // JabberId values.
                    List jids = JidUtils.parseList(JabberId.class, data.getStringArrayListExtra("jids"));

                    ArrayList messages = new ArrayList<>(this.selectedMessages.values());
                    // Sorting a copy makes forwarding follow ProtocolComparator.DEFAULT rather
                    // than the map's hash order. Each message is sent to the whole target list.
                    Collections.sort(messages, ProtocolComparator.DEFAULT);
                    for (Protocol message : (ArrayList<Protocol>) messages) {
                        this.messageSender.forward(this.chatSettings, message, jids);
                    }
                    // With exactly one target that is neither a group nor a broadcast, the user is
                    // taken to that conversation. Two or more targets, or a single group, go
                    // through forwardToChats instead.
                    if (jids.size() == 1 && !JidUtils.isGroupOrBroadcast((JabberId) jids.get(0))) {
                        this.startActivity(Conversation.createIntent(this, this.contactsManager.getContact((JabberId) jids.get(0))));
                    } else {
                        this.forwardToChats(jids);
                    }
                } else {
                    // An accepted result with no selection map is reported with a log line and a
                    // toast.
                    Log.w("mediagallery/forward/failed");
                    super.backgroundPoster.showToast(R.string.message_forward_failed, 0);
                }

                // The action mode ends after any accepted result, whether or not forwarding ran.
                if (this.actionMode != null) {
                    this.actionMode.finish();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Both config observers are reattached to this activity after every configuration change.
        super.onConfigurationChanged(configuration);
        ((ConfigObserver) this.configObservers.primary).attach(this);
        ((ConfigObserver) this.configObservers.secondary).attach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cleanup task is handed to AsyncRunner rather than run inline; onDestroy queues it
        // again.
        AsyncRunner.execute(() -> MediaGalleryActivity.this.cleanupTask.run());
        this.setTitle(super.appLocale.getString(R.string.all_media));
        this.setContentView(R.layout.media_gallery);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id_2.toolbar);
        this.setSupportActionBar(toolbar);
        ActionBarCompat actionBar = this.getSupportActionBar();
        Assertions.assertNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            this.findViewById(R.id_2.separator).setVisibility(View.GONE);
        }

        // The chat id must arrive in the jid extra. The assertion covers a missing or unparsable
        // value before that id is used for the chat and for the product query.
        JabberId chatJid = JabberId.fromString(this.getIntent().getStringExtra("jid"));
        Assertions.assertNotNull(chatJid);
        this.jid = chatJid;
        this.setChat(this.chatRepository.getChat(this.contactsManager.getContact(chatJid)));
        // The alert extra defaults to false, so the alert is shown only when the launcher sets it.
        if (this.getIntent().getBooleanExtra("alert", false)) {
            this.alertManager.show(this);
        }

        ViewPager pager = (ViewPager) this.findViewById(R.id_2.viewpager);
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(this.getSupportFragmentManager());
        String linksReady = this.prefs.preferences.getString("links_ready");
        // The links tab exists when the links_ready preference is present and parses to a nonzero
        // long. A value that is not a decimal long makes Long.parseLong throw.
        boolean showLinks = linksReady != null && Long.parseLong(linksReady) != 0L;

        boolean productSearchEnabled;
        // The product search flag is a static field, read here under the AppConfig class lock.
        synchronized (AppConfig.class) {
            productSearchEnabled = AppConfig.productSearchEnabled;
        }

        // Product tab is shown only when the chat has at least one product message
        boolean showProducts = false;
        if (productSearchEnabled) {
            // The query only tests for existence: LIMIT 1 keeps the count at 0 or 1.
            // Try-with-resources closes the cursor and then the session, even if the query throws.
            try (DatabaseSession session = this.databaseProvider.sessionFactory.openSession();
                 Cursor cursor = session.database.rawQuery(
                         "SELECT _id FROM legacy_available_messages_view as m WHERE (_id IN (SELECT message_row_id FROM message_quoted WHERE message_row_id=m._id AND key_id='product_inquiry') OR media_wa_type='23' ) AND key_remote_jid=? LIMIT 1",
                         new String[]{this.jid.getRawString()})) {
                showProducts = cursor.getCount() > 0;
            }
        }

        // Each page that is added takes the next tabIndex and stores it in its own index field.
        // When isRtl() is true the order is media, documents, links, products; otherwise it is
        // reversed to products, links, documents, media. Example, not RTL with links but no
        // products: productsTabIndex is -1, links is 0, documents is 1 and media is 2.
        int tabIndex = 0;
        if (super.appLocale.isRtl()) {
            MediaGalleryFragment mediaFragment = new MediaGalleryFragment();
            String mediaTitle = super.appLocale.getString(R.string.gallery_tab_media);
            adapter.fragments.add(mediaFragment);
            adapter.titles.add(mediaTitle);
            this.mediaTabIndex = tabIndex;
            ++tabIndex;

            DocumentsGalleryFragment documentsFragment = new DocumentsGalleryFragment();
            String documentsTitle = super.appLocale.getString(R.string.gallery_tab_documents);
            adapter.fragments.add(documentsFragment);
            adapter.titles.add(documentsTitle);
            this.documentsTabIndex = tabIndex;
            ++tabIndex;

            if (showLinks) {
                LinksGalleryFragment linksFragment = new LinksGalleryFragment();
                String linksTitle = super.appLocale.getString(R.string.gallery_tab_links);
                adapter.fragments.add(linksFragment);
                adapter.titles.add(linksTitle);
                this.linksTabIndex = tabIndex;
                ++tabIndex;
            } else {
                this.linksTabIndex = -1;
            }

            if (showProducts) {
                ProductGalleryFragment productFragment = new ProductGalleryFragment();
                String productsTitle = super.appLocale.getString(R.string.gallery_tab_products);
                adapter.fragments.add(productFragment);
                adapter.titles.add(productsTitle);
                // Products is the last page in this order, so tabIndex is not advanced.
                this.productsTabIndex = tabIndex;
            } else {
                this.productsTabIndex = -1;
            }
        } else {
            if (showProducts) {
                ProductGalleryFragment productFragment = new ProductGalleryFragment();
                String productsTitle = super.appLocale.getString(R.string.gallery_tab_products);
                adapter.fragments.add(productFragment);
                adapter.titles.add(productsTitle);
                this.productsTabIndex = tabIndex;
                ++tabIndex;
            } else {
                this.productsTabIndex = -1;
            }

            if (showLinks) {
                LinksGalleryFragment linksFragment = new LinksGalleryFragment();
                String linksTitle = super.appLocale.getString(R.string.gallery_tab_links);
                adapter.fragments.add(linksFragment);
                adapter.titles.add(linksTitle);
                this.linksTabIndex = tabIndex;
                ++tabIndex;
            } else {
                this.linksTabIndex = -1;
            }

            DocumentsGalleryFragment documentsFragment = new DocumentsGalleryFragment();
            String documentsTitle = super.appLocale.getString(R.string.gallery_tab_documents);
            adapter.fragments.add(documentsFragment);
            adapter.titles.add(documentsTitle);
            this.documentsTabIndex = tabIndex;
            ++tabIndex;

            MediaGalleryFragment mediaFragment = new MediaGalleryFragment();
            String mediaTitle = super.appLocale.getString(R.string.gallery_tab_media);
            adapter.fragments.add(mediaFragment);
            adapter.titles.add(mediaTitle);
            // Media is the last page in this order, so tabIndex is not advanced.
            this.mediaTabIndex = tabIndex;
        }

        pager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every page stays attached instead of being
        // destroyed when it is swiped away.
        pager.setOffscreenPageLimit(adapter.getCount());
        // Opens on the media page without animation; in the non-RTL example above that is position
        // 2.
        pager.setCurrentItem(this.mediaTabIndex, false);
        this.selectedTab = this.mediaTabIndex;
        TabLayout tabs = (TabLayout) this.findViewById(R.id_2.tabs);
        TransitionNameSetter.setTabMode(tabs, 0);
        // The tab strip is shown only when more than one page exists. Otherwise the toolbar's
        // scroll flags are cleared and the tabs are hidden.
        if (adapter.getCount() > 1) {
            tabs.setTabTextColors(ColorUtils.getColor(this, R.color.mediaGalleryTabInactive),
                    ColorUtils.getColor(this, R.color.mediaGalleryTabActive));
            tabs.setupWithViewPager(pager);
            tabs.setOnTabSelectedListener(new TabSelectedListener(this, pager));
        } else {
            ((AppBarParams) toolbar.getLayoutParams()).scrollFlags = 0;
            tabs.setVisibility(View.GONE);
        }

        // Selection is restored only when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            return;
        }

        // Keys saved by onSaveInstanceState are looked up again. Keys whose message is no longer
        // found are skipped, and the map is created only when the first key resolves.
        List savedKeys = IntentLauncher.getSavedMessages(savedInstanceState);
        if (savedKeys != null) {
            for (JidHolder key : (List<JidHolder>) savedKeys) {
                Protocol protocol = this.identityStore.store.getProtocol(key);
                if (protocol != null) {
                    SelectionMap current = this.selectedMessages;
                    if (current == null) {
                        this.selectedMessages = new SelectionMap(super.backgroundPoster, this.observerRegistry, current, () -> MediaGalleryActivity.this.updateSelection());
                    }
                    this.selectedMessages.put(key, protocol);
                }
            }

            // The action mode restarts only if at least one saved message resolved.
            if (this.selectedMessages != null) {
                this.actionMode = this.startActionMode(this.selectionCallback);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        ((ConfigObserver) this.configObservers.primary).attach(this);
        ((ConfigObserver) this.configObservers.secondary).attach(this);
    }

    /**
     * Dialog id 13 builds the delete confirmation for the current selection, and id 19 builds a
     * dialog through ValueUtil with the product manager. Every other id goes to the superclass,
     * and so does 13 with nothing selected, after an error log.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        if (id != 13) {
            if (id == 19) {
                return ValueUtil.createDialog(this, super.dialogHelper, this.productManager, super.appLocale, super.mediaHelper, 19);
            }
        } else {
            if (this.selectedMessages != null && !this.selectedMessages.isEmpty()) {
                Log.i(LogUtils.newBuilder("mediagallery/dialog/delete/").append(this.selectedMessages.size()).toString());
                // The dialog gets a copied list of the selected messages, so later changes to the
                // map do not alter it.
                ArrayList messages = new ArrayList<>(this.selectedMessages.values());
                return ValueUtil.createDeleteDialog(this,
                        super.backgroundPoster,
                        this.messageStore,
                        super.settingsHelper,
                        this.messageSender,
                        this.contactsManager,
                        this.chatRepository,
                        super.appLocale,
                        super.mediaHelper,
                        messages,
                        this.jid,
                        13,
                        true,
                        new DeleteConfirmListener(this));
            }

            Log.e("mediagallery/dialog/delete no messages");
        }

        return super.onCreateDialog(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The chat's search filter is rebuilt each time the menu is created.
        this.searchFilter = SearchManager.forJid(this.jid);
        if (this.searchManager.isSearchEnabled()) {
            SearchView searchView = new SearchView(this, null);
            ((TextView) searchView.findViewById(R.id_2.search_src_text))
                    .setTextColor(ColorUtils.getColor(this, R.color.search_text_color));
            searchView.setQueryHint(super.appLocale.getString(R.string.search_hint));
            // Query text changes go to a SearchQueryListener bound to this activity.
            searchView.A0B = new SearchQueryListener(this);
            MenuItem item = menu.add(0, R.id_2.menuitem_search, 0, super.appLocale.getString(R.string.search));
            item.setIcon(DrawableUtils.getTintedDrawable(this, R.drawable.ic_action_search_teal, R.color.tealActionBarItemDrawableTint));
            this.searchMenuItem = item;
            item.setActionView(searchView);
            // 10 combines the platform flags for always showing the item and for collapsing its
            // action view, so the search view can collapse back to its icon.
            this.searchMenuItem.setShowAsAction(10);
            this.searchMenuItem.setOnActionExpandListener(new SearchExpandListener(this));
            // Product search counts as available only when search is enabled and the search
            // timeout is at least 5.
            boolean productSearchAvailable = this.searchManager.isSearchEnabled() && this.searchManager.getSearchTimeout() >= 5L;
            int tab = this.selectedTab;
            // Search stays hidden on the media page, and on the products page unless product
            // search is available. Example: on the documents page it is visible; on the products
            // page with a timeout of 3 it is hidden.
            this.searchMenuItem.setVisible(!(tab == this.mediaTabIndex || tab == this.productsTabIndex && !productSearchAvailable));
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AnimationHelper animationHelper = this.animationHelper;
        if (animationHelper != null) {
            // Releases the shared animation helper when the activity is destroyed.
            animationHelper.release();
        }

        SelectionMap selectionMap = this.selectedMessages;
        if (selectionMap != null) {
            // The selection map is disposed of and cleared so it is not used after destruction.
            selectionMap.dispose();
            this.selectedMessages = null;
        }
        // Cleanup is queued again, in the same way as the run from onCreate.
        AsyncRunner.execute(() -> MediaGalleryActivity.this.cleanupTask.run());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // The Up button finishes the activity; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the protocol keys are saved, and onCreate maps them back to messages through the
        // identity store. Nothing is written when no selection exists.
        HashMap map = this.selectedMessages;
        if (map != null) {
            ArrayList keys = new ArrayList<>();
            for (Protocol protocol : (Collection<Protocol>) map.values()) {
                keys.add(protocol.key);
            }
            IntentLauncher.putSavedMessages(outState, keys);
        }
    }
}
