/*
 * Checks the station lists that the app loads from the local radio API: Local, Top and Style tabs,
 * and the country and language screens opened from the drawer. Each list is waited for, laid out
 * tall enough to hold every row, and read back as the station names its rows show; a search query
 * is then applied through the screen's onQueryTextChange and the remaining rows are read the same
 * way. Other tests point the radioscout.api.url property at a path that gives an error status, a
 * port that refuses the request, or a socket that never answers, and check the retry panel, a
 * repeated load, and that a late answer shows nothing.
 */
package com.ig.radioscout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ig.radioscout.Activities.CountryActivity;
import com.ig.radioscout.Activities.LanguageActivity;
import com.ig.radioscout.Activities.MainActivity;
import com.ig.radioscout.Activities.RadioCountryActivity;
import com.ig.radioscout.Activities.RadioLanguageActivity;
import com.ig.radioscout.Activities.RadioStyleActivity;
import com.ig.radioscout.Fragments.LocalFragment;
import com.ig.radioscout.Fragments.StyleFragment;
import com.ig.radioscout.Fragments.TopFragment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The station lists from the radio API stand-in, reached through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class StationListsTest {
    /**
     * Set inside each test, not in setUp, because offlineShowsPanelAndRetryLoads changes the
     * network before building it; fragment() and openFromDrawer read it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startRadioApi();
        // The Local tab lists stations of this country, as the three names below show.
        AppTestSupport.setNetworkCountry("fr");
    }

    @Test
    public void localAllListsNetworkCountryAndFiltersByName() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalFragment local = fragment(LocalFragment.class);
        RecyclerView list = local.getView().findViewById(R.id.local_radio_recycler);
        assertEquals(Arrays.asList("Paris Jazz Lounge", "Marseille Pop Soleil", "Lyon Actu"), loaded(list));

        // Upper-case "LYON" still matches "Lyon Actu", so the filter ignores case.
        local.onQueryTextChange("LYON");
        assertEquals(Arrays.asList("Lyon Actu"), filtered(list, 1));
    }

    @Test
    public void topTabListsTopStationsAndFiltersByName() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.action_trending).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TopFragment top = fragment(TopFragment.class);
        RecyclerView list = top.getView().findViewById(R.id.local_radio_recycler);
        // Only the first three names are compared, but the adapter must hold all 20 stations.
        assertEquals(Arrays.asList("Sunset Boulevard Pop", "Berlin Elektro Welle", "Paris Jazz Lounge"),
                loaded(list).subList(0, 3));
        assertEquals(20, list.getAdapter().getItemCount());

        top.onQueryTextChange("rock");
        assertEquals(Arrays.asList("Motor City Rock", "Hamburg Hafen Rock"), filtered(list, 2));
    }

    @Test
    public void styleCardOpensStationsOfThatTag() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.action_style).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = fragment(StyleFragment.class).getView().findViewById(R.id.style_radio_recycler);
        // The first tap installs the card's listener, the card's own click opens the list.
        tap(cards, 3);
        tap(cards, 3);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RadioStyleActivity.class.getName(), intent.getComponent().getClassName());
        // The card at position 3 carries the style Electro, which the next screen uses to request
        // its stations.
        assertEquals("Electro", intent.getStringExtra("style"));

        // "dance" leaves only Milano Dance Floor even though Berlin Elektro Welle is tagged dance,
        // so the filter matches names, not tags.
        RadioStyleActivity screen = assertListsAndFilters(RadioStyleActivity.class, intent, Arrays.asList("Berlin Elektro Welle",
                "Northern Beats", "Milano Dance Floor", "Bucuresti Workout Mix"), "dance", Arrays.asList("Milano Dance Floor"));
        RecyclerView list = screen.findViewById(R.id.local_radio_recycler);
        assertEquals("electro,dance,party", // the row shows the station's tags
                ((TextView) list.getChildAt(0).findViewById(R.id.radio_home_page_label)).getText().toString());
    }

    @Test
    public void countryRowOpensStationsOfThatCountry() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer row 1 opens the country list.
        CountryActivity countries = openFromDrawer(1, CountryActivity.class);
        RecyclerView rows = countries.findViewById(R.id.local_radio_recycler);
        AppTestSupport.waitFor(() -> rows.getAdapter() != null);
        // The full country list before any query.
        assertEquals(207, rows.getAdapter().getItemCount());

        countries.onQueryTextChange("germ");
        // "germ" must leave exactly one row, Germany.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The rows must be laid out before getChildAt can return the row to click.
        layout(rows);
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Germany", intent.getStringExtra("countryName"));

        assertListsAndFilters(RadioCountryActivity.class, intent, Arrays.asList("Berlin Elektro Welle",
                "Bayern Klassik Eins", "Hamburg Hafen Rock", "Koeln Sport Live"), "rock", Arrays.asList("Hamburg Hafen Rock"));
    }

    @Test
    public void languageRowOpensStationsOfThatLanguage() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer row 2 opens the language list; unlike the style cards, one tap on row 6 is
        // enough.
        LanguageActivity languages = openFromDrawer(2, LanguageActivity.class);
        RecyclerView rows = languages.findViewById(R.id.language_recycler);
        AppTestSupport.waitFor(() -> rows.getAdapter() != null);
        tap(rows, 6);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("French", intent.getStringExtra("language"));

        assertListsAndFilters(RadioLanguageActivity.class, intent, Arrays.asList("Paris Jazz Lounge",
                "Marseille Pop Soleil", "Montreal Jazz Nuit", "Lyon Actu", "Toronto Kids Radio"),
                "jazz", Arrays.asList("Paris Jazz Lounge", "Montreal Jazz Nuit"));
    }

    @Test
    public void offlineShowsPanelAndRetryLoads() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored before the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app treat the device as offline on the first load.
        shadowOf(cm).setActiveNetworkInfo(null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View panel = fragment(LocalFragment.class).getView().findViewById(R.id.internet_check_layout);
        RecyclerView list = fragment(LocalFragment.class).getView().findViewById(R.id.local_radio_recycler);
        assertEquals(View.VISIBLE, panel.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        panel.findViewById(R.id.retry).performClick();
        // Retry loads the Local list's three stations and hides the panel.
        assertEquals(3, loaded(list).size());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void errorStatusOrFailedRequestShowsPanelAndRetryLoads() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadioCountryActivity.class)
                .putExtra("countryName", "Germany");
        // Each URL fails differently: the server gives an error status for the missing/ path, and
        // the request to port 1 fails to connect.
        for (String url : new String[]{AppTestSupport.startRadioApi() + "missing/", "http://127.0.0.1:1/"}) {
            System.setProperty("radioscout.api.url", url);
            RadioCountryActivity screen = Robolectric.buildActivity(RadioCountryActivity.class, intent).setup().get();
            View panel = screen.findViewById(R.id.internet_check_layout);
            AppTestSupport.waitFor(() -> panel.getVisibility() == View.VISIBLE);
            // The progress bar is hidden once the panel shows, so the two never appear together.
            assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());

            // A working API is needed before retry, so that the second load gives the four German
            // stations.
            AppTestSupport.startRadioApi();
            panel.findViewById(R.id.retry).performClick();
            assertEquals(4, loaded(screen.findViewById(R.id.local_radio_recycler)).size());
        }
    }

    @Test
    public void localAndTopShowPanelAfterErrorStatusOrFailedRequestAndRetryLoads() throws Exception {
        for (String url : new String[]{AppTestSupport.startRadioApi() + "missing/", "http://127.0.0.1:1/"}) {
            System.setProperty("radioscout.api.url", url);
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View local = fragment(LocalFragment.class).getView();
            main.findViewById(R.id.action_trending).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View top = fragment(TopFragment.class).getView();
            // Both tabs must show their own panel without a spinner, since each makes its own
            // request.
            for (View screen : new View[]{local, top}) {
                AppTestSupport.waitFor(() -> screen.findViewById(R.id.internet_check_layout).getVisibility() == View.VISIBLE);
                assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
            }

            AppTestSupport.startRadioApi();
            local.findViewById(R.id.retry).performClick();
            top.findViewById(R.id.retry).performClick();
            assertEquals(3, loaded(local.findViewById(R.id.local_radio_recycler)).size());
            RecyclerView topList = top.findViewById(R.id.local_radio_recycler);
            // Waits for the Top list before counting its 20 rows.
            loaded(topList);
            assertEquals(20, topList.getAdapter().getItemCount());
        }
    }

    @Test
    public void localListShowsEachStationOnceWhenItsViewIsRecreated() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalFragment local = fragment(LocalFragment.class);
        loaded(local.getView().findViewById(R.id.local_radio_recycler));
        // Detaching and attaching destroys and recreates the fragment's view; the list must still
        // hold three names, not six.
        main.getSupportFragmentManager().beginTransaction().detach(local).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(local).commitNow();
        assertEquals(Arrays.asList("Paris Jazz Lounge", "Marseille Pop Soleil", "Lyon Actu"),
                loaded(local.getView().findViewById(R.id.local_radio_recycler)));
    }

    @Test
    public void answerArrivingAfterTheUserLeftShowsNothing() throws Exception {
        // The socket accepts connections but never answers, so the Top tab's request stays pending
        // until the activity is destroyed.
        try (ServerSocket slowApi = new ServerSocket(0)) {
            System.setProperty("radioscout.api.url", "http://127.0.0.1:" + slowApi.getLocalPort() + "/");
            ActivityController<MainActivity> leaving = Robolectric.buildActivity(MainActivity.class).setup();
            leaving.get().findViewById(R.id.action_trending).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            leaving.pause().stop().destroy();
        }
        // Afterwards the socket is closed and the pending request ends; one second of waiting plus
        // an idle looper gives any late callback time to run, and none may show a toast.
        AppTestSupport.startRadioApi();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * Picks the visible fragment of the type, because after tab changes the manager can hold
     * hidden ones; fails the test if none is visible.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Clicks the drawer row at position and builds the activity it starts. */
    private <T extends Activity> T openFromDrawer(int position, Class<T> type) {
        ListView drawer = main.findViewById(R.id.navList);
        // performItemClick runs the drawer's item listener with the row's view, its position and
        // the position as id.
        drawer.performItemClick(drawer.getChildAt(position), position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Builds the screen the intent opens, checks the stations it lists, then those the query leaves. */
    private static <T extends Activity & SearchView.OnQueryTextListener> T assertListsAndFilters(Class<T> type,
            Intent intent, List<String> stations, String query, List<String> left) throws Exception {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.local_radio_recycler);
        assertEquals(stations, loaded(list));
        screen.onQueryTextChange(query);
        assertEquals(left, filtered(list, left.size()));
        return screen;
    }

    /** Waits for the list's first answer and returns the station names it shows. */
    static List<String> loaded(RecyclerView list) throws Exception {
        // A list that loads nothing never passes this wait, so only a non-empty first answer ends
        // it.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return names(list);
    }

    /** Waits until the filter leaves count rows and returns their names. */
    static List<String> filtered(RecyclerView list, int count) throws Exception {
        // Assumes the adapter is already set, as it is after loaded(); it waits for the exact row
        // count, not just any change.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == count);
        return names(list);
    }

    private static List<String> names(RecyclerView list) {
        // Only laid-out rows exist as children, so names() would miss rows without this layout
        // call.
        layout(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.radio_name_label)).getText().toString());
        }
        return names;
    }

    /** Lays the list out tall enough for every row. */
    private static void layout(RecyclerView list) {
        // An exact 480 by 4000 size gives room for every row, e.g. all 20 Top rows fit if each is
        // under 200 pixels tall.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    /** Taps the row at position as a finger would: down and up at its centre. */
    private static void tap(RecyclerView list, int position) {
        layout(list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would throw here.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Down and up at the same point 10 ms apart form a tap, not a drag, so RecyclerView passes
        // the touch to the row.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handlers and activity start that the touch posts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
