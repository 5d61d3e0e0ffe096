// Stand-in for the host app's global state: ctx is the application context that the host app hands out at start.
package com.gb.atnfas;

import android.content.Context;

import app.cache.AppContext;

public class GB {

    public static Context ctx = AppContext.instance.application;
}
