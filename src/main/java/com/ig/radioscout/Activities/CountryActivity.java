/*
 * Shows a searchable list of countries. onCreate sets up the toolbar and a linear RecyclerView,
 * then starts CountryLoadTask. That task copies the static Country.countries array into the
 * countries field off the main thread, then wraps that list in a CountryAdapter back on the main
 * thread and attaches it. The options menu hooks its search view to this activity, and onQueryTextChange passes
 * each text to the adapter's filter; text typed before the task has finished and created the
 * adapter has no effect.
 */
package com.ig.radioscout.Activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.ig.radioscout.R;
import com.ig.radioscout.Models.Country;
import com.ig.radioscout.adapters.CountryAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountryActivity extends AppCompatActivity implements SearchView.OnQueryTextListener{
	RecyclerView countryRecycler;
	RecyclerView.LayoutManager layoutManager;
	CountryAdapter adapter;
	/**
	 * Created in the constructor so the task always has a list to add to; it is filled once by
	 * CountryLoadTask and then handed to the adapter.
	 */
	List<Country> countries;

	public CountryActivity() {
		countries = new ArrayList<>();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_country_list);

		Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.country_list);
		countryRecycler=(RecyclerView)findViewById(R.id.local_radio_recycler);
		countryRecycler.setHasFixedSize(true);

		layoutManager=new LinearLayoutManager(getApplicationContext());
		countryRecycler.setLayoutManager(layoutManager);
		new CountryLoadTask().execute();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The toolbar's home item closes this screen, and the call still falls through to
				// the superclass result.
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_home, menu);
		SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
		searchView.setOnQueryTextListener(this);
		return true;
	}
	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// The adapter does the filtering once CountryLoadTask has created it; returning true
		// reports the text as handled here either way.
		if (adapter != null) {
			adapter.getFilter().filter(newText);
		}
		return true;
	}
	public class CountryLoadTask extends AsyncTask<Void, Void, Void>{
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			for(int i=0;i<Country.countries.length;i++){
				countries.add(Country.countries[i]);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void s) {
			super.onPostExecute(s);
			adapter =new CountryAdapter(getApplicationContext(), countries);
			countryRecycler.setAdapter(adapter);
		}
	}
}
