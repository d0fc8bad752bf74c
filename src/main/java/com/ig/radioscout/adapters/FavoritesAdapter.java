/*
 * Shows saved favourite radios from a Realm collection, each with its station name, favicon and a
 * remove button. The same collection backs both the base adapter and radios, which getItemCount
 * and binding read. Removing a row deletes the matching stored Radio in a Realm transaction. After
 * a delay it then tells the hosting activity, which is held as a PlaybackListener.
 */
package com.ig.radioscout.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.R;
import com.ig.radioscout.Interfaces.PlaybackListener;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.util.List;

public class FavoritesAdapter extends RealmRecyclerViewAdapter<Radio,FavoritesAdapter.FavoriteViewHolder> implements PlaybackListener
{
    private List<Radio> radios;
    private Context context;

    /**
     * Set from the activity passed to the constructor; receives the removal callback.
     */
    public PlaybackListener listener;

    public FavoritesAdapter(Context context, Activity activity,
                            OrderedRealmCollection<Radio> data) {
        // true asks RealmRecyclerViewAdapter to refresh the list itself when the Realm data
        // changes.
        super(data, true);
        this.radios = data;
        this.context = context;

        // The activity must implement PlaybackListener or this cast throws.
        listener = (PlaybackListener) activity;

    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFavoriteViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, int position) {
        bindFavorite(holder, position);
    }

    public FavoriteViewHolder createFavoriteViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorites, parent, false);
        return new FavoriteViewHolder(view);
    }

    /**
     * The Radio is read once per bind, so the remove click acts on the station bound to this row
     * at bind time.
     */
    public void bindFavorite(final FavoriteViewHolder holder, int position) {

        Radio radio =
                radios.get(position);

        holder.nameLabel
                .setText(radio.getStationName())
        ;

        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFavorite(radio, holder);
            }
        });

        loadThumbnail(radio, holder);
    }

    @Override
    public int getItemCount() {
        return radios.size();
    }

    @Override
    public void onRadioChanged(Radio radio, int position) {

    }

    void loadThumbnail(Radio radio, final FavoriteViewHolder holder){
        // imageUri is local to this call, so each row's listener evicts its own favicon from
        // Fresco's memory cache once it is shown.
        String url = radio.getFaviconUrl();
        final Uri imageUri = Uri.parse(url);

        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                Fresco.getImagePipeline().evictFromMemoryCache(imageUri);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {

            }
        };

        AbstractDraweeController controller =
                Fresco.newDraweeControllerBuilder()
                .setUri(imageUri)
                .setControllerListener(controllerListener)
                .build();

        holder.thumbView.setController(controller);
        // Stores the Radio on the row view as its tag.
        holder.itemView.setTag(radio);

    }

    void removeFavorite(final Radio radio, final FavoriteViewHolder holder){
        // A Realm instance is opened for this delete and closed after it.
        Realm realm = Realm.getDefaultInstance();
        // Finds the first stored Radio whose url field equals this station's stream URL; findFirst
        // gives null when none match.
        Radio storedRadio = realm
                .where(Radio.class)
                .equalTo("url", radio.getStreamUrl())
                .findFirst()
                ;

        // Realm allows deleteFromRealm only inside a write transaction, so the transaction opens
        // here and commits after the delete.
        realm.beginTransaction();

        // With no match, the transaction commits without changes and no callback is posted.
        if(storedRadio != null) {
            storedRadio.deleteFromRealm();

            // Reports the change 500 ms later, passing -1 as the position.
            holder.removeButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread, queued through the remove button's view.
                listener.onRadioChanged(radio, -1);
            }
        }, 500L);
        }

        realm.commitTransaction();
        realm.close();
    }

    /**
     * Holds the name label, favicon view and remove button, found once for each row.
     */
    public class FavoriteViewHolder extends RecyclerView.ViewHolder {

        private TextView nameLabel;
        private SimpleDraweeView thumbView;
        private ImageView removeButton;

        public FavoriteViewHolder(View itemView) {
            super(itemView);
            nameLabel = (TextView) itemView.findViewById(R.id.radio_name_label);
            thumbView = (SimpleDraweeView) itemView.findViewById(R.id.radio_thumb);
            removeButton = (ImageView) itemView.findViewById(R.id.remove_from_favorites);
        }
    }

}
