/*
 * Builds the Octaves lesson and checks its fixed content: the two heading texts, six body texts of
 * more than 50 characters each, and five image views showing scr4 to scr8 in order. Clicking the
 * back view must then finish the activity.
 */
package com.ralrenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OctavesTest {
    @Test
    public void showsTheLessonAndBackArrowClosesIt() {
        Octaves octaves = Robolectric.buildActivity(Octaves.class).setup().get();
        assertEquals("Learning Octaves", ((TextView) octaves.findViewById(R.id.tvb2)).getText().toString());
        assertEquals("Learning Keyboard:", ((TextView) octaves.findViewById(R.id.tvb3)).getText().toString());
        for (int id : new int[]{R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9}) {
            assertTrue(((TextView) octaves.findViewById(id)).getText().length() > 50);
        }
        int[] images = {R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8};
        int[] drawables = {R.drawable.scr4, R.drawable.scr5, R.drawable.scr6, R.drawable.scr7, R.drawable.scr8};
        // images and drawables are parallel arrays: img4 must show scr4, and img8 must show scr8.
        for (int i = 0; i < images.length; i++) {
            ImageView image = (ImageView) octaves.findViewById(images[i]);
            assertNotNull(image.getDrawable());
            assertEquals(drawables[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        octaves.findViewById(R.id.back).performClick();
        // isFinishing turns true once finish() has been called, without the activity having to be
        // destroyed first.
        assertTrue(octaves.isFinishing());
    }
}
