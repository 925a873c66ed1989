/*
 * Keeps purchase records in one SQLite table holding an integer key, an item name, date text and a
 * drawable id. insertValue adds one row through a writable connection, and readers query the table
 * through the public name constants. The schema is version 1, and an upgrade drops the table and
 * recreates it, which loses any stored rows.
 */
package com.ralrenix;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDatabase extends SQLiteOpenHelper
{   SQLiteDatabase sqLiteDatabase;
    public static String databasename="robin";
    public static String tablename="mytable";
    public static String KEY_ID="id";
    public static String purchaseitem="item";
    public static String purchasedate="date";
    public static String image1="image";


    public MyDatabase(Context context )
    {
        super(context,databasename,null,1);
    }
    /**
     * Stores one purchase: its item name, date text and drawable id. Returns the new row id, or -1
     * if the insert fails.
     */
    public long insertValue(String item, String date, int image)
    {
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues cv=new ContentValues();
        cv.put(this.purchaseitem, item);
        cv.put(this.purchasedate, date);
        cv.put(this.image1, image);
        return sqLiteDatabase.insert(this.tablename, null, cv);

    }
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Since insertValue leaves the INTEGER PRIMARY KEY id out, SQLite fills it with the row
        // id.
        db.execSQL("CREATE TABLE "+tablename+" ( "+KEY_ID +" INTEGER PRIMARY KEY , " + purchaseitem + " TEXT, " + purchasedate+" TEXT, " + image1+" INTEGER " + " );");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL("DROP TABLE IF EXISTS "+tablename);
        onCreate(db);

    }
}
