/*
 * Checks the rating dialog that Back opens on MainActivity, and the effect of each answer on the
 * activity and on the stored rated flag. back() presses Back, runs the main looper and returns the
 * latest dialog only if it is showing, otherwise null. A rating of 3 shows a note and closes the
 * app three seconds later. A rating of 4 opens the store page, "later" closes the app and asks
 * again next time, and "don't show again" stops the dialog in later activities.
 */
package com.ig.radioscout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import com.ig.radioscout.Activities.MainActivity;
import com.ig.radioscout.Utils.PreferencesManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rating dialog MainActivity shows on Back, and what each of its answers does. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startRadioApi();
        AppTestSupport.setNetworkCountry("us");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Dialog back() {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that was already closed, so only one that is still
        // showing counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static boolean rated() {
        // Reads the flag through a new PreferencesManager, so the check does not depend on an
        // object the activity holds.
        return new PreferencesManager(RuntimeEnvironment.getApplication()).isRated();
    }

    @Test
    public void lowRatingShowsNoteAndClosesThreeSecondsLater() {
        Dialog dialog = back();
        assertFalse(main.isFinishing());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(3);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.mauvaise_note).getVisibility());
        // 2900 ms is just under the delay: nothing has closed yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(main.isFinishing());
        // 100 ms more makes 3000 ms, the point at which the activity finishes and the dialog is
        // dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(main.isFinishing());
        assertFalse(dialog.isShowing());
        assertTrue(rated());
    }

    @Test
    public void fourStarsOpensStorePage() {
        Dialog dialog = back();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ig.radioscout", store.getDataString());
        assertEquals(View.GONE, dialog.findViewById(R.id.mauvaise_note).getVisibility());
        assertTrue(main.isFinishing());
        assertTrue(rated());
    }

    @Test
    public void dontShowAgainStopsTheDialogForGood() {
        // Ticking "don't show again" does not close the app by itself.
        back().findViewById(R.id.dontshowagain).performClick();
        assertFalse(main.isFinishing());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // In a new activity Back shows no dialog and finishes at once, so the choice outlives the
        // activity.
        assertNull(back());
        assertTrue(main.isFinishing());
    }

    @Test
    public void laterClosesTheAppAndAsksAgainNextTime() {
        Dialog dialog = back();
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // "later" stores nothing that hides the dialog, so the next activity asks again.
        assertTrue(back() != null);
    }
}
