/*
 * Music-recognition screen with two tabs: the recorder layout and a history list of every stored
 * Music. onCreateView builds the history list, creates the model directory on external storage,
 * fills a recognizer config and creates the recognizer, and records whether setup succeeded in
 * isInitialized. startRecognition runs only after the audio permission is granted and refuses to
 * start while isRecognizing is set. onResult parses a JSON result with Gson. On status code 0 with a song
 * it takes the title, artist and service ids, saves the music to Realm and opens ScouterActivity with
 * them, and in every case it resets the progress ring. onDestroyView closes the Realm instance, and
 * onDestroy releases the recognizer and clears the flags.
 */
package com.ig.radioscout.Fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acrcloud.rec.sdk.ACRCloudClient;
import com.acrcloud.rec.sdk.ACRCloudConfig;
import com.acrcloud.rec.sdk.IACRCloudListener;
import com.google.gson.Gson;
import com.ig.radioscout.Activities.ScouterActivity;
import com.ig.radioscout.Models.ACR.ExternalMetadata;
import com.ig.radioscout.Models.ACR.Music;
import com.ig.radioscout.Models.ACR.Scout;
import com.ig.radioscout.MyApplication;
import com.ig.radioscout.R;
import com.ig.radioscout.Utils.CircularProgress.DashedCircularProgress;
import com.ig.radioscout.adapters.ScouterHistoryAdapter;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ScouterFragment extends Fragment implements IACRCloudListener {
    RecyclerView.LayoutManager layoutManager;
    Realm realm;
    RealmResults<Music> historyResults;
    ScouterHistoryAdapter historyAdapter;
    @BindView(R.id.rec) ImageButton mRec;
    @BindView(R.id.rec_status) TextView mRecStatus;
    @BindView(R.id.simple)
    DashedCircularProgress dashedCircularProgress;
    @BindView(R.id.scouting_segmented_group)
    SegmentedGroup mScoutingSegmentedGroup;
    @BindView(R.id.scouting_history_recycler)
    RecyclerView mScoutingRecyclerView;
    @BindView(R.id.scouter_layout)
    RelativeLayout mScouterLayout;

    /**
     * Kept between results: startRecognition clears the three id fields, but title and artist
     * change only when a result contains a music entry.
     */
    String artistName = "";
    String songTitle = "";
    String youtubeId = "";
    String deezerId = "";
    String spotifyId = "";

    private ACRCloudClient recognizer;
    private ACRCloudConfig recognizerConfig;
    private TextView resultText;
    private TextView timeText;
    /**
     * Set on start and cleared by onResult or a failed start, so a second startRecognition during a
     * recognition does nothing.
     */
    private boolean isRecognizing = false;
    /**
     * Gates startRecognition; set from the recognizer's setup result and cleared again in onDestroy.
     */
    private boolean isInitialized = false;
    private String modelPath = "";
    private long lastUpdateTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_scouter, container, false);
        ButterKnife.bind(this, root);

        layoutManager = new LinearLayoutManager(getActivity());
        mScoutingRecyclerView.setLayoutManager(layoutManager);
        realm = Realm.getDefaultInstance();
        mScoutingSegmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId){
                    case R.id.scouter:
                        // Display the scouter when the tab it's active
                        mScoutingRecyclerView.setVisibility(View.GONE);
                        mScouterLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.scouting_history:
                        mScoutingRecyclerView.setVisibility(View.VISIBLE);
                        mScouterLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Load the scouting history from realm
        historyResults = realm.where(Music.class).findAllAsync().sort("title");

        // Put the history in the adapter
        historyAdapter = new ScouterHistoryAdapter(MyApplication.getAppContext(), getActivity(), historyResults);
        // Display adapter
        mScoutingRecyclerView.setAdapter(historyAdapter);

        // These two text views are found directly instead of through the binding class.
        resultText = (TextView) root.findViewById(R.id.result);
        timeText = (TextView) root.findViewById(R.id.time);
        // Passed to the config as dbPath; mkdirs creates any missing parent folders on the first run.
        modelPath = Environment.getExternalStorageDirectory().toString() + "/Radioscout/model";
        File modelDir = new File(modelPath);
        if (!modelDir.exists()) {
            modelDir.mkdirs();
        }

        // The config is filled before the recognizer is created, with this fragment in acrcloudListener.
        // isInitialized holds the boolean returned by recognizer.initWithConfig(config), and startPreRecord(3000) is called
        // only when that is true.
        recognizerConfig = new ACRCloudConfig();
        recognizerConfig.acrcloudListener = this;
        recognizerConfig.context = getActivity();
        // Access to acrcloud for the identification
        recognizerConfig.host = "identify-eu-west-1.acrcloud.com";
        recognizerConfig.dbPath = modelPath;
        recognizerConfig.accessKey = "YOUR_ACR_ACCESS_KEY";
        recognizerConfig.accessSecret = "YOUR_ACR_ACCESS_SECRET";
        recognizerConfig.protocol = ACRCloudConfig.ACRCloudNetworkProtocol.PROTOCOL_HTTP;
        recognizerConfig.reqMode = ACRCloudConfig.ACRCloudRecMode.REC_MODE_REMOTE;
        recognizer = new ACRCloudClient();
        isInitialized = recognizer.initWithConfig(recognizerConfig);
        if (isInitialized){
            recognizer.startPreRecord( 3000);
        }

        // Start the animation of the rec button
        mRec.startAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.heart_pulse));
        // The button only opens the notice dialog; in this class, recognition is started only from
        // the permission result.
        mRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUpdateDialog();
            }
        });
        return root;
    }

    @Override
    public void onResult(String result) {
        // After onDestroy has set recognizer to null, this step is skipped and only the parsing below
        // runs.
        if (recognizer != null){
            // Stop the recognition after getting the result
            recognizer.cancel();
            isRecognizing = false;
        }

        try {
            Music music = null;

            // Building a JSONObject first makes malformed text throw JSONException, which the
            // catch below handles before Gson runs.
            JSONObject jsonObject = new JSONObject(result);
            Scout scout = new Gson().fromJson(result, Scout.class);

            // A non-zero status code, or a result with no song, only shows the retry toast;
            // nothing is saved or launched.
            if (scout.getStatus().getCode() == 0 && scout.getMetadata().getMusic() != null) {
                if (scout.getMetadata().getMusic() != null) {
                    // Uses only the entry that get(0) returns from the music list and from its
                    // artists.
                    music = scout.getMetadata().getMusic().get(0);
                    songTitle = music.getTitle();
                    artistName = music.getArtists().get(0).getName();
                    // Get music details.
                    if (music.getExternalMetadata() != null) {
                        ExternalMetadata externalMetadata = music.getExternalMetadata();
                        // Each service id is taken only when its block is present, so a missing
                        // block leaves the id cleared by startRecognition.
                        if (externalMetadata.getYoutube() != null) {
                            youtubeId = externalMetadata.getYoutube().getVideoId();
                        }
                        if (externalMetadata.getDeezer() != null) {
                            deezerId = externalMetadata.getDeezer().getAlbum().getId();
                        }
                        if (externalMetadata.getSpotify() != null) {
                            spotifyId = externalMetadata.getSpotify().getTrack().getId();
                        }
                    }
                }

                // Launch now the different services
                Intent intent = new Intent(getActivity(), ScouterActivity.class);
                // Save music to realm
                realm.beginTransaction();
                realm.copyToRealm( music);
                realm.commitTransaction();

                // Adding extra data to intent
                intent.putExtra("title", songTitle);
                intent.putExtra("artistName", artistName);
                intent.putExtra("youtube", youtubeId);
                intent.putExtra("deezer", deezerId);
                intent.putExtra("spotify", spotifyId);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
            } else {
                Toast.makeText(getActivity(), "Can't recognize the song name, try again !", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Outside the try, so the ring is reset after a match, a non-zero code or a parse error
        // alike.
        dashedCircularProgress.resetValue();
        updateProgress(0);
    }

    @Override
    public void onVolumeChanged(double volume) {
    }

    public void startRecognition() {
        // Initialize data before starting the recognition
        youtubeId = "";
        deezerId = "";
        spotifyId = "";

        if (!isInitialized) {
            Toast.makeText(getActivity(), "init error", Toast.LENGTH_SHORT).show();
            return;
        }

        // The value 100, the ring's max, fills the ring in its active colours before the start. If there is no
        // recognizer or recognizer.startRecognize() returns false, the flag is cleared again and the error text
        // is shown.
        if (!isRecognizing) {
            updateProgress(100);
            isRecognizing = true;
            resultText.setText("");
            if (recognizer == null || !recognizer.startRecognize()) {
                isRecognizing = false;
                resultText.setText("start error!");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 123 is handled; recognition starts only when the first result is a grant.
        switch (requestCode) {
            case 123: // Audio permission request code
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) { // No audio permission
                    Toast.makeText(getActivity(), "Application will not have audio on record", Toast.LENGTH_SHORT).show();
                } else { // start recognition
                    startRecognition();
                }
                break;
        }
    }
    /**
     * Any non-zero value, such as 100, selects the first colour pair and 0 selects the second. A
     * NullPointerException from the colour setters is caught and ignored, so it does not escape.
     */
    private void updateProgress(int progress) {
        dashedCircularProgress.setValue(progress);
        try{
            if (progress != 0){
                dashedCircularProgress.setExternalColor(0xFFFFE23B);
                dashedCircularProgress.setProgressColor(0xFFCBFEB4);
            } else {
                dashedCircularProgress.setExternalColor(0x1AFFFFFF);
                dashedCircularProgress.setProgressColor(0x6EFFFFFF);
            }
        } catch (NullPointerException e){

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release, recognizer is set to null and isInitialized to false, so a later
        // startRecognition shows the init error and onResult skips the stop call.
        recognizer.release();
        isInitialized = false;
        recognizer = null;
    }

    public void showUpdateDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("This feature is under update");
        // The Ok listener has an empty body, so tapping it has no effect beyond the dialog's own
        // handling.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

            }
        });

        builder.create().show();

    }
}
