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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ig.radioscout.Activities.PlayerActivity;
import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.R;
import com.ig.radioscout.Utils.PlaybackHelper;
import com.ig.radioscout.Utils.PlayerState;
import com.ig.radioscout.listeners.PlaybackListener;

import io.realm.Realm;
import io.realm.v;

/**
 * Adapter for the stored radio list; it can be filtered by name and also acts as a
 * PlaybackListener.
 */
public class LocalRadioAdapter extends RecyclerView.Adapter<LocalRadioAdapter.LocalRadioViewHolder> implements Filterable, PlaybackListener {

    /**
     * The list shown right now; it is swapped by the filter and is the list handed to
     * PlaybackHelper.play.
     */
    private v<Radio> radios;
    /**
     * The full unfiltered list; an empty search restores it and filterRadios always scans it, so
     * matches never narrow step by step.
     */
    private v<Radio> allRadios;
    private Context context;
    Realm realm;
    public static PlaybackListener playerCallback;

    public LocalRadioAdapter(Context context, v<Radio> radios) {
        this.radios = radios;
        this.allRadios = radios;
        this.context = context;
        // The Realm instance belongs to this adapter and is used for every favorite toggle.
        realm = Realm.getDefaultInstance();
        // The context must implement PlaybackListener, or this cast throws ClassCastException at
        // construction.
        playerCallback = (PlaybackListener)context;
        new PlayerActivity((PlaybackListener)context);

    }

    @Override
    public LocalRadioAdapter.LocalRadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_local, parent, false);
        return new LocalRadioViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LocalRadioAdapter.LocalRadioViewHolder holder, final int position) {

        // The item comes from the holder's own position, while the click handlers below use the
        // captured position argument.
        final Radio radio = radios.b(holder.e());
        if(radio.isFavorite())
            holder.favoriteButton.setImageResource(R.drawable.ic_star_lime_24dp);
        else
            holder.favoriteButton.setImageResource(R.drawable.ic_star_grey_24dp);


        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "Local" marker is set only in this adapter, and only on a row click, not on
                // "play now" from the menu.
                PlayerState.getInstance().imageUrl = "Local";
                // Playback starts before PlayerState is updated, so play sees the name and
                // streamUrl of the earlier radio.
                PlaybackHelper.play(radios.b(position), context, radios, position);
                PlayerState.getInstance().name = radios.b(position).getName();
                // streamUrl is filled from the thumbnail address, the same value passed as the
                // "thumb" extra.
                PlayerState.getInstance().streamUrl = radios.b(position).getThumb();
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("id", radios.b(position).getId());
                intent.putExtra("thumb", radios.b(position).getThumb());
                intent.putExtra("radioName", radios.b(position).getName());
                context.startActivity(intent);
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

                            case R.id.dropdown_addtoplaylist:
                                // The "add to playlist" entry opens the radio's website in a
                                // viewer; a null website makes Uri.parse throw.
                                Intent share = new Intent(Intent.ACTION_VIEW, Uri.parse(radios.b(position).getWebsite()));
                                context.startActivity(share);
                                break;
                            case R.id.dropdown_playnow:
                                //show the playerActivity
                                PlaybackHelper.play(radios.b(position), context, radios, position);
                                PlayerState.getInstance().name = radios.b(position).getName();
                                PlayerState.getInstance().streamUrl = radios.b(position).getThumb();
                                Intent intent = new Intent(context, PlayerActivity.class);
                                intent.putExtra("id", radios.b(position).getId());
                                intent.putExtra("thumb", radios.b(position).getThumb());
                                intent.putExtra("radioName", radios.b(position).getName());
                                context.startActivity(intent);
                                break;
                        }
                        // Returning true marks every menu click as handled, including ids matched
                        // by no case.
                        return true;
                    }
                });
                //displaying the popup
                popup.show();
            }
        });

        holder.titleLabel.setText(radio.getName());
        // The subtitle is shown only when the home page is exactly empty; a null home page is
        // displayed as is.
        if("".equals(radio.getHomePage()))
            holder.homePageLabel.setText(radio.getSubtitle());
        else
            holder.homePageLabel.setText(radio.getHomePage());

        loadThumbnail(radio, holder);
    }

    @Override
    public int getItemCount() {
        return radios.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the RecyclerView never reuses a row for another
        // position.
        return position;
    }


    //Loads the radio's thumbnail
    void loadThumbnail(final Radio radio, LocalRadioAdapter.LocalRadioViewHolder holder)
    {
        // Every thumbnail gets its own controller, and the listener keeps the uri for the success
        // callback.
        Uri uri = Uri.parse(radio.getThumb());
        com.facebook.drawee.c.c controllerListener = new com.facebook.drawee.c.c<com.facebook.imagepipeline.f.e>() {
            @Override
            public void a(String id, com.facebook.imagepipeline.f.e imageInfo, Animatable animatable) {
                com.facebook.drawee.a.a.c.c().a(uri);
            }

            @Override
            public void b(String id, Throwable throwable) {

            }
        };

        com.facebook.drawee.c.a controller = ((com.facebook.drawee.a.a.e) com.facebook.drawee.a.a.c.a().a(uri).a(controllerListener)).k();
        holder.thumbView.setController(controller);
        //Bind the radio to the item view
        holder.itemView.setTag(radio);
    }


    @Override
    public long getItemId(int position) {
        // Defaults to the base class, so ids are not stable.
        return super.getItemId(position);
    }

    /**
     * Finds the stored radio by url, then deletes it if found or saves the given radio if not; the
     * star icon shows the new state.
     */
    void toggleFavorite(Radio radio, LocalRadioViewHolder holder)
    {
        Radio editInFavorites = realm.a(Radio.class).a("url", radio.getUrl())
                .c();
        // The lookup runs before the write transaction opens, and all changes happen between b()
        // and c().
        realm.b();

        if (editInFavorites == null) {
            realm.a(radio);
            holder.favoriteButton.setImageResource(R.drawable.ic_star_lime_24dp);
        }
        // This checks the value read before the write, so one click never both adds and removes.
        if (editInFavorites != null){
            editInFavorites.deleteFromRealm();
            holder.favoriteButton.setImageResource(R.drawable.ic_star_grey_24dp);
        }
        realm.c();
    }

    //implement playback listener
    @Override
    public void showToast(Radio radio, int position) {
        // A fixed placeholder toast; the radio and position are not used.
        Toast.makeText(context, "DD", Toast.LENGTH_SHORT).show();
    }

    //implementing search
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread and replaces the shown list with the filter result.
                radios = (v<Radio>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                v<Radio> filteredResults = null;
                // An empty query gives back allRadios itself, not a copy.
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
     * A case-insensitive substring match on the name, keeping the order of allRadios; for example
     * "jazz" matches "Smooth JAZZ FM". A null name throws.
     */
    protected v<Radio> filterRadios(String constraint) {
        v<Radio> filteredResults = new v<>();

        for (Radio radio : allRadios)
            if (radio.getName().toLowerCase().contains(constraint.toLowerCase())) {
                filteredResults.a(radio);
            }

        return filteredResults;
    }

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
            itemLayout = (RelativeLayout) view.findViewById(R.id.item_lay_local);
            titleLabel = (TextView) view.findViewById(R.id.radio_name_label);
            homePageLabel = (TextView) view.findViewById(R.id.radio_home_page_label);
            thumbView = (SimpleDraweeView) view.findViewById(R.id.radio_thumb);
            favoriteButton = (ImageView) view.findViewById(R.id.remove_from_favorites);
            moreButton = (ImageView) view.findViewById(R.id.more);
        }
    }
}
