// Stand-in for the host app's storage usage screen: a list of chats by storage with a search box, fed by the project's adapter and listeners (the storage scan that calls its observer is the host's).
package com.zentelio;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.cache.ChatStorageUsage;
import app.cache.ContactInfo;
import app.cache.ContactsManager;
import app.cache.DialogToastActivity;
import app.cache.PhotoLoader;
import app.cache.StorageSearchListener;
import app.cache.StorageUsageAdapter;
import app.cache.StorageUsageListener;

public class StorageUsageActivity extends DialogToastActivity {

    public String searchQuery;
    public ArrayList<String> searchTerms = new ArrayList<>();
    public Locale searchLocale = Locale.getDefault();
    public ArrayList chatUsages = new ArrayList();
    public StorageUsageAdapter usageAdapter;
    // Every chat's contact, a record being made for a number that is not saved
    public final ContactsManager contactStore = ContactsManager.getInstance();
    public final PhotoLoader photoLoader = new PhotoLoader();
    public StorageUsageListener storageObserver;
    public EditText searchBox;
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchBox = new EditText(this);
        final StorageSearchListener searchListener = new StorageSearchListener(this);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchListener.onQueryTextChange(s.length() == 0 ? null : s.toString());
            }
        });
        searchBox.setOnEditorActionListener((v, actionId, event) -> searchListener.onQueryTextSubmit(v.getText().toString()));
        list = new RecyclerView(this);
        usageAdapter = new StorageUsageAdapter(this, new ArrayList());
        list.setAdapter(usageAdapter);
        usageAdapter.setLoadingVisible(0);
        storageObserver = new StorageUsageListener(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(searchBox);
        layout.addView(list);
        setContentView(layout);
    }

    // Shows the chats whose name holds every search term; without terms the adapter shows the list
    // itself, so that its memory updates stay in it. New rows at the given positions are inserted,
    // else the list is redrawn
    public void showUsages(ArrayList usages, List<Integer> insertedPositions) {
        ArrayList shown = new ArrayList();
        for (Object item : usages) {
            ContactInfo contact = contactStore.getContact(((ChatStorageUsage) item).getJid());
            String name = contact == null || contact.displayName == null ? "" : contact.displayName.toLowerCase(searchLocale);
            boolean matches = true;
            for (String term : searchTerms) {
                matches &= name.contains(term);
            }
            if (matches) {
                shown.add(item);
            }
        }
        usageAdapter.usages = searchTerms.isEmpty() ? usages : shown;
        if (insertedPositions == null || shown.size() != usages.size()) {
            usageAdapter.observable.notifyChanged();
        } else {
            for (Integer position : insertedPositions) {
                usageAdapter.observable.notifyItemRangeInserted(position + (usageAdapter.loadingVisible ? 1 : 0), 1);
            }
        }
    }
}
