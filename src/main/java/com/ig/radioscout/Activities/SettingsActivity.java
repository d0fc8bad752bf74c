/*
 * Settings screen with four features. A vibration switch is kept in step with PreferencesManager.
 * A confirmation dialog acts on all Radio records in a Realm instance opened in onCreate. Rows
 * open the store page, a feedback email and sharing. The public one-View methods open the Facebook
 * page, the privacy screen or a share chooser. The realm field and the radioResults field are
 * shared between onCreate and the dialog's callback.
 */
package com.ig.radioscout.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.R;
import com.ig.radioscout.Utils.PreferencesManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class SettingsActivity extends AppCompatActivity {

    @BindView(R.id.vibration_layout)
    RelativeLayout mVibrationLayout;
    @BindView(R.id.favorites_reset_layout)
    LinearLayout mFavoritesResetLayout;
    @BindView(R.id.vibration_onoff)
    SwitchCompat mVibrationSwitch;
    @BindView(R.id.share_app)
    TextView mShareApp;
    @BindView(R.id.rate_app)
    TextView mRateApp;
    @BindView(R.id.feedback)
    TextView mFeedBack;
    @BindView(R.id.policies)
    TextView mPolicies;
    @BindView(R.id.facebook)
    TextView mFacebookLike;

    final CharSequence[] durationLabels = {"10 secondes", "15 secondes", "20 secondes"};
    PreferencesManager prefs;
    Realm realm;
    /**
     * This holds the query result from the most recent "yes" in the reset dialog.
     */
    RealmResults<Radio> radioResults;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Settings");
        prefs = new PreferencesManager(getApplicationContext());
        realm = Realm.getDefaultInstance();
        // The switch starts from the stored preference.
        mVibrationSwitch.setChecked(prefs.isVibration());

        mVibrationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click flips the stored value rather than reading the switch, so the
                // preference decides. Stored true turns the switch off and saves false; stored
                // false does the reverse.
                if (prefs.isVibration()) {
                    mVibrationSwitch.setChecked(false);
                    prefs.setVibration(false);
                } else {
                    mVibrationSwitch.setChecked(true);
                    prefs.setVibration(true);

                }
            }
        });


        mFavoritesResetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetFavorites();
            }
        });


        mRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ig.radioscout")));

            }
        });


        mFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The fixed recipient and subject prefill the email. The body starts empty, and
                // the message/rfc822 type steers the chooser toward email apps.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "RadioScout Feedback");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                intent.setType("message/rfc822");
                startActivity(Intent.createChooser(intent, "Choose an Email client :"));

            }
        });

    }


    /**
     * The home (up) item finishes the screen. Every item, home included, is still passed to super,
     * and super's result is returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Realm instance opened in onCreate.
        realm.close();
    }


    /**
     * Builds a yes/no dialog. "Yes" queries every Radio record sorted by name ascending and calls
     * load() on the result. When isLoaded() returns true, it calls realm.beginTransaction(), radioResults.deleteAllFromRealm() and realm.commitTransaction()
     * in that order. "No" finishes the whole Settings screen, not just the dialog.
     */
    public void resetFavorites() {

        AlertDialog.Builder popup = new AlertDialog.Builder(this);
        popup.setTitle(R.string.reset_db_popup)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        radioResults = realm.where(Radio.class).findAllSorted("name", Sort.ASCENDING);
                        radioResults.load();

                        if (radioResults.isLoaded()) {

                            realm.beginTransaction();

                            radioResults.deleteAllFromRealm();
                            realm.commitTransaction();

                        }
                    }

                })

                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();

                    }
                });
        popup.create().show();
    }

    public void GoTofacebook(final View v) {
        try {
            // getPackageInfo throws when the Facebook app is not installed, which sends control to
            // the web page fallback below.
            getPackageManager().getPackageInfo("com.facebook.katana", 0);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            // Any exception in the try block, whether from the package check or from
            // startActivity, ends up opening the page in a browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExamplePage-000000000000000/")));
        }
    }

    public void ShowPrivacy(final View v) {
        // The privacy screen is started with the application context, not this activity.
        startActivity(new Intent(getApplicationContext(), PrivacyActivity.class));
    }

    /**
     * Shares plain text with a store link through a chooser; any exception while building or
     * starting it is ignored.
     */
    public void ShareApp(final View v) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "RadioScout");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Let me recommend you this application\n" + "https://play.google.com/store/apps/details?id=com.ig.radioscout \n\n");
            startActivity(Intent.createChooser(sendIntent, "Choose One"));
        } catch (Exception e) {
        }
    }
}
