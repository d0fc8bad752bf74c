package com.ig.radioscout.Service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.ig.radioscout.Activities.MainActivity;
import com.ig.radioscout.Activities.ScouterActivity;
import com.ig.radioscout.Activities.ScouterHistoryActivity;
import com.ig.radioscout.Interfaces.AdEventTracker;
import com.ig.radioscout.Interfaces.PlayerController;
import com.ig.radioscout.Interfaces.RadioListener;
import com.ig.radioscout.Interfaces.StateListener;
import com.ig.radioscout.Models.PlaylistEntry;
import com.ig.radioscout.Models.PlaylistParser;
import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.Utils.RadioState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Plays the stream of the station handed over by PlaybackHelper (extras EXTRA_RADIO and
 * EXTRA_POSITION). An .m3u playlist is fetched and its first entry played. State goes to the
 * StateListener as 1 playing, 0 stopped, 2 paused; all listener calls run on the main thread.
 */
public class RadioPlayerService extends Service implements PlayerController, AdEventTracker, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    public static final String EXTRA_RADIO = "radio";
    public static final String EXTRA_POSITION = "position";

    private static StateListener stateListener;
    private static RadioListener radioListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private Radio radio;
    private int position;

    public RadioPlayerService() {
    }

    /**
     * Only registers the listener for every instance; the object built here is not a running
     * service.
     */
    public RadioPlayerService(StateListener stateListener) {
        RadioPlayerService.stateListener = stateListener;
    }

    public RadioPlayerService(RadioListener radioListener) {
        RadioPlayerService.radioListener = radioListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player bar and the Scouter screens' ads control playback through this service.
        new MainActivity(this);
        new ScouterActivity(this);
        new ScouterHistoryActivity(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_RADIO)) {
            radio = (Radio) intent.getSerializableExtra(EXTRA_RADIO);
            position = intent.getIntExtra(EXTRA_POSITION, 0);
            play();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    private void play() {
        releasePlayer();
        final String streamUrl = radio.getStreamUrl();
        if (streamUrl.toLowerCase().endsWith(".m3u")) {
            // The playlist is read off the main thread; the player starts back on it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String url = resolvePlaylist(streamUrl);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            startPlayer(url);
                        }
                    });
                }
            }).start();
        } else {
            startPlayer(streamUrl);
        }
    }

    /**
     * Returns the first entry of the playlist, or the playlist URL itself when it cannot be read
     * or holds no entry.
     */
    private String resolvePlaylist(String playlistUrl) {
        try {
            URL url = new URL(playlistUrl);
            BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
            StringBuilder content = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line).append('\n');
            }
            reader.close();
            PlaylistEntry[] entries = new PlaylistParser(url, content.toString()).getEntries();
            if (entries.length > 0) {
                return entries[0].getUrl();
            }
        } catch (IOException ignored) {
        }
        return playlistUrl;
    }

    private void startPlayer(String url) {
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            stopPlayback();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        final Radio playing = radio;
        final int playingPosition = position;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) {
                    stateListener.onPlayerStateChanged(1);
                    stateListener.onStationChanged(playing.getName(), RadioState.getInstance().status, playing.getFaviconUrl());
                }
                if (radioListener != null) {
                    radioListener.onRadioChanged(playing, playingPosition);
                }
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stopPlayback();
        return true;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void stopPlayback() {
        releasePlayer();
        reportState(0);
    }

    private void reportState(final int state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) {
                    stateListener.onPlayerStateChanged(state);
                }
            }
        });
    }

    /**
     * 1 resumes a paused stream or plays the last station again; 0 stops and releases the player.
     */
    @Override
    public void setPlaybackState(int state) {
        if (state == 1) {
            if (mediaPlayer != null) {
                mediaPlayer.start();
                reportState(1);
            } else if (radio != null) {
                play();
            }
        } else if (state == 0) {
            stopPlayback();
        }
    }

    /**
     * 2 pauses the stream before an ad shows, 1 resumes it after the ad closes.
     */
    @Override
    public void trackAdEvent(int event) {
        if (event == 2) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                reportState(2);
            }
        } else if (event == 1) {
            setPlaybackState(1);
        }
    }
}
