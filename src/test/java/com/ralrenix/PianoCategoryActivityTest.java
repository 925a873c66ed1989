/*
 * Tests the category list. Row 0 closes the screen. Row 1 restarts MainActivity with the clear-top
 * flag behind a spinner that back cannot dismiss and that goes away when the activity stops. Rows
 * 2 to 13 and their purchase views each open one store page. Both ad views are gone, and purchase0
 * and purchase1 are invisible.
 */
package com.ralrenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PianoCategoryActivityTest {
    /**
     * Index row - 2 gives the app for each row: row 2 maps to SixtyElectronicPiano, row 13 to
     * WhirlyPiano.
     */
    static final String[] APPS = {"SixtyElectronicPiano", "CoupledHarpsichordPiano", "ElectricPiano",
            "FMElectronicPiano", "ClassicRockOrganPiano", "HarpsichordPiano", "HarpsichordStringPiano",
            "HeavyMetalPiano", "HonkyTonkPiano", "SmoothClevPiano", "SoulOrganPiano", "WhirlyPiano"};

    /**
     * Looks up an id by resource name, so names like ll7 or purchase7 can be built from a loop
     * counter; an unknown name gives 0.
     */
    int id(String name) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", "com.ralrenix");
    }

    @Test
    public void rowZeroGoesBackAndRowOneReopensMainWithASpinner() {
        PianoCategoryActivity list = Robolectric.buildActivity(PianoCategoryActivity.class).setup().get();
        list.findViewById(R.id.ll0).performClick();
        assertTrue(list.isFinishing());

        // A second activity is needed because the first is already finishing; the controller is
        // kept so this one can later be paused and stopped.
        ActivityController<PianoCategoryActivity> controller = Robolectric.buildActivity(PianoCategoryActivity.class).setup();
        list = controller.get();
        list.findViewById(R.id.ll1).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        ProgressDialog spinner = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        assertTrue(shadowOf(spinner).getMessage().toString().contains("Loading...."));
        // Back on the spinner must leave it showing; only stopping the activity beneath it hides
        // it.
        spinner.onBackPressed();
        assertTrue(spinner.isShowing());
        assertTrue(list.isFinishing());
        controller.pause().stop();
        assertFalse(spinner.isShowing());
    }

    @Test
    public void storeRowsOpenTheirStorePagesAndAdsAreHidden() {
        PianoCategoryActivity list = Robolectric.buildActivity(PianoCategoryActivity.class).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.adView2).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewById(R.id.purchase0).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewById(R.id.purchase1).getVisibility());
        // Both the row and its purchase view are clicked, 24 clicks in all, each removing its own
        // started intent.
        for (int row = 2; row <= 13; row++) {
            for (String view : new String[]{"ll", "purchase"}) {
                list.findViewById(id(view + row)).performClick();
                Intent started = shadowOf(list).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals("https://play.google.com/store/apps/details?id=digital.piano." + APPS[row - 2],
                        started.getData().toString());
            }
        }
        // Nothing left over means no click started an extra activity.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
