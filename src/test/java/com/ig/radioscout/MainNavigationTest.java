/*
 * Checks MainActivity's navigation: each bottom tab shows one fragment in main_container and keeps
 * it, and the drawer rows either return to the Local tab or open other screens. shown() runs
 * pending main-looper work, then returns the single fragment in main_container that is not hidden.
 * tab() clicks a bottom item and reports what is shown afterwards. Tabs work by showing and hiding
 * fragments that are added once, not by replacing them.
 */
package com.ig.radioscout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.ig.radioscout.Activities.CountryActivity;
import com.ig.radioscout.Activities.LanguageActivity;
import com.ig.radioscout.Activities.MainActivity;
import com.ig.radioscout.Activities.SettingsActivity;
import com.ig.radioscout.Fragments.LocalFragment;
import com.ig.radioscout.Fragments.ScouterFragment;
import com.ig.radioscout.Fragments.StyleFragment;
import com.ig.radioscout.Fragments.TopFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's bottom tabs and drawer rows. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startRadioApi();
        AppTestSupport.setNetworkCountry("us");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment shown() {
        // Runs pending fragment transactions first, so the fragment list reflects the last click.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_container && !f.isHidden()) {
                // Fails as soon as a second fragment in main_container is visible; returns null if
                // none is.
                assertEquals("one fragment shown", null, shown);
                shown = f;
            }
        }
        return shown;
    }

    private Fragment tab(int itemId) {
        main.findViewById(itemId).performClick();
        return shown();
    }

    @Test
    public void eachTabShowsItsFragmentAndKeepsIt() {
        assertTrue(shown() instanceof LocalFragment);
        Fragment top = tab(R.id.action_trending);
        assertTrue(top instanceof TopFragment);
        assertTrue(tab(R.id.action_style) instanceof StyleFragment);
        // The item with id action_favorites opens the ScouterFragment.
        assertTrue(tab(R.id.action_favorites) instanceof ScouterFragment);
        assertTrue(tab(R.id.action_local) instanceof LocalFragment);
        // The same instance comes back, so the tab's fragment is shown again rather than
        // recreated.
        assertSame(top, tab(R.id.action_trending));
        // After visiting every tab, some twice, there are still four fragments, so none was added
        // twice.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        // The selected bottom item follows the last tab opened.
        assertEquals(R.id.action_trending,
                ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void drawerRowsOpenLocalTabAndScreens() {
        tab(R.id.action_style);
        ListView drawer = main.findViewById(R.id.navList);
        // Drawer row 0 is clicked with a null view and id 0; it must show the Local tab and select
        // its bottom item.
        drawer.performItemClick(null, 0, 0);
        assertTrue(shown() instanceof LocalFragment);
        assertEquals(R.id.action_local,
                ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());

        Class<?>[] screens = {CountryActivity.class, LanguageActivity.class, SettingsActivity.class};
        // Rows 1 to 3 each start the screen at screens[row - 1]; row 2, for example, must open
        // LanguageActivity.
        for (int row = 1; row <= 3; row++) {
            drawer.performItemClick(null, row, row);
            assertEquals(screens[row - 1].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
