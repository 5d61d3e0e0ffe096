// Stand-in for the host app's group live-location screen: it builds the presenter and hands the participant list, its divider, the listeners and the marker bubble their parts.
package com.zentelio.location;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.AbPropsProvider;
import app.cache.Clock;
import app.cache.ContactNames;
import app.cache.ContactStore;
import app.cache.DialogToastActivity;
import app.cache.GroupLiveLocationInfoWindow;
import app.cache.GroupParticipantStore;
import app.cache.IdentityStore;
import app.cache.JabberId;
import app.cache.LiveLocationChatListener;
import app.cache.LiveLocationMapDecoration;
import app.cache.LiveLocationMapPresenter;
import app.cache.LiveLocationParticipantAdapter;
import app.cache.LiveLocationParticipantListener;
import app.cache.LiveLocationProtocolListener;
import app.cache.LiveLocationSeekListener;
import app.cache.LiveLocationStore;

public class GroupChatLiveLocationsActivity extends DialogToastActivity {
    /** The host's live-location data, shared by its screens. */
    public static final LiveLocationStore liveLocationStore = new LiveLocationStore(Clock.getInstance());
    public static final ContactStore contactStore = new ContactStore();

    public final IdentityStore identityStore = IdentityStore.getInstance();
    public final GroupParticipantStore participantStore = GroupParticipantStore.getInstance();
    public final ContactNames contactNames = new ContactNames(contactStore);
    public LiveLocationMapPresenter presenter;
    public RecyclerView list;
    public LiveLocationParticipantAdapter adapter;
    public LiveLocationChatListener chatListener;
    public LiveLocationParticipantListener participantListener;
    public LiveLocationProtocolListener protocolListener;
    public LiveLocationSeekListener seekListener;
    public GroupLiveLocationInfoWindow infoWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JabberId chat = JabberId.fromString(getIntent().getStringExtra("jid"));
        presenter = new LiveLocationMapPresenter(this, chat, identityStore, contactStore, liveLocationStore,
                liveLocationStore.clock, AbPropsProvider.getInstance());
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(0xFFDDDDDD);
        divider.setSize(1, 2);
        presenter.divider = divider;
        presenter.paddingLeft = 72 * getResources().getDisplayMetrics().density;
        adapter = new LiveLocationParticipantAdapter(presenter, presenter.participants, getIntent().getBooleanExtra("hide_my_row", false));
        presenter.adapter = adapter;
        list = new RecyclerView(this);
        list.setAdapter(adapter);
        list.addItemDecoration(new LiveLocationMapDecoration(presenter));
        setContentView(list);
        chatListener = new LiveLocationChatListener(presenter);
        participantListener = new LiveLocationParticipantListener(presenter);
        protocolListener = new LiveLocationProtocolListener(presenter);
        seekListener = new LiveLocationSeekListener(presenter, chat, true);
        createMap();
        presenter.refresh();
    }

    /** This screen's map shows the engine's bubble. */
    protected void createMap() {
        infoWindow = new GroupLiveLocationInfoWindow(this);
    }
}
