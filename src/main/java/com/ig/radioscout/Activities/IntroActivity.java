/*
 * Plays a looping background video behind a five-page swipe pager, where the current page picks
 * the title and description shown over it, and offers a button that leaves the intro for
 * MainActivity. PreferencesManager's first-start flag gates the screen: when it is already false,
 * onCreate starts MainActivity and finishes, and the button is what sets it to false. The video's
 * playback position survives recreation in videoPosition: onSaveInstanceState stores it under
 * "position", onCreate reads it back, and onResume seeks to it before playing.
 */
package com.ig.radioscout.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.ig.radioscout.R;
import com.ig.radioscout.Utils.PreferencesManager;
import com.ig.radioscout.adapters.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity {
	VideoView videoView;
	TextView descriptionView;
	TextView titleView;
	Button accessButton;
	TextView appNameView;
	int videoPosition;
	PreferencesManager settings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The position is read here because onResume, which runs after onCreate, seeks to it. On a
		// fresh start the field stays 0 and playback begins at the start.
		if(savedInstanceState !=null){
			videoPosition=savedInstanceState.getInt("position");
		}

		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.activity_intro);
		settings = new PreferencesManager(getApplicationContext());
		if(!settings.isFirstStart()){
			startActivity(new Intent(this, MainActivity.class));
			finish();
		}
		setupViews();
	}

	private void setupViews() {
		// Both arrays hold five entries, one per page made by createPages, and are indexed by page
		// position. For example, moving to page 2 shows top_100 with intro_text3.
		final String[] titleStrings={getString(R.string.app_name),getString(R.string.home),getString(R.string.top_100),getString(R.string.style),getString(R.string.scouter)};
		final String[] descriptionStrings={getString(R.string.intro_text1),getString(R.string.intro_text2),getString(R.string.intro_text3),getString(R.string.intro_text4),getString(R.string.intro_text5)};
		videoView = (VideoView) findViewById(R.id.video_view);
		videoView.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.intro_video);
		videoView.start();
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Makes the video repeat once the player is ready.
				mp.setLooping(true);
			}
		});

		ViewPagerAdapter pagerAdapter = new ViewPagerAdapter();
		ViewPager pager = (ViewPager) findViewById(R.id.viewPager);
		appNameView = (TextView) findViewById(R.id.app_name);
		titleView = (TextView) findViewById(R.id.title);
		descriptionView = (TextView) findViewById(R.id.description);

		titleView.setText(titleStrings[0]);
		descriptionView.setLines(3);
		descriptionView.setText(descriptionStrings[0]);
		Typeface fLogo = Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/SignPainter.ttc");
		appNameView.setTypeface(fLogo);
		accessButton=(Button)findViewById(R.id.access_button);
		accessButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the flag here is what makes later launches go straight to MainActivity.
				settings.setFirstStart(false);
				startActivity(new Intent(IntroActivity.this,MainActivity.class));
				finish();
			}
		});

		pagerAdapter.setPages(createPages());
		pager.setAdapter(pagerAdapter);
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				titleView.setText(titleStrings[position]);
				descriptionView.setText(descriptionStrings[position]);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	private List<View> createPages() {
		List<View> pages = new ArrayList<>();
		// The pages are empty views and the visible text comes from the page listener, so this
		// count must match the string arrays' length of five.
		for (int i = 0; i < 5; i++) {
			final View page = createPage();
			pages.add(page);
		}
		return pages;
	}

	private View createPage() {
		return new View(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		videoView.pause();
	}
	@Override
	public void onResume() {
		super.onResume();
		videoView.seekTo(videoPosition);
		videoView.start();
	}
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		videoPosition=videoView.getCurrentPosition();
		videoView.pause();
		savedInstanceState.putInt("position",videoPosition);
	}
	public void ShowPrivacy(View view) {
		startActivity(new Intent(this, PrivacyActivity.class));
	}
}
