/*
 * Shows the radio stations of one style in a searchable list. The "style" extra titles the toolbar
 * and is passed to loadRadios. loadRadios removes the spaces from the style before calling
 * getRadiosByStyle with the arguments "votes" and "true". A successful response's list replaces radios
 * inside a new RadioListAdapter. The retry button repeats the load, and SearchView text goes
 * through onQueryTextChange to that adapter's filter.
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
 * Doubles as the SearchView listener and PlaybackListener; both act on the adapter field.
 */
public class RadioStyleActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, PlaybackListener {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Null until the first successful response; onQueryTextChange checks for this.
     */
    RadioListAdapter adapter;

    Bundle extras;
    String styleName;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.internet_check_layout)
    LinearLayout mInternetCheck;

    @BindView(R.id.retry)
    Button mRetryButton;
    /**
     * Each successful response replaces this list rather than adding to it.
     */
    List<Radio> radios=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_style);
        // Placed after setContentView because the bound views must already exist.
        ButterKnife.bind(this);
        extras=getIntent().getExtras();
        // The original style name, spaces included, is kept for the toolbar title and the retry
        // click.
        styleName=extras.getString("style");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(styleName);

        recyclerView=(RecyclerView) findViewById(R.id.local_radio_recycler);
        recyclerView.setHasFixedSize(true);
        layoutManager=new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // First request; the retry click repeats it with the same name.
        loadRadios(styleName);


        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRadios(styleName);
            }
        });
    }

    void loadRadios(String style)
    {
        // Each attempt starts with progress visible and the offline panel hidden, so a retry
        // clears the previous offline state.
        mProgressBar.setVisibility(View.VISIBLE);
        mInternetCheck.setVisibility(View.GONE);

        // Without a network the request is skipped and the offline panel is shown.
        if (DisplayUtils.isNetworkAvailable(getApplicationContext())) {

            // All spaces are removed from the style only for the request, e.g. "Classic Rock" is
            // sent as "ClassicRock"; the title keeps the space.
            ApiClient.getClient(getApplicationContext()).create(RadioApi.class).getRadiosByStyle(style.replace(" ",""), "votes", "true")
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
                            // A fresh adapter wraps each new list, so onQueryTextChange filters the current data.
                            adapter = new RadioListAdapter(RadioStyleActivity.this, radios);
                            recyclerView.setAdapter(adapter);
                            mProgressBar.setVisibility(View.GONE);
                            mInternetCheck.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Call<List<Radio>> call, Throwable t) {
                            // A long toast shows the error text; the spinner is hidden and the
                            // panel with the retry button is shown.
                            Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                            mProgressBar.setVisibility(View.GONE);
                            mInternetCheck.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Offline: the spinner is hidden and the panel with the retry button is shown.
            mProgressBar.setVisibility(View.GONE);
            mInternetCheck.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes the activity, and the item is still handed to super.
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
        // This activity becomes the listener, so query changes reach onQueryTextChange.
        searchView.setOnQueryTextListener(this);


        return true;
    }

    @Override
    public void onRadioChanged(Radio radio, int index) {
        // The radio and index are ignored; notifyDataSetChanged() is called on the current adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returns false and does not use the text.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Does nothing before a response has created an adapter, then returns true.
        if (adapter != null) {
            adapter.getFilter().filter(newText);
        }
        return true;
    }
}
