// Stand-in for the host app's Application: at start it hands the add-ons the app context and the message store.
package com.zentelio;

import android.app.Application;

import com.zentelio.yo.yo;

import app.cache.AppContext;
import app.cache.AppContextHolder;

import indo.begaldev.whatsapp.ManualGuide.mod.BegalObject;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.instance.application = this;
        AppContextHolder.INSTANCE.context = this;
        yo.c = new MessageStore(this);
        BegalObject.init(this);
    }
}
