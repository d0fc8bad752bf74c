/*
 * Runs the app's main screen: a drawer and a bottom navigation bar both switch among four
 * fragments kept in one container, while a player bar at the bottom reflects the shared RadioState
 * singleton. onPlayerStateChanged stores the new state in RadioState and redraws the bar, and
 * onStationChanged redraws its name, program and logo; the bar's buttons drive the static
 * playerController. onCreate binds views first and then builds the fragments, preferences, drawer
 * and ad in that order, because later steps read fields that earlier ones set. Pressing back may
 * show a rating dialog, which records its outcome in PreferencesManager before the activity
 * finishes.
 */
package com.ig.radioscout.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ig.radioscout.Fragments.LocalFragment;
import com.ig.radioscout.Fragments.ScouterFragment;
import com.ig.radioscout.Fragments.StyleFragment;
import com.ig.radioscout.Fragments.TopFragment;
import com.ig.radioscout.Interfaces.PlaybackListener;
import com.ig.radioscout.Interfaces.PlayerController;
import com.ig.radioscout.Interfaces.RadioListener;
import com.ig.radioscout.Interfaces.StateListener;
import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.R;
import com.ig.radioscout.Service.RadioPlayerService;
import com.ig.radioscout.Utils.DisplayUtils;
import com.ig.radioscout.Utils.PreferencesManager;
import com.ig.radioscout.Utils.RadioState;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Acts as the listener for the rating bar in the dialog built by showRatingDialog, and is the
 * object handed to RadioPlayerService in initFragments.
 */
public class MainActivity extends AppCompatActivity implements RatingBar.OnRatingBarChangeListener, PlaybackListener, StateListener, RadioListener {
    Fragment localFragment;
    Fragment topFragment;
    Fragment styleFragment;
    Fragment scouterFragment;
    /**
     * Fragment now shown in main_container; switchFragment hides it before showing another one,
     * and reassigns it only inside its posted runnable.
     */
    Fragment currentFragment;

    /**
     * Static, so every MainActivity instance shares it; in this class only the one-argument
     * constructor assigns it, and stopPlayingClick and the ad listener call it.
     */
    public static PlayerController playerController;
    /**
     * Opened by checkFirstRun during onCreate and closed in onDestroy.
     */
    Realm realm;
    PreferencesManager prefs;
    private InterstitialAd interstitialAd;
    Menu menu;
    ActionBarDrawerToggle drawerToggle;
    String title;
    ArrayAdapter<String> drawerAdapter;

    @BindView(R.id.player_bar)
    RelativeLayout mPlayerBar;
    @BindView(R.id.radio_logo)
    ImageView mStationLogo;
    @BindView(R.id.station_name)
    TextView mStationName;
    @BindView(R.id.station_program)
    TextView mStationProgram;
    @BindView(R.id.stop)
    ImageView mStopPlaying;
    @BindView(R.id.bottom_navigation)
    BottomNavigationViewEx mBottomNav;
    @BindView(R.id.navList)
    ListView mDrawerList;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.main_container)
    FrameLayout mMainContainer;

    public MainActivity() {
    }

    /**
     * Writes the static field, so the controller stays in effect for instances later created
     * through the no-argument constructor.
     */
    public MainActivity(PlayerController playerController) {
        this.playerController = playerController;
    }

    @OnClick(R.id.player_bar)
    public void playerBarClick() {
        // Opens PlayerActivity for the station held in RadioState rather than for whatever the
        // bar's views show.
        Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
        // The "thumb" extra carries the logo URL, the same value showStation passes to Glide as
        // the logo source.
        intent.putExtra("thumb", RadioState.getInstance().logoUrl);
        intent.putExtra("radioName", RadioState.getInstance().name);
        startActivity(intent);
        // Replaces the default transition with the slide_up animation for the new screen and stay
        // for this one.
        overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    @OnClick(R.id.stop)
    public void stopPlayingClick() {
        // playerState 1 means playing: requests state 0 to stop; any other value requests state 1 to
        // resume.
        if (RadioState.getInstance().playerState == 1)
            playerController.setPlaybackState(0);
        else playerController.setPlaybackState(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before any bound field is touched; the bottom-nav calls, setupDrawer and
        // applyPlayerState below all read fields it fills.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        View decorView = getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) decorView.findViewById(R.id.activity_main);
        Drawable windowBackground = decorView.getBackground();
        BlurView blurView = (BlurView) findViewById(R.id.blurView);
        // Blurs the content of activity_main behind blurView, using the window background as its
        // base and a radius of 12.
        blurView.setupWith(rootView)
                .windowBackground(windowBackground)
                .blurAlgorithm(new RenderScriptBlur(this, true))

                .blurRadius(12f);

        // Adds only localFragment now; switchFragment adds each of the others the first time it is
        // selected.
        initFragments();


        // prefs has to exist before loadInterstitialAd and any back press, because both read it.
        prefs = new PreferencesManager(getApplicationContext());
        prefs.incrementLaunchCount();

        mBottomNav.enableShiftingMode(false);
        mBottomNav.enableItemShiftingMode(false);
        mBottomNav.enableAnimation(false);
        menu = mBottomNav.getMenu();
        setupDrawer();
        // Also opens the realm field that onDestroy closes.
        checkFirstRun();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        }
        // Redraws the player bar from the state kept in the RadioState singleton, so a newly
        // created activity shows the bar as playback left it.
        applyPlayerState(RadioState.getInstance().playerState);

        mBottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                selectMenuItem(item);
                if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(mDrawerList);
                }
                // Returning false tells the view not to mark the item itself; selectMenuItem has
                // already checked it.
                return false;
            }
        });

        // Log the display names of all available countries
        Locale[] locales = Locale.getAvailableLocales();
        ArrayList<String> countries = new ArrayList<String>();
        for (Locale locale : locales) {
            String country = locale.getDisplayCountry();
            // Skips locales with no country part, whose display country is empty, and drops
            // duplicates such as one country reached through two languages.
            if (country.length() > 0 && !countries.contains(country)) {
                countries.add(country);
            }
        }
        // Case-insensitive, so a name starting in lower case is not pushed after every capitalised
        // one.
        Collections.sort(countries, String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < countries.size(); i++) {
            Log.i("country", countries.get(i));
        }
        // Runs last, so prefs is already set when it increments the play count.
        loadInterstitialAd();
    }

    /**
     * Passes this activity to two RadioPlayerService constructors, once as StateListener and once
     * as RadioListener, and keeps neither object. It then creates all four fragments, adds only
     * localFragment, and makes it the current one.
     */
    private void initFragments() {
        new RadioPlayerService((StateListener) this);
        new RadioPlayerService((RadioListener) this);
        localFragment = new LocalFragment();
        topFragment = new TopFragment();
        styleFragment = new StyleFragment();
        scouterFragment = new ScouterFragment();

        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, localFragment)
                .commit();

        currentFragment = localFragment;
    }

    /**
     * Posts the swap with zero delay, so the transaction runs on a later pass of this thread's
     * looper instead of inside the calling listener. The current fragment is hidden rather than
     * removed, so each fragment keeps its state. A fragment not yet added is added the first time
     * and shown on later selections. Selecting the fragment that is already current does nothing.
     */
    private void switchFragment(final Fragment fragment) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentFragment != fragment) {
                    if (!fragment.isAdded()) {
                        getSupportFragmentManager().beginTransaction()
                                .hide(currentFragment)
                                .add(R.id.main_container, fragment)
                                .commit();
                    } else {
                        getSupportFragmentManager().beginTransaction()
                                .hide(currentFragment)
                                .show(fragment)
                                .commit();
                    }

                    // Updated only when the runnable runs, so two calls made before it runs both
                    // compare against the old current fragment.
                    currentFragment = fragment;
                }
            }
        }, 0);
    }

    /**
     * Checks the item and maps its id to a fragment: action_favorites maps to scouterFragment, and
     * any unknown id falls back to localFragment.
     */
    protected void selectMenuItem(MenuItem menuItem) {
        menuItem.setChecked(true);

        switch (menuItem.getItemId()) {
            case R.id.action_local:
                switchFragment(localFragment);
                break;
            case R.id.action_trending:
                switchFragment(topFragment);
                break;
            case R.id.action_style:
                switchFragment(styleFragment);
                break;
            case R.id.action_favorites:
                switchFragment(scouterFragment);
                break;
            default:
                switchFragment(localFragment);
                break;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Brings the drawer indicator in line with the drawer's open state once state restoration
        // has run.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Builds the drawer toggle, which rebuilds the options menu each time the drawer opens or
     * closes, then fills the list and routes its clicks.
     */
    private void setupDrawer() {
        title = getTitle().toString();

        drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View view) {
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                invalidateOptionsMenu();
            }
        };
        drawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerLayout.addDrawerListener(drawerToggle);

        setupDrawerItems();

        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Positions follow the order of the items in setupDrawerItems: 0 local, 1 country,
                // 2 language, 3 settings. Only position 0 stays on this screen, and it also checks
                // the first bottom-nav item so both menus agree.
                switch (position) {
                    case 0:
                        switchFragment(localFragment);
                        mBottomNav.getMenu().getItem(0).setChecked(true);
                        break;
                    case 1:
                        startActivity(new Intent(MainActivity.this, CountryActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(MainActivity.this, LanguageActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                        break;
                }
                // Runs for every position, including one that matches no case.
                mDrawerList.setItemChecked(position, true);
                mDrawerLayout.closeDrawer(mDrawerList);
            }
        });
    }

    private void setupDrawerItems() {
        // This order fixes the positions handled by the click listener in setupDrawer, so
        // reordering means changing both places.
        String[] drawerItems = new String[]{getString(R.string.local_radios_drawer),
                getString(R.string.by_country_drawer),
                getString(R.string.by_language_drawer),
                getString(R.string.settings_drawer)};

        drawerAdapter = new ArrayAdapter<String>(this, R.layout.item_drawer, drawerItems);
        mDrawerList.setAdapter(drawerAdapter);
    }

    @Override
    public void onPlayerStateChanged(int state) {
        applyPlayerState(state);
    }

    /**
     * Records the state in RadioState at once, on the calling thread, then redraws on the UI
     * thread so callbacks from other threads can call it. State 1 shows the bar with a stop icon
     * and pads the bottom of the container by 56dp so the last rows are not hidden under the bar.
     * State 0 hides the bar and removes the padding. Any other value shows the bar with a play
     * icon and no padding.
     */
    void applyPlayerState(final int state) {
        RadioState.getInstance().playerState = state;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (state == 1) {
                    mPlayerBar.setVisibility(View.VISIBLE);
                    mStopPlaying.setBackgroundResource(R.drawable.ic_stop);
                    mMainContainer.setPadding(0, 0, 0, DisplayUtils.dpToPx(56));
                    // With clipping off, content scrolls through the padded strip instead of being
                    // cut off at its edge.
                    mMainContainer.setClipToPadding(false);

                } else if (state == 0) {
                    mPlayerBar.setVisibility(View.GONE);
                    mMainContainer.setPadding(0, 0, 0, DisplayUtils.dpToPx(0));
                    mMainContainer.setClipToPadding(false);
                } else {
                    mPlayerBar.setVisibility(View.VISIBLE);
                    mStopPlaying.setBackgroundResource(R.drawable.ic_play_white_24dp);
                    mMainContainer.setPadding(0, 0, 0, DisplayUtils.dpToPx(0));
                    mMainContainer.setClipToPadding(false);
                }
            }
        });

    }

    @Override
    public void onStationChanged(final String name, String program, final String logoUrl) {
        showStation(name, program, logoUrl);
    }

    /**
     * Posts to the UI thread, so callers on any thread can update the bar's texts and logo.
     */
    void showStation(final String name, final String program, final String logoUrl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mStationName.setText(name);
                mStationProgram.setText(program);
                // The logo is loaded from logoUrl and drawn as a rounded bitmap once decoded.
                Glide.with(getApplicationContext())
                        .load(logoUrl)
                        .asBitmap()
                        .centerCrop()
                        .into(new BitmapImageViewTarget(mStationLogo) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable roundedBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getApplicationContext().getResources(), resource);
                                // Turns the centre-cropped bitmap into a circle before it replaces
                                // the logo image.
                                roundedBitmapDrawable.setCircular(true);
                                mStationLogo.setImageDrawable(roundedBitmapDrawable);
                            }
                        });

            }
        });
    }

    /**
     * Opens the default Realm for the activity's lifetime. On the first launch only, it then sets
     * the hasRun flag in the hasRunBefore preferences file; commit writes synchronously before
     * returning.
     */
    void checkFirstRun() {
        realm = Realm.getDefaultInstance();

        boolean hasRunBefore = getSharedPreferences("hasRunBefore", MODE_PRIVATE).getBoolean("hasRun", false);

        if (!hasRunBefore) {
            SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferences("hasRunBefore", MODE_PRIVATE).edit();

            sharedPreferencesEditor.putBoolean("hasRun", true);
            sharedPreferencesEditor.commit();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when stopped (state 0), since the bar is hidden then; the RadioState status
        // field supplies the program line.
        if (RadioState.getInstance().playerState != 0) {
            showStation(RadioState.getInstance().name, RadioState.getInstance().status, RadioState.getInstance().logoUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Realm instance opened by checkFirstRun in onCreate.
        realm.close();
    }

    @Override
    public void onRadioChanged(Radio radio, int position) {
        // Calls onAttach directly, with the application context, on three of the four fragments;
        // styleFragment is not included.
        scouterFragment.onAttach(getApplicationContext());
        localFragment.onAttach(getApplicationContext());
        topFragment.onAttach(getApplicationContext());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the toolbar menu stays empty even when the
        // drawer callbacks invalidate it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // ON BACK APP SHOW RATING DIALOG
        if (!prefs.isRated()) {
            // Once the app is rated, back finishes at once; otherwise the rating flow below
            // decides what happens.
            handleBackPress();
        } else {
            finish();
        }

    }

    /**
     * With a launch count of at least one and no rating yet, this shows the dialog and leaves the
     * activity open; the dialog's buttons or a rating then finish it. A count below one finishes
     * at once.
     */
    private void handleBackPress() {
        if (prefs.getLaunchCount() >= 1) {
            if (!prefs.isRated()) {
                showRatingDialog();
            }
        } else {
            finish();
        }
    }

    /**
     * Shared with onRatingChanged, which looks up the mauvaise_note view in dialogView and
     * dismisses ratingDialog.
     */
    View dialogView;
    AlertDialog ratingDialog;

    private void showRatingDialog() {
        dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(null);
        RatingBar ratingBar = (RatingBar) dialogView.findViewById(R.id.ratingBar);
        Button dont = (Button) dialogView.findViewById(R.id.dontshowagain);
        dont.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This button marks the app rated and dismisses the dialog without finishing, so
                // the next back press finishes directly.
                prefs.markRated();
                ratingDialog.dismiss();
            }
        });
        Button later = (Button) dialogView.findViewById(R.id.later);
        later.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This button finishes without marking the app rated, so the dialog comes back on
                // the next back press.
                ratingDialog.dismiss();
                finish();
            }
        });
        ratingBar.setOnRatingBarChangeListener(this);
        builder.setView(dialogView);
        // Assigned before show, so the button listeners above, which can only fire after show, see
        // it set.
        ratingDialog = builder.create();
        ratingDialog.show();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A rating below 4, e.g. 3.5, shows the mauvaise_note view and closes everything after
        // three seconds. A rating of 4 or more, e.g. 4.0, opens the app's store page at once.
        if (rating < 4) {
            dialogView.findViewById(R.id.mauvaise_note).setVisibility(View.VISIBLE);
            final Handler handler = new Handler();
            // postAtTime measures against the uptime clock, so its target is uptime plus 3000 ms,
            // the same moment as the postDelayed below.
            handler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    prefs.markRated();
                    ratingDialog.dismiss();
                    finish();
                }
            }, SystemClock.uptimeMillis() + 3 * 1000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    prefs.markRated();
                    ratingDialog.dismiss();
                    finish();
                }
            }, 3 * 1000);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ig.radioscout")));
            // Marks the app rated before finishing, so the dialog does not come back.
            prefs.markRated();
            finish();
            ratingDialog.dismiss();
        }
    }


    /**
     * Increments the radio play count once per onCreate, then requests an interstitial; the
     * listener is attached straight after loadAd.
     */
    void loadInterstitialAd() {
        prefs.incrementRadioPlayCount();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            /** Set when onAdLoaded stopped playback for the ad, the only case onAdClosed resumes. */
            boolean stoppedForAd;

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                // Resumes playback when the ad is closed, but only if onAdLoaded stopped it and it
                // is still stopped; errors from the controller are swallowed.
                if (stoppedForAd && RadioState.getInstance().playerState == 0) {
                    try {
                        playerController.setPlaybackState(1);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onAdLoaded() {
                // Pauses only when playing (state 1), so a station that was already stopped is not
                // resumed later; the ad is then shown as soon as it is ready.
                if (RadioState.getInstance().playerState == 1) {
                    playerController.setPlaybackState(0);
                    stoppedForAd = true;
                }
                interstitialAd.show();
            }

        });
    }

}
