/*
 * Holds the WhatsApp folder path under external storage, computed once at class load.
 */
package com.zenmeza.nyclean.Constans;

import android.os.Environment;

public class Constanst {
    public static String base_path=Environment.getExternalStorageDirectory().toString()+"/WhatsApp";
}
