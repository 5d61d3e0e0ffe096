package com.zentelio.yo;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.text.format.DateUtils;

import com.zentelio.HomeActivity;

import app.cache.AppContext;

/** Mod values and name lookups shared by the add-ons; the host sets {@code Homeac} and {@code c}. */
public class yo {

    // The home screen, set by the host when it is created
    public static HomeActivity Homeac;
    // The host's message store (table messages)
    public static SQLiteOpenHelper c;
    // Hidden chats are being shown
    public static boolean r;

    public static Context getCtx() {
        return AppContext.instance.application;
    }

    // Resource id by name in the app package; 0 when absent or before the host has set its context
    public static int getID(String name, String type) {
        // The context is null before the host sets its application, which is why 0 is returned
        // below.
        Context ctx = getCtx();
        if (ctx == null) {
            return 0;
        }
        return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
    }

    public static String getString(String name) {
        int id = getID(name, "string");
        // A missing string gives an empty result instead of an exception.
        return id == 0 ? "" : getCtx().getString(id);
    }

    private static int color(String key, int def) {
        SharedPreferences prefs = shp.prefs();
        // While no preferences are open, the default is returned, so these colours work before the
        // context is set.
        return prefs == null ? def : prefs.getInt(key, def);
    }

    public static int mainsTextColor() {
        return color("mainsTextColor", Color.parseColor("#de000000"));
    }

    public static int mainssTextColor() {
        return color("mainssTextColor", Color.WHITE);
    }

    public static int getUniversalColor() {
        return color("UniversalColor", Color.parseColor("#075e54"));
    }

    public static int AeroEmojiArama() {
        return color("AeroEmojiArama", Color.parseColor("#f0f2f5"));
    }

    public static int AeroAramaikon() {
        return color("AeroAramaikon", Color.parseColor("#8696a0"));
    }

    public static int AeroEmojiikon() {
        return color("AeroEmojiikon", Color.parseColor("#8696a0"));
    }

    public static int AeroStickerRenk() {
        return color("AeroStickerRenk", Color.parseColor("#f0f2f5"));
    }

    public static int AeroEmojiMetin() {
        return color("AeroEmojiMetin", Color.parseColor("#de000000"));
    }

    public static int iOSSohbetlerRengi() {
        return color("iOSSohbetlerRengi", Color.parseColor("#075e54"));
    }

    public static int iOSGrupYayinRenk() {
        return color("iOSGrupYayinRenk", Color.parseColor("#075e54"));
    }

    public static int mainpagercolor() {
        return color("mainpagercolor", Color.parseColor("#075e54"));
    }

    // The text followed by how long ago the time was
    public static String elapsedTime(long time, String text) {
        // The finest unit is minutes, so gaps under a minute aren't shown in seconds. For text
        // "Seen" and a time five minutes back, an English locale gives "Seen · 5 minutes ago".
        return text + " · " + DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }

    /**
     * This array is indexed by message status, from 0 (unsent) to 3 (read receipt), so the order
     * matters.
     */
    private static final String[] TICKS = {"message_unsent", "message_got_receipt_from_server",
            "message_got_receipt_from_target", "message_got_read_receipt_from_target"};

    // The tick of the chosen tick style (pref tick_style, a prefix such as "alien") for a message status
    public static int getBubbleTick(int status, int defaultDrawable) {
        String style = shp.getPrefString("tick_style");
        // An empty style, or a status outside 0..3, keeps the host's drawable.
        if (style.isEmpty() || status < 0 || status >= TICKS.length) {
            return defaultDrawable;
        }
        // For example, style "alien" with status 2 looks up the drawable
        // "alien_message_got_receipt_from_target".
        int id = getID(style + "_" + TICKS[status], "drawable");
        // If a style lacks one of the four drawables, only that status falls back to the default.
        return id == 0 ? defaultDrawable : id;
    }
}
