/*
 * Shows the radio stations of one country in a searchable list. onCreate reads the country name
 * from the intent extras, puts it in the toolbar and calls loadRadios. loadRadios checks
 * connectivity, then enqueues getRadiosByCountry with the arguments "votes" and "true"; a
 * successful answer replaces radios and installs a new RadioAdapter. The retry button repeats the same
 * load, and text from the menu's SearchView reaches the adapter's filter through onQueryTextChange. Until the
 * first successful response has arrived, search text has no effect.
 */
package com.ig.radioscout.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.R;
import com.ig.radioscout.Utils.DisplayUtils;
import com.ig.radioscout.adapters.RadioAdapter;
import com.ig.radioscout.Interfaces.PlaybackListener;
import com.ig.radioscout.network.ApiClient;
import com.ig.radioscout.network.RadioApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own SearchView listener and PlaybackListener, so search text and radio clicks both
 * act on the adapter held in the adapter field.
 */
public class RadioCountryActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, PlaybackListener {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Stays null until the first successful response, which is why onQueryTextChange checks it before filtering.
     */
    RadioAdapter adapter;

    Bundle extras;
    String countryName;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.internet_check_layout)
    LinearLayout mInternetCheck;

    @BindView(R.id.retry)
    Button mRetryButton;
    /**
     * Starts empty and is replaced, not appended to, by every successful response.
     */
    List<Radio> radios=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_style);
        // Must run after setContentView so the annotated views exist; loadRadios and the retry
        // listener below use them.
        ButterKnife.bind(this);
        extras=getIntent().getExtras();
        // Kept in a field so the retry click can reload the same country without reading the
        // intent again.
        countryName=extras.getString("countryName");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(countryName);

        recyclerView=(RecyclerView) findViewById(R.id.local_radio_recycler);
        recyclerView.setHasFixedSize(true);
        layoutManager=new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // First load; later loads come only from the retry button.
        loadRadios(countryName);

        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRadios(countryName);
            }
        });
    }

    void loadRadios(String country)
    {
        // Every load starts in the same state: progress shown, offline panel hidden. A retry
        // therefore clears the panel left by an earlier failed check.
        mProgressBar.setVisibility(View.VISIBLE);
        mInternetCheck.setVisibility(View.GONE);

        // With no network the request is never made and the else branch shows the offline panel
        // instead.
        if (DisplayUtils.isNetworkAvailable(getApplicationContext())) {

            ApiClient.getClient(getApplicationContext()).create(RadioApi.class).getRadiosByCountry(country,"votes","true")
                    .enqueue(new Callback<List<Radio>>() {

                        @Override
                        public void onResponse(Call<List<Radio>> call, Response<List<Radio>> response) {
                            // An error status carries no list: show the retry panel as for a
                            // failed request.
                            if (!response.isSuccessful()) {
                                mProgressBar.setVisibility(View.GONE);
                                mInternetCheck.setVisibility(View.VISIBLE);
                                return;
                            }

                            radios = response.body();
                            // A new adapter is built for every response instead of updating the
                            // old one, so onQueryTextChange always filters the latest list.
                            adapter = new RadioAdapter(RadioCountryActivity.this, radios);
                            recyclerView.setAdapter(adapter);
                            mProgressBar.setVisibility(View.GONE);
                            mInternetCheck.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Call<List<Radio>> call, Throwable t) {
                            // The error text is shown, and the progress bar gives way to the
                            // panel whose retry button calls loadRadios again.
                            Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                            mProgressBar.setVisibility(View.GONE);
                            mInternetCheck.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Offline state: progress hidden and the panel holding the retry button shown, so the
            // user can ask for loadRadios again.
            mProgressBar.setVisibility(View.GONE);
            mInternetCheck.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home item finishes the activity, but the item is still passed to super
                // afterwards.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Registers this activity, so each change of the query text ends up in onQueryTextChange.
        searchView.setOnQueryTextListener(this);


        return true;
    }

    @Override
    public void onRadioChanged(Radio radio, int index) {
        // Ignores the clicked radio and index and calls notifyDataSetChanged() on whatever adapter is current.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returns false and does nothing with the text.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Skips filtering while no response has yet created an adapter, then returns true either
        // way.
        if (adapter != null) {
            adapter.getFilter().filter(newText);
        }
        return true;
    }
}
