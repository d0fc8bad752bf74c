/*
 * Shows a filterable list of radio stations, each row with a name, homepage, thumbnail, favourite
 * star and overflow menu. The constructor keeps the given list both as the displayed list and as
 * the unfiltered source. getFilter swaps the displayed list for case-insensitive name matches and
 * refreshes the view. Tapping a row, or choosing play in the menu, hands the station, the
 * displayed list and its index to PlaybackHelper, records the name and logo in the shared
 * RadioState singleton and opens PlayerActivity. The star adds or removes the station in the
 * default Realm, matched by URL.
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
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ig.radioscout.Activities.PlayerActivity;
import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.R;
import com.ig.radioscout.Utils.PlaybackHelper;
import com.ig.radioscout.Utils.RadioState;
import com.ig.radioscout.Interfaces.PlaybackListener;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class LocalRadioAdapter2 extends RecyclerView.Adapter<LocalRadioAdapter2.LocalRadioViewHolder>
        implements Filterable {

    /**
     * Stations currently displayed; each filter result replaces this list, so positions and
     * getItemCount refer to it.
     */
    private List<Radio> radios;
    /**
     * Unfiltered source that every filter searches and that an empty query restores; it is the
     * same list object the constructor received.
     */
    private List<Radio> allRadios;
    private Context context;
    public PlaybackListener listener;

    public LocalRadioAdapter2(Context context, List<Radio> radios) {
        this.radios = radios;
        this.allRadios = radios; //populate local list (additionally used for results)
        this.context = context;
        // The context must implement PlaybackListener or this cast throws.
        listener = (PlaybackListener) this.context; //cast the context to PlaybackListener
    }

    @Override
    public LocalRadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_local, parent, false);
        return new LocalRadioViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final LocalRadioViewHolder holder, final int position) {
        // The row's station is read at the holder's current adapter position, while the click
        // handlers below read the displayed list at the bound position only when they run.
        final Radio radio = radios.get(holder.getAdapterPosition());

        // The star shows the saved flag as it is at bind time; toggleFavorite later changes the
        // icon directly, without rebinding.
        if (radio.isSaved()) {
            holder.favoriteButton.setImageResource(R.drawable.ic_star_lime_24dp);
        } else {
            holder.favoriteButton.setImageResource(R.drawable.ic_star_grey_24dp);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The literal "Trending" is stored as the list name before the current radio is
                // set.
                RadioState.getInstance().listName = "Trending";

                // Passes the whole displayed list and the index, not just the station, so playback
                // gets the station's place in that list.
                PlaybackHelper.play(radios.get(position), context, radios, position);

                RadioState.getInstance().name = radios.get(position).getName();
                RadioState.getInstance().logoUrl = radios.get(position).getFaviconUrl();

                // The id, thumb and radioName extras carry the station to PlayerActivity,
                // alongside the RadioState fields set just above.
                Intent i = new Intent(context, PlayerActivity.class);
                i.putExtra("id", radios.get(position).getId());
                i.putExtra("thumb", radios.get(position).getFaviconUrl());
                i.putExtra("radioName", radios.get(position).getName());
                context.startActivity(i);
            }
        });

        holder.favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavorite(radio, holder);
            }
        });

        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //show the drop down menu
                PopupMenu popup = new PopupMenu(context, v);
                popup.getMenuInflater().inflate(R.menu.drop_down_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch(item.getItemId()) {
                            // Hands the stream URL to any installed app that can view it, through
                            // an implicit ACTION_VIEW intent, instead of the in-app player.
                            case R.id.dropdown_addtoplaylist:
                                //Play from where device can open
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(radios.get(position).getStreamUrl()));
                                context.startActivity(intent);
                                break;

                            // Same steps as a row tap, except that RadioState.listName is left as
                            // it was.
                            case R.id.dropdown_playnow: //Play
                                PlaybackHelper.play(radios.get(position), context, radios, position);

                                RadioState.getInstance().name = radios.get(position).getName();
                                RadioState.getInstance().logoUrl = radios.get(position).getFaviconUrl();
                                Intent i = new Intent(context, PlayerActivity.class);
                                i.putExtra("id", radios.get(position).getId());
                                i.putExtra("thumb", radios.get(position).getFaviconUrl());
                                i.putExtra("radioName", radios.get(position).getName());
                                context.startActivity(i);
                                break;
                        }

                        // Reports every menu click as handled, including ids that match neither
                        // case.
                        return true;
                    }
                });

                popup.show();
            }
        });

        holder.nameLabel.setText(radio.getName());
        holder.homePageLabel.setText(radio.getHomepageUrl());
        loadThumbnail(radio, holder);
    }

    @Override
    public int getItemCount() {
        return radios.size();
    }

    void toggleFavorite(Radio radio, LocalRadioViewHolder holder) {
        // Favourites are matched by URL, so toggling affects whichever stored radio has the same
        // URL. A Realm instance is opened for this change and closed after it.
        Realm realm = Realm.getDefaultInstance();
        // findFirst gives null when no stored radio has this URL, which selects the add branch;
        // otherwise the match is deleted.
        Radio storedRadio = realm.where(Radio.class).equalTo("url", radio.getUrl()).findFirst();

        // Both writes run inside one transaction, as Realm requires for changes. Exactly one
        // branch runs, because storedRadio is read once before either of them.
        realm.beginTransaction();
        if (storedRadio == null) {
            //Add the record
            realm.copyToRealm(radio);
            holder.favoriteButton.setImageResource(R.drawable.ic_star_lime_24dp);
        }

        if (storedRadio != null) {
            //Delete specific radio
            storedRadio.deleteFromRealm();
            holder.favoriteButton.setImageResource(R.drawable.ic_star_grey_24dp);
        }

        realm.commitTransaction();
        realm.close();
    }

    /**
     * Loads the station's favicon into the row through a Fresco controller, then tags the row view
     * with its station.
     */
    void loadThumbnail(Radio radio,final LocalRadioViewHolder holder) {

        final Uri uri = Uri.parse(radio.getFaviconUrl());
        BaseControllerListener controllerListener =
                new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(
                            String id,
                            ImageInfo imageInfo,
                            Animatable anim) {
                        // Once the image is shown, its decoded copy is dropped from Fresco's
                        // memory cache, so binding the same favicon again fetches it anew instead
                        // of reusing memory.
                        Fresco.getImagePipeline().evictFromMemoryCache(uri);
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                    }
                };
        AbstractDraweeController controller =
                Fresco.newDraweeControllerBuilder().setUri(uri).setControllerListener(controllerListener).build();

        holder.thumbnail.setController(controller);
        holder.itemView.setTag(radio);
    }

    @Override
    public Filter getFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the main thread,
        // so only publishResults replaces radios and notifies the view.
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                radios = (List<Radio>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty query returns allRadios itself, which restores the full list; any other
                // query builds a new list.
                List<Radio> filteredResults =
                        constraint.length() == 0 ? allRadios : filterRadios(constraint.toString());
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredResults;
                return filterResults;
            }
        };
    }

    /**
     * Keeps stations whose lowercased name contains the lowercased query, in source order. For
     * example, "jazz" matches "Smooth JAZZ FM" but not "Jaz Radio". The RealmList is created
     * unmanaged, so it is only an in-memory list and nothing is written to Realm.
     */
    protected RealmList<Radio> filterRadios(String query) {
        RealmList<Radio> newRadios = new RealmList<>();
        for (Radio radio : allRadios) {
            if (radio.getName().toLowerCase().contains(query.toLowerCase())) {
                newRadios.add(radio);
            }
        }

        return newRadios;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated and reused on every
     * bind.
     */
    public class LocalRadioViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private TextView nameLabel;
        private TextView homePageLabel;
        private SimpleDraweeView thumbnail;
        private ImageView favoriteButton;
        private ImageView moreButton;

        public LocalRadioViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_lay_local);
            nameLabel = (TextView) itemView.findViewById(R.id.radio_name_label);
            homePageLabel = (TextView) itemView.findViewById(R.id.radio_home_page_label);
            thumbnail = (SimpleDraweeView) itemView.findViewById(R.id.radio_thumb);
            favoriteButton = (ImageView) itemView.findViewById(R.id.remove_from_favorites);
            moreButton = (ImageView) itemView.findViewById(R.id.more);
        }
    }
}
