/*
 * Connects the eight view fields of ScouterHistoryActivity to views in a source View by layout id,
 * and sets them back to null on unbind.
 */
package com.ig.radioscout.Activities;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdView;
import com.ig.radioscout.R;

public class ScouterHistoryActivity_ViewBinding implements Unbinder {
  private ScouterHistoryActivity target;

  public ScouterHistoryActivity_ViewBinding(ScouterHistoryActivity target, View source) {
    this.target = target;

    // Each field gets the result of Utils.findRequiredViewAsType, which is given the source view, the layout id, a
    // label naming the field and the field's expected class.
    target.mCloseScouter = Utils.findRequiredViewAsType(source, R.id.close_scouter, "field 'mCloseScouter'", ImageView.class);
    target.mScoutThumb = Utils.findRequiredViewAsType(source, R.id.scout_thumb, "field 'mScoutThumb'", SimpleDraweeView.class);
    target.mScoutTitletxt = Utils.findRequiredViewAsType(source, R.id.title, "field 'mScoutTitletxt'", TextView.class);
    target.mScoutArtisttxt = Utils.findRequiredViewAsType(source, R.id.artist_name, "field 'mScoutArtisttxt'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.mSpotifyCrd = Utils.findRequiredViewAsType(source, R.id.spotify, "field 'mSpotifyCrd'", CardView.class);
    target.mDeezerCrd = Utils.findRequiredViewAsType(source, R.id.deezer, "field 'mDeezerCrd'", CardView.class);
    target.mYoutubeCrd = Utils.findRequiredViewAsType(source, R.id.youtube, "field 'mYoutubeCrd'", CardView.class);
  }

  @Override
  public void unbind() {
    ScouterHistoryActivity target = this.target;
    // Bindings can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are nulled, so any later unbind call fails at
    // the check above.
    this.target = null;

    target.mCloseScouter = null;
    target.mScoutThumb = null;
    target.mScoutTitletxt = null;
    target.mScoutArtisttxt = null;
    target.mAdView = null;
    target.mSpotifyCrd = null;
    target.mDeezerCrd = null;
    target.mYoutubeCrd = null;
  }
}
