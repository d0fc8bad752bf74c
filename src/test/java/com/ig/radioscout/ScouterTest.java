/*
 * Drives the Scouter tab of MainActivity through its fragment and the two song screens it opens,
 * under Robolectric. setUp opens MainActivity and switches to the tab, and the static helpers are
 * package-visible so other tests can reach the same state. A recognition answer is read as JSON
 * from a test resource and passed straight to ScouterFragment.onResult, which skips recording.
 * That saves a Music row in the default Realm and starts ScouterActivity. The history list is then
 * read from both the Realm query and the RecyclerView rows, and the tests check that the two
 * agree.
 */
package com.ig.radioscout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ig.radioscout.Activities.MainActivity;
import com.ig.radioscout.Activities.ScouterActivity;
import com.ig.radioscout.Activities.ScouterHistoryActivity;
import com.ig.radioscout.Fragments.LocalFragment;
import com.ig.radioscout.Fragments.ScouterFragment;
import com.ig.radioscout.Models.ACR.Music;
import com.ig.radioscout.Utils.CircularProgress.DashedCircularProgress;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Scouter tab's jobs, from MainActivity's bottom tab to the two song screens. */
@RunWith(RobolectricTestRunner.class)
public class ScouterTest {
    /**
     * Toast text that the fragment shows when a recognition returns no song.
     */
    static final String RETRY = "Can't recognize the song name, try again !";

    /**
     * Rebuilt by setUp before each test, so no test sees another's screens.
     */
    private MainActivity main;
    private ScouterFragment scouter;

    @Before
    public void setUp() throws Exception {
        main = openMain();
        scouter = openScouterTab(main);
    }

    /**
     * The radio API and the network country are set before the activity is built, so the Local
     * tab's first request asks for French stations.
     */
    static MainActivity openMain() throws Exception {
        AppTestSupport.startRadioApi();
        AppTestSupport.setNetworkCountry("fr");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the Scouter bottom tab and returns the fragment it shows. */
    static ScouterFragment openScouterTab(MainActivity main) throws Exception {
        // The Local tab's station list first, so that its answer does not land while the tab changes.
        LocalFragment local = (LocalFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        AppTestSupport.waitFor(() -> local.adapter != null);
        // The bottom-bar item with id action_favorites is the one that brings up ScouterFragment;
        // the loop below checks this.
        main.findViewById(R.id.action_favorites).performClick();
        // The tab change is a fragment transaction posted to the main looper, so it must be run
        // before searching for the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // The manager can still hold the Local tab's fragment, so only a visible ScouterFragment
        // counts.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScouterFragment && f.isVisible()) {
                return (ScouterFragment) f;
            }
        }
        throw new AssertionError("Scouter tab not shown");
    }

    /** Runs the main looper through a few frames, for the history list to lay out its rows. */
    static void frames() {
        // Advancing the clock by 100 ms runs the frame callbacks that RecyclerView posts, which
        // then creates its row children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A recognition answer in ACRCloud's JSON form, from src/test/resources/acr/. */
    static String acrResult(String name) {
        // getResourceAsStream returns null for a missing file, which makes the Scanner constructor
        // throw.
        InputStream in = ScouterTest.class.getResourceAsStream("/acr/" + name);
        // The \A delimiter matches only at the start of input, so next() returns the whole file as
        // one token.
        return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
    }

    /**
     * Every Music row in the default Realm; the tests expect 0 before any onResult and 1 after a
     * single call.
     */
    static RealmResults<Music> history() {
        return Realm.getDefaultInstance().where(Music.class).findAll();
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Searches only inside the fragment's own view tree, not the whole activity.
     */
    private View view(int id) {
        return scouter.getView().findViewById(id);
    }

    @Test
    public void scouterTabShowsRecorderAndSetsUpRecognizer() {
        // When the tab first opens it shows the recorder and hides the history list.
        assertEquals(View.VISIBLE, view(R.id.scouter_layout).getVisibility());
        assertEquals(View.GONE, view(R.id.scouting_history_recycler).getVisibility());
        // Granting the microphone starts a recognition; the recognizer answers the fragment ("no result").
        scouter.onRequestPermissionsResult(123, new String[] {Manifest.permission.RECORD_AUDIO},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // The recognizer's callback reaches the fragment through the main looper, so it must run
        // before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RETRY, ShadowToast.getTextOfLatestToast());
        // A failed recognition saves nothing to history.
        assertEquals(0, history().size());
    }

    @Test
    public void progressRingAsksForNoOtherLayoutOnceLaidOut() {
        // This catches a ring that asks for layout again from its own layout pass; either flag
        // staying true after idle would show that loop.
        ViewGroup ring = (ViewGroup) view(R.id.simple);
        ring.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ring.isLayoutRequested());
        assertFalse(ring.getChildAt(0).isLayoutRequested());
    }

    @Test
    public void progressRingShowsValuesWithinItsRangeOnly() {
        DashedCircularProgress ring = (DashedCircularProgress) view(R.id.simple);
        List<Float> shown = new ArrayList<>();
        // Records each value the ring reports while it animates, so the last entry is where the
        // animation stopped.
        ring.setOnValueChangeListener(shown::add);
        ring.setValue(50);
        // Two seconds of looper time let the animation towards 50 finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(50f, shown.get(shown.size() - 1), 0f);
        ring.setValue(150);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 150 is outside what the ring accepts, so no value past 50 is reported and the last one
        // stays 50.
        assertEquals(50f, shown.get(shown.size() - 1), 0f);
    }

    @Test
    public void segmentedControlSwitchesRecorderAndHistory() {
        view(R.id.scouting_history).performClick();
        assertEquals(View.VISIBLE, view(R.id.scouting_history_recycler).getVisibility());
        assertEquals(View.GONE, view(R.id.scouter_layout).getVisibility());
        view(R.id.scouter).performClick();
        assertEquals(View.VISIBLE, view(R.id.scouter_layout).getVisibility());
        assertEquals(View.GONE, view(R.id.scouting_history_recycler).getVisibility());
    }

    @Test
    public void recordButtonShowsUnderUpdateNotice() {
        // The record button opens a notice dialog and does not start recording.
        view(R.id.rec).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This feature is under update",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void recognizedSongIsSavedAndOpensScouterActivity() {
        // song.json holds the title, the artist and the three link ids asserted below.
        scouter.onResult(acrResult("song.json"));
        assertEquals(1, history().size());
        assertEquals("Blue Harbour", history().get(0).getTitle());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScouterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("yt123", intent.getStringExtra("youtube"));
        assertEquals("dz-album-9", intent.getStringExtra("deezer"));
        assertEquals("sp-track-5", intent.getStringExtra("spotify"));
        // Building the screen from only the captured intent shows that its extras carry everything
        // it displays.
        ScouterActivity screen = Robolectric.buildActivity(ScouterActivity.class, intent).setup().get();
        assertEquals("Blue Harbour", text(screen, R.id.title));
        assertEquals("The Night Tides", text(screen, R.id.artist_name));
    }

    @Test
    public void historyRowOpensHistoryScreenWhoseCardsOpenTheLinks() {
        scouter.onResult(acrResult("song.json"));
        // Asserts along the way that the history row matches the saved song.
        Intent intent = openHistoryRow(scouter);
        ScouterHistoryActivity screen = Robolectric.buildActivity(ScouterHistoryActivity.class, intent).setup().get();
        assertEquals("Blue Harbour", text(screen, R.id.title));
        assertEquals("The Night Tides", text(screen, R.id.artist_name));
        screen.findViewById(R.id.spotify).performClick();
        // Each button builds a URL by appending the stored id to a fixed prefix, e.g. sp-track-5
        // becomes .../track/sp-track-5.
        assertEquals("https://open.spotify.com/track/sp-track-5", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.deezer).performClick();
        assertEquals("http://www.deezer.com/album/dz-album-9", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.youtube).performClick();
        assertEquals("http://www.youtube.com/watch?v=yt123", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /** Shows the history, checks its one row against the saved song and taps it. */
    static Intent openHistoryRow(ScouterFragment scouter) {
        // The segmented control shows the list, and frames() lets it create its single row.
        scouter.getView().findViewById(R.id.scouting_history).performClick();
        frames();
        RecyclerView list = scouter.getView().findViewById(R.id.scouting_history_recycler);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        Music song = history().get(0);
        assertEquals(song.getTitle(), ((TextView) row.findViewById(R.id.music_name)).getText().toString());
        assertEquals(song.getArtists().get(0).getName(),
                ((TextView) row.findViewById(R.id.music_artist_name)).getText().toString());
        row.performClick();
        // Read from the application's shadow rather than an activity's, because the row is inside
        // the fragment.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScouterHistoryActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void removeDeletesTheSongFromHistory() {
        scouter.onResult(acrResult("song.json"));
        view(R.id.scouting_history).performClick();
        frames();
        RecyclerView list = (RecyclerView) view(R.id.scouting_history_recycler);
        // After the tap, frames() lets the list drop the row before both counts are checked.
        list.getChildAt(0).findViewById(R.id.remove_from_favorites).performClick();
        frames();
        assertEquals(0, history().size());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void scouterActivityClosesOnCloseAndBack() {
        assertClosesOnCloseAndBack(ScouterActivity.class);
    }

    @Test
    public void scouterHistoryActivityClosesOnCloseAndBack() {
        assertClosesOnCloseAndBack(ScouterHistoryActivity.class);
    }

    /**
     * Shared by both song screens, which read the same five extras.
     */
    private static void assertClosesOnCloseAndBack(Class<? extends Activity> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("title", "Blue Harbour").putExtra("artistName", "The Night Tides")
                .putExtra("youtube", "yt123").putExtra("deezer", "dz-album-9").putExtra("spotify", "sp-track-5");
        ActivityController<? extends Activity> closed = Robolectric.buildActivity(screen, intent).setup();
        assertEquals("Blue Harbour", text(closed.get(), R.id.title));
        closed.get().findViewById(R.id.close_scouter).performClick();
        assertTrue(closed.get().isFinishing());
        // A fresh activity is needed because the first one is already finishing; back must finish
        // it as the close button does.
        ActivityController<? extends Activity> backed = Robolectric.buildActivity(screen, intent).setup();
        backed.get().onBackPressed();
        assertTrue(backed.get().isFinishing());
    }
}
