/*
 * Screen that shows the privacy text by inflating the activity_privacy layout; it reads no intent
 * extras and keeps no state.
 */
package com.ig.radioscout.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ig.radioscout.R;

/**
 * Shows the privacy text.
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
