/*
 * Assigns ScouterActivity's five @BindView fields (close icon, thumbnail, title, artist and
 * banner) from views found by id in the source view, and nulls them all on unbind.
 */
package com.ig.radioscout.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdView;
import com.ig.radioscout.R;

public class ScouterActivity_ViewBinding implements Unbinder {
  private ScouterActivity target;

  public ScouterActivity_ViewBinding(ScouterActivity target, View source) {
    this.target = target;

    // Each field is set from Utils.findRequiredViewAsType with the view id, a field description and the class the view
    // must have, such as SimpleDraweeView for the thumbnail.
    target.mCloseScouter = Utils.findRequiredViewAsType(source, R.id.close_scouter, "field 'mCloseScouter'", ImageView.class);
    target.mScoutThumb = Utils.findRequiredViewAsType(source, R.id.scout_thumb, "field 'mScoutThumb'", SimpleDraweeView.class);
    target.mScoutTitletxt = Utils.findRequiredViewAsType(source, R.id.title, "field 'mScoutTitletxt'", TextView.class);
    target.mScoutArtisttxt = Utils.findRequiredViewAsType(source, R.id.artist_name, "field 'mScoutArtisttxt'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    ScouterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call throws "Bindings already cleared."
    this.target = null;

    // All five views are nulled, so the activity no longer refers to them after unbind.
    target.mCloseScouter = null;
    target.mScoutThumb = null;
    target.mScoutTitletxt = null;
    target.mScoutArtisttxt = null;
    target.mAdView = null;
  }
}
