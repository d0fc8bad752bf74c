/*
 * Feeds a list of Radio stations into RecyclerView rows showing name, homepage URL, favicon and a
 * favourite star. A row tap or the menu's play entry calls PlaybackHelper.play, stores name and
 * logoUrl in the RadioState singleton and opens PlayerActivity, always in that order. The star
 * adds or removes a copy of the station in the default Realm. Searching filters by name: the
 * filter swaps the radios field used for binding, while allRadios keeps the full list for later
 * queries.
 */
package com.ig.radioscout.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ig.radioscout.Activities.PlayerActivity;
import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.R;
import com.ig.radioscout.Utils.PlaybackHelper;
import com.ig.radioscout.Utils.RadioState;
import com.ig.radioscout.Interfaces.PlaybackListener;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

/**
 * Unlike LocalRadioAdapter, this class does not implement PlaybackListener; it only stores the
 * context as one.
 */
public class RadioAdapter  extends RecyclerView.Adapter<RadioAdapter.RadioViewHolder> implements Filterable {

    /**
     * List being displayed; getItemCount and every position lookup use it, and a search replaces
     * it with the matching subset.
     */
    private List<Radio> radios;
    /**
     * Full list set only in the constructor, to the same object as radios, and read by the filter
     * on each query.
     */
    private List<Radio> allRadios;
    private Context context;
    public PlaybackListener playerCallback;

    /**
     * When the context is not a PlaybackListener, the cast below throws ClassCastException while
     * the adapter is being built.
     */
    public RadioAdapter(Context context, List<Radio> radios) {
        this.radios = radios;
        allRadios = radios;
        this.context = context;
        // The context must implement PlaybackListener.
        this.playerCallback = (PlaybackListener)context;
        new PlayerActivity((PlaybackListener)context);
    }

    @Override
    public RadioAdapter.RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the view to RecyclerView while still
        // applying the parent's layout parameters.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_radio_style, parent, false);
        return new RadioViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RadioViewHolder holder, final int position) {

        // Station bound to this row; the favourite listener captures this object, and the labels
        // and thumbnail read from it.
        final Radio radio = radios.get(holder.getAdapterPosition());
        // Icon follows the saved flag when the row is bound; toggleFavorite swaps it directly
        // later without a rebind.
        if(radio.isSaved()) {
            holder.favoriteButton.setImageResource(R.drawable.ic_star_lime_24dp);
        }else {
            holder.favoriteButton.setImageResource(R.drawable.ic_star_grey_24dp);
        }


        // Listeners are reassigned on each bind, so a reused holder acts on its current binding
        // rather than an earlier one.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Playback starts before RadioState is updated, so play still sees the previous
                // name and logoUrl.
                PlaybackHelper.play(radios.get(position), context, radios, position);
                RadioState.getInstance().name = radios.get(position).getName();
                RadioState.getInstance().logoUrl = radios.get(position).getFaviconUrl();
                // Extras id, thumb and radioName carry the station's id, favicon URL and name to
                // the player screen.
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("id", radios.get(position).getId());
                intent.putExtra("thumb", radios.get(position).getFaviconUrl());
                intent.putExtra("radioName", radios.get(position).getName());
                context.startActivity(intent);
            }
        });

        holder.favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the holder lets the star change immediately after the Realm transaction
                // commits.
                toggleFavorite(radio, holder);
            }
        });

        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //creating a popup menu
                PopupMenu popup = new PopupMenu(context, view);
                //inflating menu from xml resource
                popup.getMenuInflater().inflate(R.menu.drop_down_menu, popup.getMenu());
                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {

                            // This entry turns the station's homepage URL into an ACTION_VIEW
                            // intent so the system opens it in an app that handles the link; with
                            // no such app, startActivity throws ActivityNotFoundException.
                            case R.id.dropdown_addtoplaylist:
                                Intent share = new Intent(Intent.ACTION_VIEW, Uri.parse(radios.get(position).getHomepageUrl()));
                                context.startActivity(share);
                                break;
                            // Repeats the row-tap sequence: play, update RadioState, then open
                            // PlayerActivity.
                            case R.id.dropdown_playnow:
                                //show the playerActivity
                                PlaybackHelper.play(radios.get(position), context, radios, position);

                                RadioState.getInstance().name = radios.get(position).getName();
                                RadioState.getInstance().logoUrl = radios.get(position).getFaviconUrl();
                                Intent intent = new Intent(context, PlayerActivity.class);
                                intent.putExtra("id", radios.get(position).getId());
                                intent.putExtra("thumb", radios.get(position).getFaviconUrl());
                                intent.putExtra("radioName", radios.get(position).getName());
                                context.startActivity(intent);
                                break;

                        }
                        // true marks the click as handled for any item, matched or not.
                        return true;
                    }
                });
                //displaying the popup
                popup.show();
            }
        });

        holder.titleLabel.setText(radio.getName());
        // The secondary label always shows the homepage URL, with no fallback to tags.
        holder.homePageLabel.setText(radio.getHomepageUrl());

        loadThumbnail(radio, holder);
    }

    @Override
    public int getItemCount() {
        // Size of the current list, so a search shrinks the row count to the matches.
        return radios.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, and since RecyclerView pools
        // holders per type, a holder is never shared between different positions.
        return position;
    }


    //Loads the radio's thumbnail
    void loadThumbnail(final Radio radio, RadioViewHolder holder)
    {
        // No validation happens here; a bad favicon address only fails when Fresco fetches it, and
        // the empty onFailure ignores that.
        Uri uri = Uri.parse(radio.getFaviconUrl());
        com.facebook.drawee.controller.BaseControllerListener controllerListener = new com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo, Animatable animatable) {
                // After display, the image is evicted from Fresco's memory caches, so binding the
                // same URI again fetches it from disk cache or network.
                com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().evictFromMemoryCache(uri);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {

            }
        };

        // A fresh controller replaces the reused view's earlier request, so an image meant for
        // another row is not shown here.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setControllerListener(controllerListener).build();
        holder.thumbView.setController(controller);
        //Bind the radio to the item view
        holder.itemView.setTag(radio);
    }


    /**
     * Adds or removes the station in the default Realm by matching its url field. Example: if no
     * stored Radio has this url it is copied in and the star turns lime; if one does, that first
     * match is deleted and the star turns grey. Everything runs synchronously on the calling
     * thread.
     */
    void toggleFavorite(Radio radio, RadioViewHolder holder)
    {
        // A Realm instance is opened for this change and closed after it.
        Realm realm = Realm.getDefaultInstance();
        // The query runs before the write transaction opens; only the first match is used, so
        // duplicate urls leave extra rows behind.
        Radio storedRadio = realm.where(Radio.class).equalTo("url", radio.getUrl())
                .findFirst();
        realm.beginTransaction();

        if (storedRadio == null) {
            // The copy written is managed by Realm; the list's own Radio object is left as it was.
            realm.copyToRealm(radio);
            holder.favoriteButton.setImageResource(R.drawable.ic_star_lime_24dp);

        }
        // Both checks read the same storedRadio value, so only one branch runs per call.
        if (storedRadio != null){
            storedRadio.deleteFromRealm();
            holder.favoriteButton.setImageResource(R.drawable.ic_star_grey_24dp);

        }

        realm.commitTransaction();
        // Closes the instance opened at the top; storedRadio and other objects read through it are
        // no longer usable.
        realm.close();
    }

    @Override
    public Filter getFilter() {
        // performFiltering runs on a worker thread and publishResults on the UI thread, as
        // Android's Filter does.
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the displayed list and redraws all rows, since no per-item change is
                // computed.
                radios = (List<Radio>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Radio> filteredResults = null;
                // An empty query hands back allRadios itself rather than a copy, restoring the
                // full list.
                if (constraint.length() == 0)
                    filteredResults = allRadios;
                else
                    filteredResults = filterRadios(constraint.toString());

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredResults;
                return filterResults;
            }
        };
    }

    /**
     * Keeps stations whose lower-cased name contains the lower-cased query, in allRadios' order.
     * Example: "jazz" matches "Smooth JAZZ FM" but not "Jaz Radio". A new standalone RealmList is
     * returned, so allRadios is left unchanged.
     */
    protected RealmList<Radio> filterRadios(String constraint) {
        RealmList<Radio> filteredResults = new RealmList<Radio>();

        for (Radio radio : allRadios)
            if (radio.getName().toLowerCase().contains(constraint.toLowerCase())) {
                filteredResults.add(radio);
            }

        return filteredResults;
    }

    /**
     * Holds the row's child views, found once at creation, so each bind can use them directly.
     */
    public class RadioViewHolder extends RecyclerView.ViewHolder
    {
        private RelativeLayout itemLayout;
        private TextView titleLabel;
        private TextView homePageLabel;
        private ImageView moreButton;
        private ImageView favoriteButton;
        private SimpleDraweeView thumbView;

        public RadioViewHolder(View view)
        {
            super(view);
            // These ids must all exist in the inflated item layout; findViewById returns null for
            // a missing one, and the first use in onBindViewHolder then throws.
            itemLayout = (RelativeLayout) view.findViewById(R.id.item_lay_local);
            titleLabel = (TextView) view.findViewById(R.id.radio_name_label);
            homePageLabel = (TextView) view.findViewById(R.id.radio_home_page_label);
            thumbView = (SimpleDraweeView) view.findViewById(R.id.radio_thumb);
            favoriteButton = (ImageView) view.findViewById(R.id.remove_from_favorites);
            moreButton = (ImageView) view.findViewById(R.id.more);
        }
    }
}
