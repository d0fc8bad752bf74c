/*
 * Fills a three-column grid with style categories from Category.getCategories(), drawn by
 * StyleAdapter. A touch on a grid item is seen by RecyclerTouchListener. An item click then puts a
 * click listener on that item's card. A card click stores the style name in the RadioState
 * singleton and opens RadioStyleActivity with the name as the "style" extra. A long press only
 * plays an animation.
 */
package com.ig.radioscout.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.ig.radioscout.R;
import com.ig.radioscout.Activities.RadioStyleActivity;
import com.ig.radioscout.Models.Category;
import com.ig.radioscout.Utils.GridSpacingItemDecoration;
import com.ig.radioscout.Utils.RadioState;
import com.ig.radioscout.Utils.RecyclerTouchListener;
import com.ig.radioscout.adapters.StyleAdapter;

import java.util.ArrayList;
import java.util.List;

public class StyleFragment extends Fragment {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    StyleAdapter adapter;

    /**
     * Starts empty and is replaced in onCreateView; the click handler looks up names here by
     * adapter position, so it must be the same list the adapter was given.
     */
    List<Category> styles = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_style, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.style_radio_recycler);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // The first argument, 3, must match the GridLayoutManager span count of 3 set above, or
        // spacing would be computed for the wrong column count.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        recyclerView.setNestedScrollingEnabled(true);

        styles = new Category().getCategories();
        adapter = new StyleAdapter(getActivity(), styles);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, final int position) {

                final CardView card = (CardView) view.findViewById(R.id.grid_card);

                // The card handles the actual click, opening the list of stations for the chosen style
                card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        card.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.grid_click));
                        // The name is put into the shared RadioState before the activity starts,
                        // so it is already set when RadioStyleActivity is created.
                        RadioState.getInstance().listName = styles.get(position).getName();
                        Intent intent = new Intent(getActivity(), RadioStyleActivity.class);
                        // Carries the same style name under the "style" key; for example, position
                        // 2 sends styles.get(2).getName() in both places.
                        intent.putExtra("style", styles.get(position).getName());
                        startActivity(intent);
                    }
                });
            }

            // A long press gives visual feedback only; it stores nothing and starts no activity.
            @Override
            public void onItemLongClick(View view, int position) {
                final CardView card = (CardView) view.findViewById(R.id.grid_card);
                card.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.grid_long_click));
            }
        }));

        return view;
    }

}
