/*
 * Checks the launcher IntroActivity: on a first start it stays open and shows five pages, each
 * with its own title and text. Its access button opens MainActivity and clears the first-start
 * flag, so every later start finishes at once and forwards to MainActivity. The privacy link opens
 * PrivacyActivity with the policy text. Within one test the flag carries over between activity
 * instances built one after another, and the tests depend on that.
 */
package com.ig.radioscout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ig.radioscout.Activities.IntroActivity;
import com.ig.radioscout.Activities.MainActivity;
import com.ig.radioscout.Activities.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher: intro pages, the access button and first-start flag, the privacy link. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    /**
     * Resolves a string resource against the application, so assertions compare with the text the
     * layouts actually show.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void firstStartShowsIntroAndEachPageSetsTitleAndText() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Not finishing means the intro stays on screen instead of forwarding to MainActivity.
        assertFalse(intro.isFinishing());
        assertEquals(text(R.string.app_name), ((TextView) intro.findViewById(R.id.title)).getText().toString());
        // Parallel arrays indexed by page number: page 2 should show R.string.top_100 with
        // R.string.intro_text3.
        int[] titles = {R.string.app_name, R.string.home, R.string.top_100, R.string.style, R.string.scouter};
        int[] texts = {R.string.intro_text1, R.string.intro_text2, R.string.intro_text3, R.string.intro_text4, R.string.intro_text5};
        ViewPager pager = intro.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        // Walking from page 4 down to 0 makes each setCurrentItem a real change; starting at 0
        // would set the current page again and prove nothing for page 0.
        for (int page = 4; page >= 0; page--) {
            // smoothScroll false applies the page at once, so the labels can be read right after
            // the call.
            pager.setCurrentItem(page, false);
            assertEquals(text(titles[page]), ((TextView) intro.findViewById(R.id.title)).getText().toString());
            assertEquals(text(texts[page]), ((TextView) intro.findViewById(R.id.description)).getText().toString());
        }
        // Only the access button clears the first-start flag: a second start without it shows the intro again.
        assertFalse(Robolectric.buildActivity(IntroActivity.class).setup().get().isFinishing());
    }

    @Test
    public void accessButtonOpensMainAndLaterStartsGoStraightThere() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.access_button).performClick();
        // The access button starts MainActivity and closes the intro behind it.
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // A second build in the same test sees the cleared flag, so the intro finishes during
        // setup and forwards straight on.
        IntroActivity later = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertTrue(later.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensPrivacyScreenWithItsText() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        java.util.ArrayList<android.view.View> links = new java.util.ArrayList<>();
        // The link is found by its visible text, not by an id, and the first match is clicked.
        intro.getWindow().getDecorView().findViewsWithText(links, text(R.string.privacy_policy),
                android.view.View.FIND_VIEWS_WITH_TEXT);
        links.get(0).performClick();
        Intent started = shadowOf(intro).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), started.getComponent().getClassName());

        // PrivacyActivity is built from the intent the link started, so it gets whatever the link
        // passed along.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, started).setup().get();
        assertEquals(text(R.string.privacy_text), ((TextView) privacy.findViewById(R.id.privacy_text)).getText().toString());
    }
}
