/*
 * Checks the rules under playback: a stream that fails to open reports state 0, PlaylistParser
 * resolves entries against the playlist URL, an M3U plays its first entry, and a playlist that
 * cannot be read is opened as a plain stream. It also checks that a star is lit for a station
 * saved before the list loads. setUp makes ShadowMediaPlayer record every data source it is asked
 * to open, and creates a RadioPlayerService whose StateListener writes each call into events.
 * play() starts a station through PlaybackHelper, runs the player service and waits for the first
 * event.
 */
package com.ig.radioscout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ig.radioscout.Activities.MainActivity;
import com.ig.radioscout.Fragments.LocalFragment;
import com.ig.radioscout.Interfaces.StateListener;
import com.ig.radioscout.Models.PlaylistEntry;
import com.ig.radioscout.Models.PlaylistParser;
import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.Service.RadioPlayerService;
import com.ig.radioscout.Utils.PlaybackHelper;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The rules playback rests on: an unplayable stream, playlist resolution, the saved star. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest {
    /**
     * Listener calls in order: "state N" for a state change, or "name|program|logoUrl" for a
     * station change.
     */
    final List<String> events = new ArrayList<>();
    /**
     * A copy-on-write list, so adds from any thread and reads from the test do not interfere.
     */
    final List<DataSource> opened = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        // Every data source the player opens is recorded in order and reported as 60000 ms long
        // with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            opened.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        // The test keeps no reference to the service; only its listener's calls reach events.
        new RadioPlayerService(new StateListener() {
            @Override
            public void onPlayerStateChanged(int state) {
                events.add("state " + state);
            }

            @Override
            public void onStationChanged(String name, String program, String logoUrl) {
                events.add(name + "|" + program + "|" + logoUrl);
            }
        });
    }

    static Radio radio(String id, String url) {
        Radio radio = new Radio();
        radio.setId(id);
        radio.setName("Station " + id);
        radio.setUrl(url);
        radio.setFavicon("http://logos.example/" + id + ".png");
        return radio;
    }

    void play(Radio radio) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The station is played at index 1 of a two-station list, behind a fixed station "0", so
        // it is not simply the first entry.
        PlaybackHelper.play(radio, app, Arrays.asList(radio("0", "http://s.example/0.mp3"), radio), 1);
        AppTestSupport.startPlayerService();
        AppTestSupport.waitFor(() -> !events.isEmpty());
    }

    @Test
    public void aStreamThatCannotBeOpenedReportsStopped() throws Exception {
        // Opening this data source now throws the IOException instead of succeeding.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://s.example/gone.mp3"), new IOException("gone"));

        play(radio("8", "http://s.example/gone.mp3"));

        // The failure is reported as a single state 0, with no station change before it.
        assertEquals(Arrays.asList("state 0"), events);
    }

    @Test
    public void parserResolvesEntriesAgainstThePlaylist() throws Exception {
        // The leading BOM and the #EXTM3U header are accepted, the #EXTINF line and the blank line
        // give no entry, and the ?x=1 query is dropped: rel/two.mp3 resolves inside /lists/, and
        // /abs/three.aac against the host root, keeping port 8000.
        PlaylistEntry[] entries = new PlaylistParser(new URL("http://h.example:8000/lists/all.m3u?x=1"),
                "\uFEFF#EXTM3U\n#EXTINF:-1,One\nhttp://a.example/one.mp3\n\nrel/two.mp3\n/abs/three.aac\n").getEntries();
        assertArrayEquals(new String[]{"http://a.example/one.mp3", "http://h.example:8000/lists/rel/two.mp3",
                "http://h.example:8000/abs/three.aac"}, urls(entries));

        // Without the #EXTM3U header a # line is a comment.
        PlaylistEntry[] plain = new PlaylistParser(new URL("http://h.example/a.m3u"), "#EXTINF:-1,X\nb.mp3").getEntries();
        // Only b.mp3 is left, and it resolves against the playlist's directory, here the root.
        assertEquals(1, plain.length);
        assertEquals("http://h.example/b.mp3", plain[0].getUrl());
    }

    static String[] urls(PlaylistEntry[] entries) {
        String[] urls = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            urls[i] = entries[i].getUrl();
        }
        return urls;
    }

    @Test
    public void anM3uPlaysItsFirstEntryAndAnUnreadableOneIsPlayedAsIs() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/radio/list.m3u", exchange -> {
            // The first entry is relative and the second absolute, so the test shows which one is
            // chosen and how it is resolved.
            byte[] body = "#EXTM3U\n#EXTINF:-1,Main\nlive/main.mp3\nhttp://backup.example/b.mp3\n"
                    .getBytes(StandardCharsets.UTF_8);
            // The declared length matches the body exactly, so the response is complete once it is
            // written.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            play(radio("9", base + "/radio/list.m3u"));
            // The first source opened is the first entry resolved against /radio/, and the backup
            // is never opened.
            assertEquals(DataSource.toDataSource(base + "/radio/live/main.mp3"), opened.get(0));

            // Cleared so that play() waits for this station's event, not the one left over from
            // the last.
            events.clear();
            // No context matches /radio/missing.m3u, so the server answers with an error and the
            // URL itself becomes the second source opened.
            play(radio("10", base + "/radio/missing.m3u"));
            assertEquals(DataSource.toDataSource(base + "/radio/missing.m3u"), opened.get(1));
        } finally {
            // Stopping with a zero delay frees the port at once, even when an assertion above
            // failed.
            server.stop(0);
        }
    }

    @Test
    public void rowStarIsLitForAStationSavedBeforeAndTappingItRemovesTheStoredOne() throws Exception {
        // The "us" station with the most votes (stubs/radio-api/data/stations.json), saved as another object.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(radio("90002", "http://127.0.0.1/streams/90002.mp3"));
        realm.commitTransaction();
        // The radio API and the activity are set up only after the save, so the list is built with
        // the station already stored.
        AppTestSupport.startRadioApi();
        AppTestSupport.setNetworkCountry("us");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        LocalFragment local = (LocalFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        AppTestSupport.waitFor(() -> local.adapter != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = main.findViewById(R.id.local_radio_recycler);
        ImageView saved = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_from_favorites);
        ImageView unsaved = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.remove_from_favorites);

        // Row 0, the saved station, shows the lit star and row 1 the grey one.
        assertEquals(R.drawable.ic_star_lime_24dp, shadowOf(saved.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_star_grey_24dp, shadowOf(unsaved.getDrawable()).getCreatedFromResId());

        saved.performClick();
        // The store ends empty, so the tap removed the object saved above even though the row was
        // built from another object.
        assertEquals(0, realm.where(Radio.class).findAll().size());
    }
}
