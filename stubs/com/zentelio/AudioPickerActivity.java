// Stand-in for the host app's audio picker screen: a search box whose submitted query lists the device's audio tracks from MediaStore.
package com.zentelio;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.Locale;

import app.cache.AudioPickerListener;
import app.cache.DialogToastActivity;

public class AudioPickerActivity extends DialogToastActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    public String query;
    // The query's search terms
    public ArrayList<String> audioType = new ArrayList<>();
    // The locale the query is read in
    public Locale contacts = Locale.getDefault();
    public SearchView searchView;
    public Cursor tracks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchView = new SearchView(this);
        AudioPickerListener listener = new AudioPickerListener(this);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                return listener.onQuerySubmit(text);
            }

            @Override
            public boolean onQueryTextChange(String text) {
                return listener.onQueryChange(text);
            }
        });
        setContentView(searchView);
    }

    public LoaderManager getLoaderStore() {
        return getLoaderManager();
    }

    // Tracks whose title holds every search term
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        StringBuilder selection = new StringBuilder(MediaStore.Audio.Media.IS_MUSIC + " != 0");
        ArrayList<String> values = new ArrayList<>();
        for (String term : audioType) {
            selection.append(" AND ").append(MediaStore.Audio.Media.TITLE).append(" LIKE ?");
            values.add("%" + term + "%");
        }
        return new CursorLoader(this, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE},
                selection.toString(), values.toArray(new String[0]), MediaStore.Audio.Media.TITLE);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        tracks = cursor;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        tracks = null;
    }
}
