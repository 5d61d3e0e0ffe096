// Stand-in for the host app's global state: the host sets ctx to its application context when it starts.
package com.gb.atnfas;

import android.content.Context;

public class GB {

    public static Context ctx;
}
