/*
 * Builds the shape picker's list inside a given layout view. The constructor looks up the header,
 * list, indicator and search box by id. It binds a ShapeAdapter to the list and makes a secondary
 * page only when stickers are supported. It then calls filter with an empty query, so every shape
 * is listed before layoutReady turns true. After that, filter replaces the adapter's contents with
 * the matching names, and the adapter draws each row in the current color.
 */
package app.cache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.zentelio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The shape picker of the doodle editor: a search box in its header and the list of shapes, shown
 * in the colour of the colour picker and filtered by the search.
 */
public class ShapePickerView {
    /**
     * Kept in this order and all lowercase, so filter can match them against the lowercased query;
     * for example "BOX" becomes "box" and keeps only "text box".
     */
    public static final String[] SHAPES = {"arrow", "oval", "rectangle", "speech bubble", "text box"};

    public final Context context;
    public final AbPropsProvider localeHelper;
    public final ShapeSelectionListener selectionListener;
    public final View view;
    public final View header;
    public final ViewGroup headerContainer;
    public final View recyclerView;
    public final View indicatorView;
    public final EditText searchEntry;
    public final ShapeAdapter shapeAdapter;
    public Page primaryPage;
    /**
     * Stays null unless the constructor got supportsStickers true.
     */
    public Page secondaryPage;
    /**
     * Text colour for the list rows; 0 is taken as no colour and gives white rows.
     */
    public int color;
    public int colorPosition;
    public boolean layoutReady;
    public boolean headerInToolbar;

    /** A page of the picker, laid out for the orientation. */
    public static class Page {
        public boolean landscape;

        public void setLandscape(boolean landscape) {
            this.landscape = landscape;
        }
    }

    /** The shapes whose names hold the search, drawn in the picker's colour. */
    public class ShapeAdapter extends ArrayAdapter<String> {
        /**
         * Starts with an empty list, which the constructor's filter call then fills.
         */
        public ShapeAdapter() {
            super(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        }

        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The base row comes from simple_list_item_1, whose view is a TextView, so the cast
            // holds and the row only needs recolouring.
            android.widget.TextView item = (android.widget.TextView) super.getView(position, convertView, parent);
            // A colour of 0 would be fully transparent, so the text would not show; white is used
            // instead.
            item.setTextColor(color == 0 ? Color.WHITE : color);
            return item;
        }
    }

    public ShapePickerView(Activity activity, ActivityHost activityHost, KeyStore keyStore, EmojiBitmapCache emojiBitmapCache, AppConfig appConfig, ImageLoader imageLoader, AbPropsProvider abProps, ContactManager contactManager, ThemeProvider theme, BitmapFactoryHelper bitmapFactoryHelper, PermissionHelper permissionHelper, AnimationHelper animationHelper, View view, ShapeSelectionListener selectionListener, boolean supportsStickers, boolean canSaveBitmap, boolean supportsGallery) {
        this.context = activity;
        this.localeHelper = abProps;
        this.selectionListener = selectionListener;
        this.view = view;
        this.header = view.findViewById(R.id.shape_picker_header);
        // The header's direct parent in the layout.
        this.headerContainer = (ViewGroup) header.getParent();
        this.recyclerView = view.findViewById(R.id.shape_picker_list);
        this.indicatorView = view.findViewById(R.id.shape_picker_indicator);
        this.searchEntry = (EditText) view.findViewById(R.id.shape_picker_search);
        this.shapeAdapter = new ShapeAdapter();
        ((ListView) recyclerView).setAdapter(shapeAdapter);
        this.primaryPage = new Page();
        if (supportsStickers) {
            this.secondaryPage = new Page();
        }
        // Every string contains "", so all five shapes are listed at start.
        filter("");
        this.layoutReady = true;
    }

    /**
     * Keeps the shapes whose names contain the lowercased query, in SHAPES order; a null query
     * throws NullPointerException.
     */
    public void filter(String query) {
        List<String> shown = new ArrayList<>();
        for (String shape : SHAPES) {
            if (shape.contains(query.toLowerCase())) {
                shown.add(shape);
            }
        }
        // ArrayAdapter notifies its observers on clear and addAll by default, so the list redraws
        // without a refresh call.
        shapeAdapter.clear();
        shapeAdapter.addAll(shown);
    }
}
