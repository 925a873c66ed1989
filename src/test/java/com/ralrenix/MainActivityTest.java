/*
 * Resolves the package's launch intent, checks that it targets MainActivity, and builds that
 * activity through setup. It then clicks each of the three buttons in turn, checks that the next
 * started intent names the matching screen, and checks that the screen can itself be built from
 * that intent.
 */
package com.ralrenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensMainActivityWhoseButtonsStartEachScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralrenix");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(main.getSupportActionBar());
        int[] buttons = {R.id.categories, R.id.octaves, R.id.items};
        Class<?>[] screens = {PianoCategoryActivity.class, Octaves.class, MeetDeveloper.class};
        // buttons and screens are parallel arrays: index 0 pairs the categories button with
        // PianoCategoryActivity, index 2 the items button with MeetDeveloper.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Class<? extends Activity> screen = screens[i].asSubclass(Activity.class);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertNotNull(Robolectric.buildActivity(screen, started).setup().get());
        }
    }
}
