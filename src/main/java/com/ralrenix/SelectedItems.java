package com.ralrenix;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * List of the purchases stored in MyDatabase: one row each with its item name, date and icon.
 */
public class SelectedItems extends AppCompatActivity {
    MyDatabase database;
    Cursor c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_items);
        database = new MyDatabase(SelectedItems.this);
        // The adapter needs an _id column, so the table's id is read under that name.
        c = database.getReadableDatabase().rawQuery("SELECT " + MyDatabase.KEY_ID + " AS _id, * FROM " + MyDatabase.tablename, null);
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new SimpleCursorAdapter(this, R.layout.selected_item_row, c,
                new String[]{MyDatabase.purchaseitem, MyDatabase.purchasedate, MyDatabase.image1},
                new int[]{R.id.name, R.id.date, R.id.icon}, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        c.close();
        database.close();
    }
}
