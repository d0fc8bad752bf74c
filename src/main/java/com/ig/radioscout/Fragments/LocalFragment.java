/*
 * Shows two lists of radio stations: the All list, fetched from the radio API for the country of
 * the phone's network, and the Favorites list, built from every Radio stored in Realm and sorted
 * by name. A segmented control switches between them. onCreateView works out the country name,
 * sets up the Realm query and its adapter, then calls loadRadios. loadRadios sends an asynchronous
 * request, and its callback fills radioList and installs a fresh LocalRadioAdapter. isConnected
 * and currentTab record the last connectivity check and the selected tab. The tab listener,
 * onAttach and onResume read them to decide which placeholder layout to show. Text typed in the
 * options-menu SearchView is passed to the adapter's filter once a response has created it.
 */
package com.ig.radioscout.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ig.radioscout.Activities.PlayerActivity;
import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.MyApplication;
import com.ig.radioscout.R;
import com.ig.radioscout.Utils.RadioState;
import com.ig.radioscout.Utils.DisplayUtils;
import com.ig.radioscout.Utils.PlaybackHelper;
import com.ig.radioscout.Utils.RecyclerTouchListener;
import com.ig.radioscout.adapters.FavoritesAdapter;
import com.ig.radioscout.adapters.LocalRadioAdapter;
import com.ig.radioscout.Interfaces.PlaybackListener;
import com.ig.radioscout.network.ApiClient;
import com.ig.radioscout.network.RadioApi;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Fragment contain local list of radios
 */

public class LocalFragment extends Fragment implements SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {
    /**
     * Created anew on each successful response in loadRadios and null until then, so onQueryTextChange, onAttach
     * and onResume all check it before use.
     */
    public LocalRadioAdapter adapter;
    FavoritesAdapter favoritesAdapter;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.LayoutManager favoritesLayoutManager;
    String countryCode;
    Realm realm;
    RealmResults<Radio> favoriteResults;
    /**
     * Set to 1 when loadRadios finds the device online and 0 when it does not or the request
     * fails; the All tab reads it to decide whether to show mInternetCheck again.
     */
    int isConnected;
    /**
     * Each successful response replaces the stations held here and the same list is given to
     * each new LocalRadioAdapter, so a second load shows only the new entries.
     */
    RealmList<Radio> radioList = new RealmList<>();
    List<Radio> selectedRadios = new ArrayList<>();
    /**
     * 0 while the All tab is selected and 1 for Favorites; onAttach and onResume show or hide the empty
     * layout only when it is 1.
     */
    int currentTab = 0;
    /**
     * The host cast in this fragment's onCreateView.
     */
    public PlaybackListener playbackListener;

    @BindView(R.id.local_radio_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.favorites_radio_recycler)
    RecyclerView mFavoritesRecyclerView;
    @BindView(R.id.empty_favorites_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.internet_check_layout)
    LinearLayout mInternetCheck;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.retry)
    Button mRetryButton;
    @BindView(R.id.segmented_group)
    SegmentedGroup mSegmentedGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_local, container, false);
        ButterKnife.bind(this, root);
        setHasOptionsMenu(true);
        // The cast throws ClassCastException unless the object returned by getActivity() implements
        // PlaybackListener.
        playbackListener = (PlaybackListener) getActivity();

        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // The network's ISO code, such as fr, becomes an English country name such as France
        // through the language-less Locale below, and the API request uses that name rather than
        // the code.
        countryCode = tm.getNetworkCountryIso();
        final String countryName = new Locale("", countryCode).getDisplayCountry(Locale.US);

        realm = Realm.getDefaultInstance();
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        favoritesLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        mFavoritesRecyclerView.setLayoutManager(favoritesLayoutManager);

        // Every stored Radio ordered by name; the favorites adapter is installed only when isLoaded() is
        // true right after load(), otherwise mFavoritesRecyclerView has no adapter.
        favoriteResults = realm.where(Radio.class).findAllSorted("name", Sort.ASCENDING);
        favoriteResults.load();
        if (favoriteResults.isLoaded()) {
            favoritesAdapter = new FavoritesAdapter(MyApplication.getAppContext(), getActivity(), favoriteResults);
            mFavoritesRecyclerView.setAdapter(favoritesAdapter);
        }

        // Started before the tab listener is attached; its result arrives asynchronously and fills
        // only the All list.
        loadRadios(countryName);
        mSegmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each tab shows its own list and hides the other's. All shows the offline layout
                // again only if the last loadRadios left isConnected at 0. Favorites shows the
                // empty layout only when favoriteResults has size 0, and switching back to All
                // hides it.
                switch (checkedId){
                    case R.id.all:
                        setHasOptionsMenu(true);
                        recyclerView.setVisibility(View.VISIBLE);
                        mFavoritesRecyclerView.setVisibility(View.GONE);
                        mEmptyLayout.setVisibility(View.GONE);
                        currentTab = 0;
                        if (isConnected == 0){
                            mInternetCheck.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.favorites:
                        setHasOptionsMenu(false);
                        mFavoritesRecyclerView.setVisibility(View.VISIBLE);
                        mInternetCheck.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        currentTab = 1;
                        if (favoriteResults.size() == 0){
                            mEmptyLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });

        // Clicking on favorites radio
        mFavoritesRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {

            @Override
            public void onItemClick(View view, final int position) {
                // position is captured from onItemClick, so the inner listener opens the radio at
                // that index of the favorites results.
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.item_lay_favorites);
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RadioState.getInstance().listName = "Favorites";
                        // Rebuilt on every click from what realm.copyFromRealm returns for the current
                        // results, so additions or removals since the last click are counted
                        // before indexing by position.
                        selectedRadios = realm.copyFromRealm( favoriteResults);
                        // The whole list and the index go along with the chosen radio, and the
                        // same element supplies the id, thumb and radioName extras for
                        // PlayerActivity.
                        PlaybackHelper.play(selectedRadios.get(position), getActivity(), selectedRadios, position);
                        // Launch now the playerActivity
                        Intent intent = new Intent(getActivity(), PlayerActivity.class);
                        intent.putExtra("id", selectedRadios.get(position).getRadioId());
                        intent.putExtra("thumb", selectedRadios.get(position).getFaviconUrl());
                        intent.putExtra("radioName", selectedRadios.get(position).getStationName());
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries with the country name worked out at creation; the network country is not
                // read again.
                loadRadios(countryName);
            }
        });

        return root;
    }

    /**
     * Shows the progress bar and hides the offline layout first. Then it either sends the country
     * request or, when DisplayUtils.isNetworkAvailable reports false, switches straight back to the offline
     * layout and sets isConnected to 0.
     */
    void loadRadios(String countryName){
        mProgressBar.setVisibility(View.VISIBLE);
        mInternetCheck.setVisibility(View.GONE);
        if (DisplayUtils.isNetworkAvailable(getActivity())){
            isConnected = 1;
            ApiClient.getClient(getActivity()).create(RadioApi.class).getRadiosByCountry(countryName, "votes", "true").enqueue(new Callback<List<Radio>>() {
                @Override
                public void onResponse(Call<List<Radio>> call, Response<List<Radio>> response) {
                    if (!isAdded()) return;
                    if (!response.isSuccessful()) {
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    // Replaces the earlier stations, reading response.body() again on each pass.
                    radioList.clear();
                    for (int i = 0; i < response.body().size(); i++) {
                        radioList.add( response.body().get(i));
                    }
                    // A new adapter wraps the same radioList each time, so adapter always refers
                    // to the one the search filter should use.
                    adapter = new LocalRadioAdapter(getActivity(), radioList);
                    recyclerView.setAdapter(adapter);
                    mProgressBar.setVisibility(View.GONE);
                    mInternetCheck.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<Radio>> call, Throwable t) {
                    if (!isAdded()) return;
                    // The Throwable's text is shown, and the All tab offers the retry layout.
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_LONG).show();
                    isConnected = 0;
                    mProgressBar.setVisibility(View.GONE);
                    if (currentTab == 0) {
                        mInternetCheck.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {
            isConnected = 0;
            mProgressBar.setVisibility(View.GONE);
            mInternetCheck.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) { // Refresh the lists
        // On the first attach both fields are null because onCreateView has not run yet. On later
        // attaches the All adapter is refreshed and load() runs on the favorites results before the
        // empty-layout check, all before super.onAttach.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (favoriteResults != null){
            favoriteResults.load();
            if (favoriteResults.isLoaded() && currentTab == 1){
                mEmptyLayout.setVisibility(favoriteResults.size() == 0 ? View.VISIBLE : View.GONE);
            }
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
        // Until the first response creates adapter, typed text is dropped and is not applied
        // later; true is returned either way.
        if (adapter != null){
            adapter.getFilter().filter(newText);
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_home, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        // Sends search-box text to this fragment's overridden query methods; the cast needs the
        // menu item's action view to be a support SearchView.
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("Search");
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        // After super.onResume(), repeats the onAttach refresh: the All adapter is refreshed, load() runs on
        // the favorites results, and when the Favorites tab is selected the empty layout appears
        // if there are no results and is hidden otherwise.
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (favoriteResults != null){
            favoriteResults.load();
            if (favoriteResults.isLoaded() && currentTab == 1){
                mEmptyLayout.setVisibility(favoriteResults.size() == 0 ? View.VISIBLE : View.GONE);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }
}
