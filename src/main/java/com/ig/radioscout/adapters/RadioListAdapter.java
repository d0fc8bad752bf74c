/*
 * Adapts a list of Radio stations to RecyclerView rows that show the name, tags, favicon and a
 * favourite star. Row taps and the menu's play entry call PlaybackHelper.play, write name and
 * logoUrl into the RadioState singleton, and then start PlayerActivity, in that order. The star
 * copies the station into the default Realm or deletes the stored copy. A name search replaces the
 * radios field used for binding, while allRadios stays the full list each query filters.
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
 * Only Filterable is implemented; the PlaybackListener kept here is the context passed in.
 */
public class RadioListAdapter extends RecyclerView.Adapter<RadioListAdapter.RadioListViewHolder> implements Filterable {

    /**
     * Rows shown right now; every position in the listeners and in getItemCount refers to this
     * list, which a search swaps for the matches.
     */
    private List<Radio> radios;
    /**
     * Unfiltered list, assigned only in the constructor to the same object as radios.
     */
    private List<Radio> allRadios;
    private Context context;
    public PlaybackListener playerCallback;

    /**
     * A context that is not a PlaybackListener makes the cast throw ClassCastException, so
     * construction fails there.
     */
    public RadioListAdapter(Context context, List<Radio> radios) {
        this.radios = radios;
        allRadios = radios;
        this.context = context;
        playerCallback = (PlaybackListener)context;
        new PlayerActivity((PlaybackListener)context);
    }

    @Override
    public RadioListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row; the parent still supplies
        // layout parameters.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_radio_style, parent, false);
        return new RadioListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RadioListViewHolder holder, final int position) {

        // The row's station; it is captured for the favourite toggle and used for the text and
        // thumbnail.
        final Radio radio = radios.get(holder.getAdapterPosition());
        // Star state comes from the saved flag at bind time; toggleFavorite changes the icon
        // directly afterwards.
        if(radio.isSaved())
            holder.favoriteButton.setImageResource(R.drawable.ic_star_lime_24dp);
        else
            holder.favoriteButton.setImageResource(R.drawable.ic_star_grey_24dp);


        // Each bind sets new listeners, so a reused holder does not keep ones from its earlier
        // binding.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Playback starts before the RadioState name and logoUrl are set.
                PlaybackHelper.play(radios.get(position), context, radios, position);

                RadioState.getInstance().name = radios.get(position).getName();
                // logoUrl matches the "thumb" extra.
                RadioState.getInstance().logoUrl = radios.get(position).getFaviconUrl();
                // Hands the player screen the station's id, favicon URL and name through the
                // extras id, thumb and radioName.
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
                // The holder lets toggleFavorite update the star right after the write.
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

                            // Opens the station's homepage URL through an ACTION_VIEW intent for
                            // whatever app handles the link; if there is none, startActivity
                            // throws ActivityNotFoundException.
                            case R.id.dropdown_addtoplaylist:
                                Intent share = new Intent(Intent.ACTION_VIEW, Uri.parse(radios.get(position).getHomepageUrl()));
                                context.startActivity(share);
                                break;

                            // Same sequence as tapping the row.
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
                        // The click is reported as handled for every item id, matched or not.
                        return true;
                    }
                });
                //displaying the popup
                popup.show();
            }
        });

        holder.titleLabel.setText(radio.getName());
        // This adapter puts the station's tags, not its homepage, in the secondary label.
        holder.homePageLabel.setText(radio.getTags());

        loadThumbnail(radio, holder);
    }

    @Override
    public int getItemCount() {
        // Number of rows in the current, possibly filtered list.
        return radios.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means RecyclerView, which pools holders by type, only reuses
        // a holder for the row at the same position.
        return position;
    }


    //Loads the radio's thumbnail
    void loadThumbnail(final Radio radio, RadioListAdapter.RadioListViewHolder holder)
    {
        // Uri.parse accepts any string, so a bad favicon address only fails during the Fresco
        // load, and onFailure does nothing with it.
        Uri uri = Uri.parse(radio.getFaviconUrl());
        com.facebook.drawee.controller.BaseControllerListener controllerListener = new com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo, Animatable animatable) {
                // Once shown, the image leaves Fresco's memory caches, so the next bind of this
                // URI reloads from disk cache or network.
                com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().evictFromMemoryCache(uri);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {

            }
        };

        // Giving the view a new controller replaces its previous request, so a stale image from
        // another row does not appear.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setControllerListener(controllerListener).build();
        holder.thumbView.setController(controller);
        //Bind the radio to the item view
        holder.itemView.setTag(radio);
    }


    /**
     * Toggles the station's presence in the default Realm using its url field as the key. Example:
     * an unsaved station has no match, is copied in, and the star turns lime; a second tap finds
     * and deletes that copy, and the star turns grey. The transaction runs synchronously on the
     * calling thread.
     */
    void toggleFavorite(Radio radio, RadioListAdapter.RadioListViewHolder holder)
    {
        // A Realm instance is opened for this change and closed after it.
        Realm realm = Realm.getDefaultInstance();
        // Looked up before the transaction begins; findFirst returns only one match, so duplicates
        // sharing a url are not all removed.
        Radio storedRadio = realm.where(Radio.class).equalTo("url", radio.getUrl())
                .findFirst();
        realm.beginTransaction();

        if (storedRadio == null) {
            // Writes a managed copy; the list's own Radio object is left as it was.
            realm.copyToRealm(radio);
            holder.favoriteButton.setImageResource(R.drawable.ic_star_lime_24dp);
        }
        // Since storedRadio does not change between the checks, exactly one branch runs.
        if (storedRadio != null){
            storedRadio.deleteFromRealm();
            holder.favoriteButton.setImageResource(R.drawable.ic_star_grey_24dp);
        }
        realm.commitTransaction();
        // Pairs with getDefaultInstance; objects read through this instance are invalid once it
        // closes.
        realm.close();
    }

    @Override
    public Filter getFilter() {
        // Android's Filter calls performFiltering on a worker thread and publishResults on the UI
        // thread.
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list is swapped and every visible row rebound, since no finer change
                // notification is sent.
                radios = (List<Radio>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Radio> filteredResults = null;
                // An empty query returns allRadios itself, so clearing the search brings back the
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
     * Collects stations whose lower-cased name contains the lower-cased query, keeping allRadios'
     * order. Example: "news" matches "City NEWS Talk" but not "Nws 24". The matches go into a new
     * standalone RealmList, leaving allRadios unchanged.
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
     * Caches the row's child views at creation so binding does not search for them again.
     */
    public class RadioListViewHolder extends RecyclerView.ViewHolder
    {
        private RelativeLayout itemLayout;
        private TextView titleLabel;
        private TextView homePageLabel;
        private ImageView moreButton;
        private ImageView favoriteButton;
        private SimpleDraweeView thumbView;

        public RadioListViewHolder(View view)
        {
            super(view);
            // The inflated layout must contain each id; a missing one gives a null field that
            // fails when onBindViewHolder uses it.
            itemLayout = (RelativeLayout) view.findViewById(R.id.item_lay_local);
            titleLabel = (TextView) view.findViewById(R.id.radio_name_label);
            homePageLabel = (TextView) view.findViewById(R.id.radio_home_page_label);
            thumbView = (SimpleDraweeView) view.findViewById(R.id.radio_thumb);
            favoriteButton = (ImageView) view.findViewById(R.id.remove_from_favorites);
            moreButton = (ImageView) view.findViewById(R.id.more);
        }
    }
}
