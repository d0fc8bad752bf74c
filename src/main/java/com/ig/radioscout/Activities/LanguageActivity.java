/*
 * Lists the languages from the static Language.languages array and opens RadioLanguageActivity for
 * the one tapped. As with countries, LanguageLoadTask copies the array into the languages field in
 * the background. On completion it builds a LanguageAdapter over that same list, so a tapped
 * adapter position indexes straight into languages. The touch listener is registered right after
 * the task starts, but taps only land on rows once the adapter is attached.
 */
package com.ig.radioscout.Activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.ig.radioscout.R;
import com.ig.radioscout.Models.Language;
import com.ig.radioscout.Utils.RadioState;
import com.ig.radioscout.Utils.RecyclerTouchListener;
import com.ig.radioscout.adapters.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends AppCompatActivity{
	RecyclerView languageRecycler;
	RecyclerView.LayoutManager layoutManager;
	LanguageAdapter adapter;
	/**
	 * Only LanguageLoadTask appends to this list, and its order is the adapter's row order.
	 */
	List<Language> languages;

	public LanguageActivity() {
		languages = new ArrayList<>();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language);

		Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.languages_list);
		languageRecycler=(RecyclerView)findViewById(R.id.language_recycler);
		languageRecycler.setHasFixedSize(true);

		layoutManager=new LinearLayoutManager(getApplicationContext());
		languageRecycler.setLayoutManager(layoutManager);
		new LanguageLoadTask().execute();
		languageRecycler.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), languageRecycler, new RecyclerTouchListener.ClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Before opening RadioLanguageActivity, the tapped language's name goes both into
				// the shared RadioState instance's listName field and into the "language" extra.
				RadioState.getInstance().listName = languages.get(position).getName();
				Intent intent = new Intent(LanguageActivity.this, RadioLanguageActivity.class);
				intent.putExtra("language", languages.get(position).getName());
				startActivity(intent);
			}

			@Override
			public void onItemLongClick(View view, int position) {
			}
		}));

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The toolbar's home item finishes this screen.
			case android.R.id.home:
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}


	public class LanguageLoadTask extends AsyncTask<Void, Void, Void>{
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			for(int i=0;i<Language.languages.length;i++){
				languages.add(Language.languages[i]);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void s) {
			super.onPostExecute(s);
			adapter =new LanguageAdapter(getApplicationContext(),languages);
			languageRecycler.setAdapter(adapter);
		}
	}
}
