// Stand-in for the host app's storage screen of one chat: opened with the chat's jid, it shows the chat's size and registers the project's StorageDetailListener.
package com.zentelio;

import android.os.Bundle;
import android.widget.TextView;

import app.cache.ChatMemory;
import app.cache.DialogToastActivity;
import app.cache.DrawableUtils;
import app.cache.JabberId;
import app.cache.StorageDetailListener;

public class StorageUsageDetailActivity extends DialogToastActivity {

    public JabberId jid;
    public StorageDetailListener storageObserver;
    public TextView sizeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jid = JabberId.fromString(getIntent().getStringExtra("jid"));
        storageObserver = new StorageDetailListener(this);
        sizeView = new TextView(this);
        setContentView(sizeView);
    }

    public void showChatMemory(ChatMemory chatMemory) {
        sizeView.setText(DrawableUtils.formatFileSize(appLocale, chatMemory.overallSize));
    }
}
