// Stand-in for the host app's sticker search dialog: a fragment whose result grid, sized by the fields the host measures, is spaced by the project's StickerGridItemDecoration.
package com.zentelio.picker.search;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.StickerGridItemDecoration;

public class StickerSearchDialogFragment extends DialogFragment {

    public int columnCount;
    public int contentWidth;
    public int itemWidth;
    public int verticalSpacing;
    public RecyclerView grid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        grid = new RecyclerView(getActivity());
        grid.setLayoutManager(new GridLayoutManager(getActivity(), columnCount));
        grid.addItemDecoration(new StickerGridItemDecoration(this));
        return grid;
    }
}
