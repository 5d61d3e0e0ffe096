// Stand-in for the host app's media gallery fragment base: a fragment listing the device's pictures and videos from MediaStore (a name each), with its empty-state text and fast scroller, and the gallery's missing-thumbnail marker.
package com.zentelio.gallerypicker;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelio.R;

import java.io.File;

import app.cache.ActivityHost2;
import app.cache.MediaItemList;
import app.cache.MediaPickerFragment;
import app.cache.RecyclerAdapter;
import app.cache.RecyclerViewHolder;
import app.cache.SearchCallback;

public abstract class MediaGalleryFragmentBase extends ActivityHost2 {

    // Given in place of a thumbnail that could not be loaded; compared by identity
    public static final Bitmap missingThumbnail = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    public GalleryRecyclerView recyclerView;
    public GalleryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView noMedia = new TextView(context);
        noMedia.setId(R.id_2.no_media);
        noMedia.setText(R.string.gallery_no_media);
        RecyclerFastScroller scroller = new RecyclerFastScroller(context);
        scroller.setId(R.id_2.scroller);
        recyclerView = new GalleryRecyclerView(context);
        adapter = new GalleryAdapter();
        recyclerView.setAdapter(adapter);
        root.addView(noMedia);
        root.addView(scroller);
        root.addView(recyclerView);
        return root;
    }

    // The tab lists the media when it first starts; later changes come through a refresh
    @Override
    public void onStart() {
        super.onStart();
        if (adapter.items == null) {
            adapter.reset();
        }
    }

    // The empty-state text shows when there is nothing to list
    public void setEmptyState(boolean empty, boolean searching) {
        rootView.findViewById(R.id_2.no_media).setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * The gallery's list; it reads the search text from its callback.
     */
    public static class GalleryRecyclerView extends RecyclerView {
        public SearchCallback searchCallback;

        public GalleryRecyclerView(Context context) {
            super(context);
        }

        public void setSearchCallback(SearchCallback searchCallback) {
            this.searchCallback = searchCallback;
        }
    }

    /**
     * The pictures and videos of MediaStore, one name each; reset() reads them again.
     */
    public class GalleryAdapter extends RecyclerAdapter {
        public MediaItemList items;

        public void reset() {
            Cursor cursor = getActivity().getContentResolver().query(MediaPickerFragment.CONTENT_URI,
                    new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE},
                    MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)",
                    new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)},
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            items = cursor == null ? null : new MediaItemList(cursor, MediaPickerFragment.CONTENT_URI);
            observable.notifyChanged();
            setEmptyState(getItemCount() == 0, false);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.getCount();
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            String path = ((MediaItemList.Item) items.getItem(position)).path;
            ((TextView) holder.itemView).setText(path == null ? "" : new File(path).getName());
        }
    }
}
