// Stand-in for the host app's gallery tab of a chat's products: an empty page.
package com.zentelio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.cache.ActivityHost2;
import app.cache.GalleryFragment;
import app.cache.SearchFilter;

public class ProductGalleryFragment extends ActivityHost2 implements GalleryFragment {
    public SearchFilter filter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(getActivity());
    }

    @Override
    public void onSearchFilterChanged(SearchFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onRefresh() {
    }
}
