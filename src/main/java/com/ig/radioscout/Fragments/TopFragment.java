/*
 * Shows the list of top radio stations fetched from the radio API, with a retry button for the
 * offline case and a SearchView that filters the list. onCreateView sets up the list and calls
 * loadTopRadios. Its asynchronous callback replaces radioList with the response body and installs
 * a new LocalRadioAdapter2. Search text reaches that adapter's filter only after the first
 * response has created it.
 */
package com.ig.radioscout.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.R;
import com.ig.radioscout.Utils.DisplayUtils;
import com.ig.radioscout.adapters.LocalRadioAdapter2;
import com.ig.radioscout.Interfaces.PlaybackListener;
import com.ig.radioscout.network.ApiClient;
import com.ig.radioscout.network.RadioApi;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Fragment containing the list of top radios
 */

public class TopFragment extends Fragment implements SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {
    /**
     * Found with findViewById in onCreateView rather than bound, using the same id as the local
     * list.
     */
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    LocalRadioAdapter2 adapter;
    Realm realm;
    @BindView(R.id.internet_check_layout)
    LinearLayout mInternetCheck;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.retry)
    Button mRetryButton;

    /**
     * Replaced by each successful response body rather than appended to.
     */
    List<Radio> radioList = new ArrayList<>();
    /**
     * The host cast in this fragment's onCreateView; the cast fails unless the object returned by
     * getActivity() implements PlaybackListener.
     */
    public PlaybackListener playbackListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_top, container, false);
        ButterKnife.bind(this, root);
        setHasOptionsMenu(true);
        realm = Realm.getDefaultInstance();
        playbackListener = (PlaybackListener) getActivity();


        recyclerView = (RecyclerView) root.findViewById(R.id.local_radio_recycler);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        loadTopRadios();
        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadTopRadios();
            }
        });

        return root;
    }

    /**
     * Unlike the local list, it keeps no connectivity flag; offline or on a failed request it only
     * swaps the progress bar for the retry layout.
     */
    void loadTopRadios(){
        mProgressBar.setVisibility(View.VISIBLE);
        mInternetCheck.setVisibility(View.GONE);
        if (DisplayUtils.isNetworkAvailable(getActivity())){
            ApiClient.getClient(getActivity()).create(RadioApi.class).getTopRadios().enqueue(new Callback<List<Radio>>() {
                @Override
                public void onResponse(Call<List<Radio>> call, Response<List<Radio>> response) {
                    if (!isAdded()) return;
                    if (!response.isSuccessful()) {
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    // The response body becomes the adapter's data directly, and each success
                    // builds a new adapter.
                    radioList = response.body();
                    adapter = new LocalRadioAdapter2(getActivity(), radioList);
                    recyclerView.setAdapter(adapter);
                    mProgressBar.setVisibility(View.GONE);
                    mInternetCheck.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<Radio>> call, Throwable t) {
                    if (!isAdded()) return;
                    // The Throwable's text is shown, and the retry layout replaces the progress bar.
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_LONG).show();
                    mProgressBar.setVisibility(View.GONE);
                    mInternetCheck.setVisibility(View.VISIBLE);
                }
            });

        } else {
            mProgressBar.setVisibility(View.GONE);
            mInternetCheck.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) { // Refresh the list
        // null on the first attach, before onCreateView has run; on later attaches the list is
        // refreshed before super.onAttach.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onAttach(context);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return false;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) { // Filtering Data when searching
        // Text typed before the first response is dropped and not applied later; true is returned
        // either way.
        if (adapter != null){
            adapter.getFilter().filter(newText);
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_home, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView(); // Binding searchView
        searchView.setOnQueryTextListener(this); // Text change listener
        searchView.setQueryHint("Search");
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }
}
