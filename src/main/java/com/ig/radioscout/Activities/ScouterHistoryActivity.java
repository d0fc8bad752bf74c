/*
 * Shows one saved track: its title, artist and thumbnail come from the launching Intent's extras,
 * and three cards open the track on Spotify, Deezer or YouTube. A banner ad loads on creation, and
 * an interstitial starts loading then too. The close button and the back key share one exit path.
 * If interstitialAd.isLoaded() is true, they report event 2 to the static tracker (only when RadioState's
 * playerState is nonzero) and call show(). They then attach a listener whose onAdClosed() reports event 1 and
 * finishes the screen. Otherwise the screen closes at once.
 */
package com.ig.radioscout.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ig.radioscout.R;
import com.ig.radioscout.Utils.PreferencesManager;
import com.ig.radioscout.Utils.RadioState;
import com.ig.radioscout.Interfaces.AdEventTracker;

public class ScouterHistoryActivity extends AppCompatActivity {

    @BindView(R.id.close_scouter)
    ImageView mCloseScouter;
    @BindView(R.id.scout_thumb)
    SimpleDraweeView mScoutThumb;
    @BindView(R.id.title)
    TextView mScoutTitletxt;
    @BindView(R.id.artist_name)
    TextView mScoutArtisttxt;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.spotify)
    CardView mSpotifyCrd;
    @BindView(R.id.deezer)
    CardView mDeezerCrd;
    @BindView(R.id.youtube)
    CardView mYoutubeCrd;

    /**
     * The extras are copied into these fields in onCreate so that the click listeners created
     * later can read the ids, the title and the artist.
     */
    Bundle extras;
    PreferencesManager prefs;

    String youtubeId, deezerId, spotifyId, title, artistName;

    private InterstitialAd interstitialAd;
    /**
     * This field is static, so one value is shared by every instance; only the one-argument
     * constructor sets it, and the no-argument constructor leaves it as it was.
     */
    public static AdEventTracker tracker;

    public ScouterHistoryActivity() {
    }

    public ScouterHistoryActivity(AdEventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scouter_history);
        ButterKnife.bind(this);
        prefs = new PreferencesManager(getApplicationContext());


        interstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Loading starts at creation; the close and back handlers check interstitialAd.isLoaded() later,
        // before they call show().
        interstitialAd.loadAd(new AdRequest.Builder().build());


        // getExtras() returns null when the Intent carries no extras, so the screen must be
        // launched with extras. A missing key just yields a null id or text.
        extras = getIntent().getExtras();
        title = extras.getString("title");
        artistName = extras.getString("artistName");
        youtubeId = extras.getString("youtube");
        deezerId = extras.getString("deezer");
        spotifyId = extras.getString("spotify");


        mScoutTitletxt.setText(title);
        mScoutArtisttxt.setText(artistName);

        // The Deezer album image is used whenever a Deezer id exists; YouTube's first frame is the
        // fallback. For example, deezerId "123" gives the album 123 image URL with size=big.
        if (deezerId != null) {
            loadThumbnail("https://api.deezer.com/album/" + deezerId + "/image?size=big");
        } else {
            loadThumbnail("http://img.youtube.com/vi/" + youtubeId + "/0.jpg");

        }


        mAdView.loadAd(new AdRequest.Builder().build());

        mCloseScouter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (interstitialAd.isLoaded()) {


                    // Ad events are reported only after something has been played, as counted by
                    // the shared RadioState instance.
                    if(RadioState.getInstance().playerState!=0)
                    {
                        try {
                            // Any exception from the tracker, including a null static tracker, is
                            // swallowed so the ad still shows.
                            tracker.trackAdEvent(2);
                        }catch (Exception ex){}
                    }

                    interstitialAd.show();


                    // The activity stays open here; finish() runs only from the listener's onAdClosed()
                    // callback.
                    interstitialAd.setAdListener(new AdListener() {


                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            if(RadioState.getInstance().playerState!=0) {
                                try {
                                    tracker.trackAdEvent(1);
                                } catch (Exception ex) {
                                }
                            }

                            finish();

                        }
                    });

                } else {
                    // No interstitial is available, so the screen closes immediately.
                    finish();
                }
            }
        });
        mSpotifyCrd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://open.spotify.com/track/" + spotifyId));
                startActivity(browserIntent);
            }
        });
        mDeezerCrd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.deezer.com/album/" + deezerId));
                startActivity(browserIntent);
            }
        });
        mYoutubeCrd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With a known video id the watch page opens directly. Otherwise a search runs
                // with the query "title artistName", for example "Song Band".
                if (youtubeId != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + youtubeId));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_SEARCH);
                    // setPackage restricts the search intent to the YouTube app package alone, so
                    // this branch depends on that app handling it.
                    intent.setPackage("com.google.android.youtube");
                    intent.putExtra("query", title + " " + artistName);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * The string is parsed into a Uri, and SimpleDraweeView fetches and displays the image from
     * it.
     */
    void loadThumbnail(String url) {
        mScoutThumb.setImageURI(Uri.parse(url));
    }

    @Override
    public void onBackPressed() {


        // This mirrors the close button. When no interstitial is available, it falls back to the
        // default back handling instead of calling finish() directly.
        if (interstitialAd.isLoaded()) {


            if(RadioState.getInstance().playerState!=0) {
                try {
                    tracker.trackAdEvent(2);
                }catch (Exception ex){}
            }

            interstitialAd.show();


            interstitialAd.setAdListener(new AdListener() {


                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    if(RadioState.getInstance().playerState!=0) {
                        try {
                            tracker.trackAdEvent(1);
                        } catch (Exception ex) {
                        }
                    }

                    finish();


                }
            });

        } else {
            super.onBackPressed();
        }

    }
}
