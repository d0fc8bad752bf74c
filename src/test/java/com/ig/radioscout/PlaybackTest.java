/*
 * Checks playing a station from the Local list: the player bar's visibility, name and logo, the
 * player state (1 playing, 0 stopped), the bar's stop and play button, and the player screen. It
 * also checks how the interstitial ad's listener pauses and resumes playback, and the row menu.
 * setUp mirrors FavoritesTest: it prepares the radio API and streams, resets the player state and
 * waits for the Local adapter. Two helpers use reflection to read private fields: the URL a Glide
 * request loads, and the AdListener inside MainActivity's interstitial.
 */
package com.ig.radioscout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.ig.radioscout.Activities.MainActivity;
import com.ig.radioscout.Activities.PlayerActivity;
import com.ig.radioscout.Activities.ScouterActivity;
import com.ig.radioscout.Fragments.LocalFragment;
import com.ig.radioscout.Utils.RadioState;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Playing a station from the Local list, the player bar and the player screen. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    // The "us" station with the most votes in stubs/radio-api/data/stations.json: the first row.
    static final String NAME = "Sunset Boulevard Pop";
    /**
     * Logo URL of that same first-row station, expected in both the bar and the player screen.
     */
    static final String LOGO = "http://127.0.0.1/logos/90002.png";

    MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startRadioApi();
        AppTestSupport.setNetworkCountry("us");
        AppTestSupport.playableStreams();
        // Reset before the activity is built, so each test starts from the stopped state.
        RadioState.getInstance().playerState = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        LocalFragment local = (LocalFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        AppTestSupport.waitFor(() -> local.adapter != null);
        // Runs the binding posted after the adapter was set, so row 0 has a view holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the first station row and runs the player service it starts. */
    void playFirstRow() {
        RecyclerView list = main.findViewById(R.id.local_radio_recycler);
        // The click goes to the row's item_lay_local layout, the view that starts playback.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_lay_local).performClick();
        // Playback only reaches the bar and the player state once the started service has run.
        AppTestSupport.startPlayerService();
    }

    /** The URL Glide was asked to load into the view (Glide 3 keeps its request in the view's tag). */
    static Object glideModel(ImageView view) throws Exception {
        Object request = view.getTag();
        // getDeclaredField throws NoSuchFieldException if the tag holds another kind of object,
        // and a null tag gives a NullPointerException first.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void tappingARowPlaysItAndTheBarShowsItsNameAndLogo() throws Exception {
        playFirstRow();

        assertEquals(View.VISIBLE, main.findViewById(R.id.player_bar).getVisibility());
        assertEquals(NAME, ((TextView) main.findViewById(R.id.station_name)).getText().toString());
        assertEquals(LOGO, glideModel((ImageView) main.findViewById(R.id.radio_logo)));
        // 1 is the state these tests read as playing.
        assertEquals(1, RadioState.getInstance().playerState);
    }

    @Test
    public void barButtonStopsAndHidesTheBar() {
        playFirstRow();

        main.findViewById(R.id.stop).performClick();
        // Drains what the click posted so the bar's visibility and the state are settled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, main.findViewById(R.id.player_bar).getVisibility());
        assertEquals(0, RadioState.getInstance().playerState);
    }

    /** The listener MainActivity gave its interstitial (the ad stand-in never calls it). */
    static AdListener adListener(MainActivity main) throws Exception {
        // The interstitial is kept in a private field, so it and then its adListener field are
        // read by reflection.
        Field ad = MainActivity.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        Object interstitial = ad.get(main);
        Field listener = interstitial.getClass().getDeclaredField("adListener");
        listener.setAccessible(true);
        return (AdListener) listener.get(interstitial);
    }

    @Test
    public void closingAnAdResumesOnlyWhatTheAdStopped() throws Exception {
        playFirstRow();
        AdListener ad = adListener(main);
        main.findViewById(R.id.stop).performClick(); // the user stops
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the ad after the user stopped must not restart playback: the state stays 0.
        ad.onAdClosed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(0, RadioState.getInstance().playerState);

        // With playback stopped the same button starts it again.
        main.findViewById(R.id.stop).performClick(); // the user plays again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Loading the ad stops playback (state 0); closing it afterwards restarts it (state 1),
        // since here the ad, not the user, stopped the stream.
        ad.onAdLoaded();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, RadioState.getInstance().playerState);
        ad.onAdClosed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(1, RadioState.getInstance().playerState);
    }

    @Test
    public void barButtonResumesWhenPaused() {
        playFirstRow();
        // After this event the bar's button shows the play icon.
        ScouterActivity.tracker.trackAdEvent(2); // an ad pauses the stream
        shadowOf(Looper.getMainLooper()).idle();
        View stop = main.findViewById(R.id.stop);
        // The background's resource id tells which icon the button shows.
        assertEquals(R.drawable.ic_play_white_24dp, shadowOf(stop.getBackground()).getCreatedFromResId());

        stop.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, RadioState.getInstance().playerState);
        // Resuming also switches the button back to the stop icon.
        assertEquals(R.drawable.ic_stop, shadowOf(stop.getBackground()).getCreatedFromResId());
    }

    @Test
    public void tappingTheBarOpensThePlayerScreenWithTheStation() throws Exception {
        playFirstRow();
        // Drains the PlayerActivity intent from the row tap, so the next call returns the one the
        // bar opens.
        shadowOf(main).getNextStartedActivity(); // the one the row opened

        main.findViewById(R.id.player_bar).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The player screen is built from the bar's intent, so its labels show only what that
        // intent carries.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, opened).setup().get();

        assertEquals(NAME, ((TextView) player.findViewById(R.id.radio_name_label)).getText().toString());
        assertEquals(LOGO, glideModel((ImageView) player.findViewById(R.id.radio_thumb)));
    }

    /** Opens the row's menu and taps its item at position: 0 is Play now, 1 Open website. */
    static void tapMenuItem(View more, int position) {
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row menu appears as a PopupWindow whose content is a ListView, so an item is chosen
        // with performItemClick.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) menu.getContentView()).performItemClick(null, position, position);
    }

    @Test
    public void rowMenuPlaysNowOrOpensTheWebsite() throws Exception {
        RecyclerView list = main.findViewById(R.id.local_radio_recycler);
        View more = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more);
        // Position 0 plays the station, updates the bar and opens PlayerActivity.
        tapMenuItem(more, 0);
        AppTestSupport.startPlayerService();
        assertEquals(1, RadioState.getInstance().playerState);
        assertEquals(NAME, ((TextView) main.findViewById(R.id.station_name)).getText().toString());
        assertEquals(PlayerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Position 1 opens the station's web page with an ACTION_VIEW intent.
        tapMenuItem(more, 1);
        Intent site = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://127.0.0.1/stations/90002/", site.getDataString());
    }
}
