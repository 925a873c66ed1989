/*
 * Tests the purchase screen by answering taps on its buy buttons with a chosen result code. They
 * then check the count text, the rows written to MyDatabase's table, and whether the helper's
 * inventory still holds the bought SKU. A tap on the count must open SelectedItems listing the
 * stored rows.
 */
package com.ralrenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrenix.util.Inventory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MeetDeveloperTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity built
     * through setup.
     */
    MeetDeveloper screen = Robolectric.buildActivity(MeetDeveloper.class).setup().get();
    /**
     * Set inside the inventory callback and read right after queryInventoryAsync; this works
     * because that call delivers its result before returning.
     */
    Inventory owned;

    String count() {
        return ((TextView) screen.findViewById(R.id.count)).getText().toString();
    }

    /**
     * Clicks a buy button, takes the buy-screen intent that the click started, and feeds
     * storeAnswer back as that intent's result with no data, which reaches the screen's
     * onActivityResult.
     */
    void buy(int button, int storeAnswer) {
        screen.findViewById(button).performClick();
        Intent buyScreen = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(buyScreen, storeAnswer, null);
    }

    @Test
    public void countIsZeroOnAnEmptyTable() {
        assertEquals("0", count());
    }

    @Test
    public void paidPurchasesAreStoredCountedAndConsumed() {
        // Only the first ten characters of the stored date are compared with this, so any time
        // part after them is ignored.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        buy(R.id.gold, Activity.RESULT_OK);
        assertEquals("1", count());
        buy(R.id.kick, Activity.RESULT_OK);
        assertEquals("2", count());
        Cursor c = new MyDatabase(screen).getReadableDatabase().rawQuery("SELECT item, date, image FROM mytable ORDER BY id", null);
        assertEquals(2, c.getCount());
        // Expected rows in insertion order: the gold button stores Pizza with the gold icon, the
        // kick button stores Kick with the kick icon.
        Object[][] expected = {{"Pizza", R.drawable.goldicon}, {"Kick", R.drawable.kickicon}};
        for (Object[] row : expected) {
            c.moveToNext();
            assertEquals(row[0], c.getString(0));
            assertEquals(today, c.getString(1).substring(0, 10));
            assertEquals(row[1], c.getInt(2));
        }
        c.close();
        screen.mHelper.queryInventoryAsync((result, inventory) -> owned = inventory);
        // No purchase left in the inventory shows that each bought SKU was consumed after being
        // stored.
        assertNull(owned.getPurchase("app.gold"));
        assertNull(owned.getPurchase("app.kick"));
    }

    @Test
    public void cancelledPurchaseStoresNothing() {
        buy(R.id.punch, Activity.RESULT_CANCELED);
        assertEquals("0", count());
        screen.mHelper.queryInventoryAsync((result, inventory) -> owned = inventory);
        assertNull(owned.getPurchase("app.punch"));
    }

    @Test
    public void tapOnCountListsTheStoredPurchases() {
        MyDatabase database = new MyDatabase(screen);
        // Rows are inserted directly rather than bought, so this test does not depend on the buy
        // flow.
        database.insertValue("Pizza", "2026-12-16 01:02:03 PM", R.drawable.goldicon);
        database.insertValue("Punch", "2026-12-16 01:05:00 PM", R.drawable.punchicon);
        database.close();
        screen.findViewById(R.id.count).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectedItems.class.getName(), started.getComponent().getClassName());
        SelectedItems items = Robolectric.buildActivity(SelectedItems.class, started).setup().get();
        ListView list = (ListView) items.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        String[][] rows = {{"Pizza", "2026-12-16 01:02:03 PM"}, {"Punch", "2026-12-16 01:05:00 PM"}};
        int[] icons = {R.drawable.goldicon, R.drawable.punchicon};
        for (int i = 0; i < 2; i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.name)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.date)).getText().toString());
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        }
    }
}
