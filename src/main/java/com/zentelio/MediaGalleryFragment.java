/*
 * Media page of the chat gallery. It reads the chat id from the host activity's intent and shows
 * the recycler and empty-state views. When hosted by MediaGalleryActivity, it also attaches that
 * activity's search callback and links the fast scroller to the coordinator and app bar. A media
 * update listener is registered with the observer registry in onStart and removed in onDestroy,
 * and onRefresh resets the adapter.
 */
package com.zentelio;

import app.cache.ActivityHost2;
import app.cache.AppConfig;
import app.cache.Assertions;
import app.cache.GalleryFragment;
import app.cache.IdentityStore;
import app.cache.JabberId;
import app.cache.MediaCache;
import app.cache.MediaCounter;
import app.cache.MediaUpdateListener;
import app.cache.MediaUpdateListenerImpl;
import app.cache.ObserverRegistry;
import app.cache.SearchFilter;
import app.cache.ThumbnailCache;
import app.cache.TransitionNameSetter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zentelio.gallerypicker.MediaGalleryFragmentBase;
import com.zentelio.gallerypicker.RecyclerFastScroller;

public class MediaGalleryFragment extends MediaGalleryFragmentBase implements GalleryFragment {
    public JabberId jid;
    public final AppConfig appConfig = AppConfig.getInstance();
    public final MediaCache mediaCache = MediaCache.getInstance();
    public final IdentityStore identityStore = IdentityStore.getInstance();
    public final MediaCounter mediaCounter = MediaCounter.getInstance();
    public final ThumbnailCache thumbnailCache = ThumbnailCache.getInstance();
    public final ObserverRegistry observerRegistry = ObserverRegistry.INSTANCE;
    public final MediaUpdateListener listener = new MediaUpdateListenerImpl(this);

    @Override
    public void onStart() {
        super.onStart();
        // The listener is removed only in onDestroy, so it stays registered while the fragment is
        // stopped.
        this.observerRegistry.register(this.listener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = this.getActivity();
        Assertions.assertNotNull(activity);
        // The chat id comes from the same jid extra that MediaGalleryActivity requires.
        JabberId chatJid = JabberId.fromString(activity.getIntent().getStringExtra("jid"));
        Assertions.assertNotNull(chatJid);
        this.jid = chatJid;
        TransitionNameSetter.setVisible(super.recyclerView, true);
        View root = ((ActivityHost2) this).rootView;
        Assertions.checkNotNull(root);
        TransitionNameSetter.setVisible(root.findViewById(R.id_2.no_media), true);
        this.setEmptyState(false, false);
        // The search callback and scroller wiring apply only inside MediaGalleryActivity, whose
        // layout supplies the coordinator and appbar views.
        if (this.getActivity() instanceof MediaGalleryActivity) {
            super.recyclerView.setSearchCallback(((MediaGalleryActivity) this.getActivity()).searchCallback);
            ((RecyclerFastScroller) ((ActivityHost2) this).rootView.findViewById(R.id_2.scroller))
                    .setAppBarLayout((CoordinatorLayout) this.getActivity().findViewById(R.id_2.coordinator),
                    (AppBarLayout) this.getActivity().findViewById(R.id_2.appbar));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.observerRegistry.unregister(this.listener);
    }

    @Override
    public void onSearchFilterChanged(SearchFilter filter) {
    }

    @Override
    public void onRefresh() {
        // Refreshing clears the adapter's state through reset.
        super.adapter.reset();
    }
}
