package app.cache;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Gives the number of grid spans each item of a GridLayoutManager takes.
 */
public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
}
