/*
 * Lists recognised songs stored in Realm, each row with a title, first artist, artwork and a
 * remove button. The songs are a live Realm collection given to RealmRecyclerViewAdapter with
 * auto-update on, so the deletes in the remove handler refresh the list without an explicit
 * notify. Tapping a row opens ScouterHistoryActivity with the title, the artist and any YouTube,
 * Deezer or Spotify ids found in the song's external metadata. bindArtwork picks the row image
 * from Deezer or YouTube data.
 */
package com.ig.radioscout.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ig.radioscout.Activities.ScouterHistoryActivity;
import com.ig.radioscout.Models.ACR.Music;
import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.R;
import com.ig.radioscout.Interfaces.PlaybackListener;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.List;

/**
 * Lists the songs saved in the scouter history.
 */
public class ScouterHistoryAdapter extends RealmRecyclerViewAdapter<Music, ScouterHistoryAdapter.HistoryViewHolder>
implements PlaybackListener {

    /**
     * Same collection handed to the superclass; bind and count read it directly.
     */
    private List<Music> musicList;
    /**
     * Artwork URI of the most recently bound row, rewritten on each bindArtwork call.
     */
    Uri artUri;
    private Context context;

    public ScouterHistoryAdapter(
            Context context,
            Activity activity,
            OrderedRealmCollection<Music> musicList
                                ) {
        // The true argument turns on auto-update, which redraws the list whenever the Realm
        // collection changes.
        super(musicList, true);
        this.musicList = musicList;
        this.context = context;
    }


    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_scouter_history, parent, false);
        return new HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        final Music music = musicList.get(position);

        holder.titleLabel.setText(music.getTitle());
        // Only the first artist is shown, so every stored song needs at least one artist here and
        // in the click handler below.
        holder.artistLabel.setText(music.getArtists().get(0).getName());

        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query matches on title alone, so every saved song that shares this title is
                // removed, not just this row. A Realm instance is opened for this delete and closed after it.
                Realm realm = Realm.getDefaultInstance();
                RealmResults<Music> matchingMusic = realm.where(Music.class).equalTo("title", music.getTitle()).findAll();
                realm.beginTransaction();
                //Delete the songs with this title
                matchingMusic.deleteAllFromRealm();
                realm.commitTransaction();
                realm.close();
            }
        });

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras for a service are added only when that service's metadata exists, so the
                // receiving activity may get any subset of youtube, deezer and spotify.
                Intent intent = new Intent(context, ScouterHistoryActivity.class);
                intent.putExtra("title", music.getTitle());
                intent.putExtra("artistName", music.getArtists().get(0).getName());

                if (music.getExternalMetadata() != null) {
                if (music.getExternalMetadata().getYoutube() != null) {
                    intent.putExtra("youtube", music.getExternalMetadata().getYoutube().getVideoId()); //put the youtube id
                }

                if (music.getExternalMetadata().getDeezer() != null) {
                    intent.putExtra("deezer", music.getExternalMetadata().getDeezer().getAlbum().getId()); //put deezer id
                }

                if (music.getExternalMetadata().getSpotify() != null) {
                    intent.putExtra("spotify", music.getExternalMetadata().getSpotify().getTrack().getId()); //put spotify id
                }
                }

                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        bindArtwork(music, holder);
    }

    /**
     * Picks the artwork source in priority order: the Deezer album image built from the album id,
     * then the YouTube thumbnail built from the video id, then an empty URI. For example, a song
     * with both Deezer and YouTube metadata shows the Deezer image, while a song with only Spotify
     * metadata gets the empty URI.
     */
    void bindArtwork(Music music, HistoryViewHolder holder) {
        if (music.getExternalMetadata() == null) {
            artUri = Uri.parse("");
        } else if (music.getExternalMetadata().getDeezer() != null) {
            artUri = Uri.parse(
                    "https://api.deezer.com/album/" + music.getExternalMetadata().getDeezer().getAlbum().getId() +
                            "/image?size=big");
        } else if (music.getExternalMetadata().getYoutube() != null) {
            artUri = Uri.parse("http://img.youtube.com/vi/" + music.getExternalMetadata().getYoutube().getVideoId() + "/0.jpg");
        } else {
            artUri = Uri.parse("");
        }

        // artUri is a shared field that a row bound later overwrites, so the callback keeps this
        // row's URI.
        final Uri rowUri = artUri;
        BaseControllerListener listener =
                new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(
                            String id,
                            ImageInfo imageInfo,
                            Animatable anim) {
                        // Drops the displayed image from Fresco's memory cache once it is set, so
                        // a later bind loads it again.
                        Fresco.getImagePipeline().evictFromMemoryCache(rowUri);
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                    }
                };
        AbstractDraweeController controller =
                Fresco.newDraweeControllerBuilder().setUri(artUri).setControllerListener(listener).build();

        holder.thumbnail.setController(controller);
        // Tags the row view with its song.
        holder.itemView.setTag(music);
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    @Override
    public void onRadioChanged(Radio radio, int position) {

    }

    /**
     * Holds the row's child views, looked up once per inflated row.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private TextView titleLabel, artistLabel;
        private SimpleDraweeView thumbnail;
        private ImageView removeButton;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_lay_scouter_history);
            titleLabel = (TextView) itemView.findViewById(R.id.music_name);
            artistLabel = (TextView) itemView.findViewById(R.id.music_artist_name);
            thumbnail = (SimpleDraweeView) itemView.findViewById(R.id.radio_thumb);
            removeButton = (ImageView) itemView.findViewById(R.id.remove_from_favorites);
        }
    }
}
