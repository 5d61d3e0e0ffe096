package com.david.dlc.fastdownloadmanager;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: table config holds one row, idconfig 1, whose policy column is "true" once
 * the privacy policy was accepted.
 */
public class DBApp extends SQLiteOpenHelper {

	public DBApp(Context context, String name, SQLiteDatabase.CursorFactory factory, int version){
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db){
		// Runs only when the database file is first created, so the single config row always
		// starts with policy "false".
		db.execSQL("CREATE TABLE config (idconfig TEXT PRIMARY KEY, policy TEXT)");
		ContentValues values=new ContentValues();
		values.put("idconfig", "1");
		values.put("policy", "false");
		db.insert("config", null, values);
	}

	/**
	 * Does nothing, so a version bump keeps the existing table and row as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
	}
}
