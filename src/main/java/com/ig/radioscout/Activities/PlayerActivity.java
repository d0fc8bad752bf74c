package com.ig.radioscout.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ig.radioscout.Interfaces.PlaybackListener;
import com.ig.radioscout.R;

/**
 * Player screen for the station being played: shows its name and logo from the "radioName" and
 * "thumb" extras; "id" names the station.
 */
public class PlayerActivity extends AppCompatActivity {
    /**
     * Static, like MainActivity's controller: set by the one-argument constructor and shared by
     * every instance.
     */
    public static PlaybackListener playbackListener;

    String radioId;
    String thumb;
    String radioName;

    TextView mRadioName;
    ImageView mRadioThumb;

    public PlayerActivity() {
    }

    public PlayerActivity(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        Bundle extras = getIntent().getExtras();
        radioId = extras.getString("id");
        thumb = extras.getString("thumb");
        radioName = extras.getString("radioName");

        mRadioName = (TextView) findViewById(R.id.radio_name_label);
        mRadioThumb = (ImageView) findViewById(R.id.radio_thumb);
        mRadioName.setText(radioName);
        Glide.with(getApplicationContext())
                .load(thumb)
                .asBitmap()
                .centerCrop()
                .into(mRadioThumb);
    }
}
