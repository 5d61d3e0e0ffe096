package app.cache;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The media picker: a grid of the device's pictures and videos from MediaStore, newest first,
 * after the items still being added (pending). A tap opens an item, a long press selects it.
 */
public class MediaPickerFragment extends Fragment {
    /**
     * The files table holds every kind of file, so loadMedia filters by media type.
     */
    public static final Uri CONTENT_URI = MediaStore.Files.getContentUri("external");

    public Context context;
    public boolean showPendingItems;
    public final List<MediaItem> pendingItems = new ArrayList<>();
    public final MediaThumbnailLoader thumbnailLoader = new MediaThumbnailLoader();
    public final LinkedHashSet<Uri> selectedUris = new LinkedHashSet<>();
    public final UiState uiState = new UiState();
    // Message 0 (re)loads the media list; taps wait until it ran
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 0) {
            loadMedia();
        }
        return true;
    });
    public MediaGridAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreateView builds its views with this, so it relies on attach coming first.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new MediaGridAdapter(this);
        grid.setAdapter(adapter);
        // The load is posted, not called, so it runs after the adapter is set and the grid is
        // returned.
        handler.sendEmptyMessage(0);
        return grid;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the viewer clears busy, so taps work again.
        uiState.busy = false;
    }

    public void loadMedia() {
        // The query runs on the main thread, since the handler's looper is the main one.
        Cursor cursor = context.getContentResolver().query(CONTENT_URI,
                new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE},
                MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)",
                new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)},
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        // A null cursor leaves the adapter with no list.
        adapter.cursor = cursor == null ? null : new MediaItemList(cursor, CONTENT_URI);
        adapter.observable.notifyChanged();
    }

    public void toggleSelection(MediaItem item) {
        // remove returns false when the URI is absent, so one call toggles it. The set keeps the
        // order of selection.
        if (!selectedUris.remove(item.getUri())) {
            selectedUris.add(item.getUri());
        }
        adapter.observable.notifyChanged();
    }

    // Opens the item in a viewer; taps are ignored until this screen shows again
    public void openItem(MediaItem item, View view, boolean fromPreview) {
        uiState.busy = true;
        // The read grant lets the viewer open the content URI without its own storage permission.
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(item.getUri(), item.getMimeType()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * Whether the screen is between opening an item and showing again.
     */
    public static class UiState {
        public boolean busy;

        public boolean isBusy() {
            return busy;
        }
    }
}
