/*
 * Shows the radio stations for one language in a searchable list. The language name comes from the
 * "language" extra, titles the toolbar and is passed to loadRadios. loadRadios enqueues
 * getRadiosByLanguage with the arguments "votes" and "true" when the network is available. Each
 * successful response swaps in a fresh RadioListAdapter over the new list. The retry button reloads the same
 * language, and SearchView text is routed to that adapter's filter through onQueryTextChange.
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
import com.ig.radioscout.adapters.RadioListAdapter;
import com.ig.radioscout.Interfaces.PlaybackListener;
import com.ig.radioscout.network.ApiClient;
import com.ig.radioscout.network.RadioApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for both the search box and radio clicks, and both go through the adapter
 * field.
 */
public class RadioLanguageActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, PlaybackListener {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Null until a successful response arrives; onQueryTextChange guards against that, while onRadioChanged does not check it.
     */
    RadioListAdapter adapter;

    Bundle extras;
    String languageName;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.internet_check_layout)
    LinearLayout mInternetCheck;

    @BindView(R.id.retry)
    Button mRetryButton;
    /**
     * Replaced wholesale by each successful response, so it only ever holds the latest result.
     */
    List<Radio> radios=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_style);
        // Binding needs the layout already inflated, so it follows setContentView.
        ButterKnife.bind(this);
        extras=getIntent().getExtras();
        // The name is stored so the retry listener can reuse it.
        languageName=extras.getString("language");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(languageName);

        recyclerView=(RecyclerView) findViewById(R.id.local_radio_recycler);
        recyclerView.setHasFixedSize(true);
        layoutManager=new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // Initial request; the retry button is the only other caller.
        loadRadios(languageName);


        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRadios(languageName);
            }
        });
    }

    void loadRadios(String language)
    {
        // Resets the screen to loading so a retry hides the offline panel from the previous
        // attempt.
        mProgressBar.setVisibility(View.VISIBLE);
        mInternetCheck.setVisibility(View.GONE);

        // The request is only enqueued when the connectivity check passes; otherwise the offline
        // panel is shown.
        if (DisplayUtils.isNetworkAvailable(getApplicationContext())) {

            ApiClient.getClient(getApplicationContext()).create(RadioApi.class).getRadiosByLanguage( language,"votes","true")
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
                            // The list is re-wrapped in a new adapter and set on the RecyclerView,
                            // so filtering applies to the newest data.
                            adapter = new RadioListAdapter(RadioLanguageActivity.this, radios);
                            recyclerView.setAdapter(adapter);
                            mProgressBar.setVisibility(View.GONE);
                            mInternetCheck.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Call<List<Radio>> call, Throwable t) {
                            // Failures produce a long toast with the throwable's text, then stop
                            // the spinner and show the panel whose retry button calls loadRadios.
                            Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                            mProgressBar.setVisibility(View.GONE);
                            mInternetCheck.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // No network: stop the spinner and show the panel whose retry button calls loadRadios
            // again.
            mProgressBar.setVisibility(View.GONE);
            mInternetCheck.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes the activity, and super still receives the item.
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
        // This activity receives query changes, which onQueryTextChange forwards to the adapter.
        searchView.setOnQueryTextListener(this);


        return true;
    }

    @Override
    public void onRadioChanged(Radio radio, int index) {
        // The clicked radio and index are not used; only notifyDataSetChanged() is called on the current adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returns false without using the text.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // No filtering happens before the first response has created an adapter; true is returned
        // in both cases.
        if (adapter != null) {
            adapter.getFilter().filter(newText);
        }
        return true;
    }
}
