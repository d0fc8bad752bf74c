/*
 * Feeds raw recognition answers into ScouterFragment.onResult and checks the toast, the history
 * rows and the intent that opens the result screen. setUp reuses ScouterTest's helpers to open
 * MainActivity and switch to the scouter tab. acrResult loads a fixture answer by file name, and
 * history() reads the saved recognitions. The tests cover an answer that is not JSON, a success
 * with no song, a song without links, and links left over from a previous song.
 */
package com.ig.radioscout;

import static com.ig.radioscout.ScouterTest.acrResult;
import static com.ig.radioscout.ScouterTest.history;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ig.radioscout.Activities.MainActivity;
import com.ig.radioscout.Activities.ScouterActivity;
import com.ig.radioscout.Activities.ScouterHistoryActivity;
import com.ig.radioscout.Fragments.ScouterFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules under a recognition result: status codes, missing links, bad answers, links of the last song. */
@RunWith(RobolectricTestRunner.class)
public class ScouterResultTest {
    private MainActivity main;
    private ScouterFragment scouter;

    @Before
    public void setUp() throws Exception {
        main = ScouterTest.openMain();
        scouter = ScouterTest.openScouterTab(main);
    }

    @Test
    public void answerThatIsNotJsonSavesNothingAndShowsNothing() {
        // A non-JSON answer produces no toast, no history row and no result screen.
        scouter.onResult("<html>502 Bad Gateway</html>");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, history().size());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void successWithoutASongAsksToTryAgainAndSavesNothing() {
        // Status code 0 with no song data asks the user to try again and saves nothing.
        scouter.onResult("{\"status\":{\"msg\":\"Success\",\"code\":0},\"metadata\":{\"timestamp_utc\":\"2024-05-01 10:05:00\"}}");
        assertEquals("Can't recognize the song name, try again !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, history().size());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void songWithoutLinksIsShownSavedListedAndSearchedOnYouTube() {
        scouter.onResult(acrResult("song_no_links.json"));
        Intent found = shadowOf(main).getNextStartedActivity();
        // In the result intent, missing links arrive as empty strings rather than being left out.
        assertEquals("", found.getStringExtra("youtube"));
        assertEquals("", found.getStringExtra("deezer"));
        ScouterActivity shown = Robolectric.buildActivity(ScouterActivity.class, found).setup().get();
        assertEquals("Quiet Field", ScouterTest.text(shown, R.id.title));

        Intent row = ScouterTest.openHistoryRow(scouter);
        // The history row's intent carries no youtube extra at all, unlike the result intent's
        // empty string.
        assertNull(row.getStringExtra("youtube"));
        ScouterHistoryActivity saved = Robolectric.buildActivity(ScouterHistoryActivity.class, row).setup().get();
        // With no link stored, the YouTube button falls back to a search in the YouTube app for
        // title and artist: "Quiet Field Ada Stone".
        saved.findViewById(R.id.youtube).performClick();
        Intent search = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH, search.getAction());
        assertEquals("com.google.android.youtube", search.getPackage());
        assertEquals("Quiet Field Ada Stone", search.getStringExtra("query"));
    }

    @Test
    public void newRecognitionDropsTheLinksOfTheLastSong() {
        scouter.onResult(acrResult("song.json"));
        // Drains the first song's intent so the next call returns the second one.
        shadowOf(main).getNextStartedActivity();
        // A granted RECORD_AUDIO result with request code 123 starts the next recognition before
        // the second answer is fed in.
        scouter.onRequestPermissionsResult(123, new String[] {Manifest.permission.RECORD_AUDIO},
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        scouter.onResult(acrResult("song_no_links.json"));
        Intent found = shadowOf(main).getNextStartedActivity();
        // The second song's intent has empty youtube, deezer and spotify extras, so no link from
        // the first song carries over.
        assertEquals("Quiet Field", found.getStringExtra("title"));
        assertEquals("", found.getStringExtra("youtube"));
        assertEquals("", found.getStringExtra("deezer"));
        assertEquals("", found.getStringExtra("spotify"));
    }
}
