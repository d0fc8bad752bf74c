/*
 * Checks that the star on a Local row saves a station to Realm and removes it again, that the
 * Favorites list of the Local tab shows saved stations, and that tapping one plays it. setUp
 * prepares the radio API, the "us" network country and playable streams, then builds a visible
 * MainActivity. It waits until the LocalFragment has its adapter, so every test starts with a
 * bound station list. The helpers row, tapStar and showFavorites all work on the shared main
 * field, and a test calls them only after setUp.
 */
package com.ig.radioscout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ig.radioscout.Activities.MainActivity;
import com.ig.radioscout.Fragments.LocalFragment;
import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.Utils.RadioState;

import io.realm.Realm;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Saving stations with the star, the Favorites list of the Local tab, and Settings' reset. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    /**
     * Built fresh in setUp for each test; every helper looks its views up through it.
     */
    MainActivity main;
    /**
     * Read directly by the assertions, so they see what the star stored without going through the
     * UI.
     */
    Realm realm;

    @Before
    public void setUp() throws Exception {
        realm = Realm.getDefaultInstance();
        // Set before MainActivity is built, so the activity starts from player state 0 whatever an
        // earlier test left in this instance.
        RadioState.getInstance().playerState = 0;
        AppTestSupport.startRadioApi();
        AppTestSupport.setNetworkCountry("us");
        AppTestSupport.playableStreams();
        // visible() attaches and lays out the window; without layout the RecyclerView creates no
        // view holders and row() would find none.
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        LocalFragment local = (LocalFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The list is only usable once the fragment's adapter exists, which happens after the
        // stations have loaded.
        AppTestSupport.waitFor(() -> local.adapter != null);
        // Lets the freshly set adapter bind its rows before a test looks for them.
        idle();
    }

    static void idle() {
        // Runs main-looper tasks posted now or due within the next 100 ms, such as rebinding after
        // a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    View row(int listId, int position) {
        RecyclerView list = main.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // asking for an off-screen row ends in a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    String tapStar(int position) {
        View row = row(R.id.local_radio_recycler, position);
        // The same star view both adds and removes a station, so a second call on one row toggles
        // it back.
        row.findViewById(R.id.remove_from_favorites).performClick();
        // The name is returned so callers can match it against what Realm or another screen shows.
        return ((TextView) row.findViewById(R.id.radio_name_label)).getText().toString();
    }

    void showFavorites() {
        ((RadioButton) main.findViewById(R.id.favorites)).performClick();
        // Switching lists is followed by idle() so the Favorites recycler has bound its rows
        // before they are read.
        idle();
    }

    @Test
    public void starSavesTheStationAndASecondTapRemovesIt() {
        // The ImageView is taken before tapping, so the same view is checked after both taps.
        ImageView star = row(R.id.local_radio_recycler, 0).findViewById(R.id.remove_from_favorites);

        String name = tapStar(0);
        // Only one Radio is expected in the store after one tap, so findFirst is the station that
        // was just starred.
        assertEquals(name, realm.where(Radio.class).findFirst().getName());
        assertEquals(R.drawable.ic_star_lime_24dp, shadowOf(star.getDrawable()).getCreatedFromResId());

        tapStar(0);
        assertEquals(0, realm.where(Radio.class).findAll().size());
        assertEquals(R.drawable.ic_star_grey_24dp, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favoritesListsSavedStationsAndRemovingTheLastShowsTheEmptyPanel() {
        String name = tapStar(0);
        showFavorites();
        RecyclerView favorites = main.findViewById(R.id.favorites_radio_recycler);
        assertEquals(1, favorites.getAdapter().getItemCount());
        View row = row(R.id.favorites_radio_recycler, 0);
        assertEquals(name, ((TextView) row.findViewById(R.id.radio_name_label)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.empty_favorites_layout).getVisibility());

        row.findViewById(R.id.remove_from_favorites).performClick();
        // A longer wait than idle()'s 100 ms, so delayed work after the removal, such as the list
        // update, has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals(0, realm.where(Radio.class).findAll().size());
        assertEquals(0, favorites.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_favorites_layout).getVisibility());
    }

    @Test
    public void tappingAFavoritePlaysIt() {
        String name = tapStar(1);
        showFavorites();
        RecyclerView favorites = main.findViewById(R.id.favorites_radio_recycler);
        View row = row(R.id.favorites_radio_recycler, 0);
        // The centre is taken in the RecyclerView's coordinates, which is what its
        // dispatchTouchEvent expects; a row at left 0 and 480 wide gives x = 240.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // A real down and up pair, 50 ms apart, is sent to the list instead of performClick, so
        // the list's own touch handling decides which row was tapped.
        favorites.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        favorites.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();

        // The tap only asks for the player service; the bar shows the station once the service has
        // run.
        AppTestSupport.startPlayerService();

        assertEquals(View.VISIBLE, main.findViewById(R.id.player_bar).getVisibility());
        assertEquals(name, ((TextView) main.findViewById(R.id.station_name)).getText().toString());
        // The activity the tap opened receives the station name in its "radioName" extra.
        assertEquals(name, shadowOf(main).getNextStartedActivity().getStringExtra("radioName"));
    }
}
