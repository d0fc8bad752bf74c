/*
 * Shows one track as a card: title and artist from the intent extras, a thumbnail built from
 * either a deezer or a youtube id, and a banner ad. onCreate also starts loading an interstitial
 * ad and may vibrate, depending on preferences. The close icon and the back button share one path:
 * if interstitialAd.isLoaded() is true they call interstitialAd.show() and finish later from the ad
 * listener's onAdClosed(); otherwise they finish at once. Around that path, the static tracker
 * gets trackAdEvent(2) before show() and trackAdEvent(1) in onAdClosed(), but only when RadioState's playerState
 * is not zero.
 */
package com.ig.radioscout.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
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

public class ScouterActivity extends AppCompatActivity{
    Bundle extras;
    /**
     * Read from the intent extras in onCreate. deezerId and youtubeId only decide which thumbnail
     * address is used.
     */
    String title,artistName,youtubeId,deezerId;

    @BindView(R.id.scout_thumb)
    SimpleDraweeView mScoutThumb;

    @BindView(R.id.title)
    TextView mScoutTitletxt;

    @BindView(R.id.artist_name)
    TextView mScoutArtisttxt;

    @BindView(R.id.close_scouter)
    ImageView mCloseScouter;

    @BindView(R.id.adView)
    AdView mAdView;



    PreferencesManager preferences;

    private InterstitialAd interstitialAd;
    /**
     * Static, so one tracker is shared by every instance. It is written only by the one-argument
     * constructor and read on both close paths.
     */
    public static AdEventTracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scouter);
        ButterKnife.bind(this);
        preferences=new PreferencesManager(getApplicationContext());

        // The interstitial starts loading at creation so it has the whole viewing time to load
        // before the user closes.
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder()
               .build();
        interstitialAd.loadAd(adRequest);
        // Vibrates for 500 ms, and only when the vibration preference is on.
        if(preferences.isVibration())
        {
            Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(500);
        }

        extras=getIntent().getExtras();
        title=extras.getString("title");
        artistName=extras.getString("artistName");
        youtubeId=extras.getString("youtube");
        deezerId=extras.getString("deezer");

        mScoutTitletxt.setText(title);
        mScoutArtisttxt.setText(artistName);

        // A non-empty deezer id wins; an empty one falls back to the youtube thumbnail built from
        // youtubeId.
        if (!deezerId.equals(""))
        {
            loadThumbnail("https://api.deezer.com/album/"+deezerId+"/image?size=big");
        }
        else
        {
            loadThumbnail("http://img.youtube.com/vi/"+youtubeId+"/0.jpg");
        }

        // A separate request is built for the banner, independent of the interstitial one.
        AdRequest adRequest2 = new AdRequest.Builder()
                
                .build();
        mAdView.loadAd(adRequest2);

        mCloseScouter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isLoaded() is false the activity finishes immediately and no tracker event is
                // sent.
                if (interstitialAd.isLoaded())
                {
                    if (RadioState.getInstance().playerState!=0)
                    {
                        try {
                            // Any exception from the tracker is swallowed so the ad call and the
                            // later finish still happen.
                            tracker.trackAdEvent(2);
                        }
                        catch (Exception e){}
                    }
                    interstitialAd.show();

                    // The listener is attached after show(), and finish runs only from its onAdClosed()
                    // callback, not right after show().
                    interstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed(){
                            super.onAdClosed();
                            if (RadioState.getInstance().playerState!=0)
                            {
                                try {
                                    tracker.trackAdEvent(1);
                                }
                                catch (Exception e){}
                            }
                            finish();

                        }
                    });

                }
                else

                    finish();
            }
        });

    }

    void loadThumbnail(String imageURI)
    {

        // The string is parsed into a Uri and given to the drawee view, which loads the image
        // itself.
        mScoutThumb.setImageURI(Uri.parse(imageURI));
    }

    @Override
    public void onBackPressed() {

        // Back follows the same path as the close icon: tracker events around show(), and finish in
        // onAdClosed().
        if (interstitialAd.isLoaded())
        {
            if (RadioState.getInstance().playerState!=0)
            {
                try {
                    tracker.trackAdEvent(2);
                }
                catch (Exception e){}
            }
            interstitialAd.show();

            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed(){
                    super.onAdClosed();
                    if (RadioState.getInstance().playerState!=0)
                    {
                        try {
                            tracker.trackAdEvent(1);
                        }
                        catch (Exception e){}
                    }
                    finish();

                }
            });

        }
        else

            super.onBackPressed();
    }

    /**
     * Android creates activities through this no-argument constructor, which leaves
     * tracker untouched.
     */
    public ScouterActivity() {
    }

    public ScouterActivity(AdEventTracker tracker)
    {
        // Writes the shared static field, so the tracker applies to whichever instance is later
        // shown.
        this.tracker=tracker;
    }
}
