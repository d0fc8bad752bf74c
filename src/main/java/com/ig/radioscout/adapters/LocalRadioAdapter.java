/*
 * Binds a list of Radio stations to RecyclerView rows and handles the actions on each row. Tapping
 * a row starts playback and opens PlayerActivity, the star adds or removes a stored copy in Realm,
 * and the overflow menu opens the homepage or plays the station. Two fields share the list state:
 * radios drives counts and binding, while allRadios stays the full list that every search starts
 * from, and only publishResults replaces radios. Both play paths call PlaybackHelper.play, then
 * write name and logoUrl into the RadioState singleton, then start the player screen, in that
 * order.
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
import android.widget.Toast;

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

/**
 * The adapter is itself a PlaybackListener, but the playerCallback it keeps points at the context,
 * not at this object.
 */
public class LocalRadioAdapter extends RecyclerView.Adapter<LocalRadioAdapter.LocalRadioViewHolder> implements Filterable, PlaybackListener {

    /**
     * List currently shown and indexed by every position in this class; after a search it holds
     * only the matches, so positions refer to the filtered order, not to allRadios.
     */
    private RealmList<Radio> radios;
    /**
     * Full source list, assigned only in the constructor to the same RealmList object as radios,
     * so an empty query can hand it back unchanged.
     */
    private RealmList<Radio> allRadios;
    private Context context;
    public PlaybackListener playerCallback;

    /**
     * The cast throws ClassCastException when the context does not implement PlaybackListener, so
     * this adapter can only be built from such a context.
     */
    public LocalRadioAdapter(Context context, RealmList<Radio> radios) {
        this.radios = radios;
        this.allRadios = radios;
        this.context = context;
        playerCallback = (PlaybackListener)context;
        new PlayerActivity((PlaybackListener)context);

    }

    @Override
    public LocalRadioAdapter.LocalRadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's own size parameters apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_local, parent, false);
        return new LocalRadioViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LocalRadioAdapter.LocalRadioViewHolder holder, final int position) {

        // Station for this row, captured by the favourite listener; the title, secondary label and
        // thumbnail below are all bound from it.
        final Radio radio = radios.get(holder.getAdapterPosition());
        // The star reflects the saved flag at bind time; toggleFavorite later changes the icon
        // directly without asking the adapter to rebind.
        if(radio.isSaved())
            holder.favoriteButton.setImageResource(R.drawable.ic_star_lime_24dp);
        else
            holder.favoriteButton.setImageResource(R.drawable.ic_star_grey_24dp);


        // Listeners are set again on every bind, so a reused holder never keeps a listener from an
        // earlier binding.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a row tap marks the list as Local; the menu's play entry leaves listName at
                // whatever an earlier call set.
                RadioState.getInstance().listName = "Local";
                // Playback starts before RadioState is updated, so play sees the name and
                // logoUrl of the earlier radio.
                PlaybackHelper.play(radios.get(position), context, radios, position);
                RadioState.getInstance().name = radios.get(position).getName();
                // logoUrl is the same value passed as the "thumb" extra.
                RadioState.getInstance().logoUrl = radios.get(position).getFaviconUrl();
                // The player screen receives the station's id, favicon URL and name under the keys
                // id, thumb and radioName.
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
                // The holder is passed along so the star can be switched right after the Realm
                // write.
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

                            // This entry builds an ACTION_VIEW intent from the station's homepage
                            // URL, so the system chooses an app able to open that link;
                            // startActivity throws ActivityNotFoundException when none can.
                            case R.id.dropdown_addtoplaylist:
                                Intent share = new Intent(Intent.ACTION_VIEW, Uri.parse(radios.get(position).getHomepageUrl()));
                                context.startActivity(share);
                                break;
                            // Same steps as a row tap, except that RadioState.listName is not
                            // touched.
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
                        // Returning true consumes the click for every menu item, including ids the
                        // switch does not match.
                        return true;
                    }
                });
                //displaying the popup
                popup.show();
            }
        });

        holder.titleLabel.setText(radio.getName());
        // Calling equals on the literal means a null homepage URL does not throw; it fails the
        // check and goes to the else branch. Example: homepage "" shows the tags, while a
        // non-empty homepage shows the URL itself.
        if("".equals(radio.getHomepageUrl()))
            holder.homePageLabel.setText(radio.getTags());
        else
            holder.homePageLabel.setText(radio.getHomepageUrl());

        loadThumbnail(radio, holder);
    }

    @Override
    public int getItemCount() {
        // Counts the current list, so after a search only the matches are laid out.
        return radios.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type; RecyclerView pools holders by type, so a holder
        // is only reused for the row at the same position.
        return position;
    }


    //Loads the radio's thumbnail
    void loadThumbnail(final Radio radio, LocalRadioAdapter.LocalRadioViewHolder holder)
    {
        // Uri.parse does not validate, so a malformed favicon address only shows up as a failed
        // load, which reaches the empty onFailure and does nothing.
        Uri uri = Uri.parse(radio.getFaviconUrl());
        com.facebook.drawee.controller.BaseControllerListener controllerListener = new com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo, Animatable animatable) {
                // Once the image is shown, its copy is dropped from Fresco's memory caches, so a
                // later bind of the same URI loads it again from the disk cache or the network.
                com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().evictFromMemoryCache(uri);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {

            }
        };

        // Setting a new controller replaces the request the reused view held before, so an earlier
        // row's image does not appear in this one.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setControllerListener(controllerListener).build();
        holder.thumbView.setController(controller);
        //Bind the radio to the item view
        holder.itemView.setTag(radio);
    }


    @Override
    public long getItemId(int position) {
        // The base implementation returns RecyclerView.NO_ID.
        return super.getItemId(position);
    }

    /**
     * Toggles a station's stored copy in the default Realm, matched on its url field. Example:
     * tapping an unsaved station finds no match, copies it in and turns the star lime; tapping
     * again finds it by url, deletes it and turns the star grey. The write runs synchronously on
     * the calling thread.
     */
    void toggleFavorite(Radio radio, LocalRadioViewHolder holder)
    {
        // A Realm instance is opened for this change and closed after it.
        Realm realm = Realm.getDefaultInstance();
        // Only the first match is taken, so if two stored rows share a url, one of them is still
        // there after a toggle.
        Radio storedRadio = realm.where(Radio.class).equalTo("url", radio.getUrl())
                .findFirst();
        // The lookup runs before the write transaction opens, and all changes happen between beginTransaction()
        // and commitTransaction().
        realm.beginTransaction();

        if (storedRadio == null) {
            // copyToRealm writes a managed copy and leaves the list's own Radio object as it was.
            realm.copyToRealm(radio);
            holder.favoriteButton.setImageResource(R.drawable.ic_star_lime_24dp);
        }
        // storedRadio is read once before either check, so exactly one of the two branches runs.
        if (storedRadio != null){
            storedRadio.deleteFromRealm();
            holder.favoriteButton.setImageResource(R.drawable.ic_star_grey_24dp);
        }
        realm.commitTransaction();
        // Closing pairs with getDefaultInstance above; managed objects read from this instance,
        // such as storedRadio, cannot be used after it.
        realm.close();
    }

    //implement playback listener
    @Override
    public void onRadioChanged(Radio radio, int position) {
        // Shows a short fixed toast each time the radio changes.
        Toast.makeText(context, "DD", Toast.LENGTH_SHORT).show();
    }

    //implementing search
    @Override
    public Filter getFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the UI thread, so
        // radios is replaced and the adapter notified only on the main thread.
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // notifyDataSetChanged rebinds every visible row because no per-item difference is
                // computed.
                radios = (RealmList<Radio>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                RealmList<Radio> filteredResults = null;
                // An empty query returns the original list object, not a copy, so clearing the
                // search shows the full list again.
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
     * Case-insensitive substring match on the station name that keeps allRadios' order. Example:
     * query "rock" matches "Classic ROCK 101" because both sides are lower-cased before contains
     * runs. Results go into a new standalone RealmList, so allRadios itself is never changed.
     */
    protected RealmList<Radio> filterRadios(String constraint) {
        RealmList<Radio> filteredResults = new RealmList<>();

        for (Radio radio : allRadios)
            if (radio.getName().toLowerCase().contains(constraint.toLowerCase())) {
                filteredResults.add(radio);
            }

        return filteredResults;
    }

    /**
     * Looks up the row's child views once when the holder is created, so binding does not search
     * the view tree each time.
     */
    public class LocalRadioViewHolder extends RecyclerView.ViewHolder
    {
        private RelativeLayout itemLayout;
        private TextView titleLabel;
        private TextView homePageLabel;
        private ImageView moreButton;
        private ImageView favoriteButton;
        private SimpleDraweeView thumbView;

        public LocalRadioViewHolder(View view)
        {
            super(view);
            // The inflated layout must define each of these ids; a missing one leaves its field
            // null, and onBindViewHolder then throws when it uses it.
            itemLayout = (RelativeLayout) view.findViewById(R.id.item_lay_local);
            titleLabel = (TextView) view.findViewById(R.id.radio_name_label);
            homePageLabel = (TextView) view.findViewById(R.id.radio_home_page_label);
            thumbView = (SimpleDraweeView) view.findViewById(R.id.radio_thumb);
            favoriteButton = (ImageView) view.findViewById(R.id.remove_from_favorites);
            moreButton = (ImageView) view.findViewById(R.id.more);
        }
    }
}
