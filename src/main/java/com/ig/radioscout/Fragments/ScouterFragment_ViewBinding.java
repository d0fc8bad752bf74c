/*
 * Fills the six bound view fields of a ScouterFragment from the given root view, with one Utils.findRequiredViewAsType call
 * per resource id. Each call passes a text naming the field and the class the view must have. The
 * result and time text views are not filled here, because ScouterFragment looks them up itself in
 * onCreateView.
 */
package com.ig.radioscout.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ig.radioscout.R;
import com.ig.radioscout.Utils.CircularProgress.DashedCircularProgress;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ScouterFragment_ViewBinding implements Unbinder {
  private ScouterFragment target;

  public ScouterFragment_ViewBinding(ScouterFragment target, View source) {
    // Keeps the fragment whose fields were filled.
    this.target = target;

    target.mRec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'mRec'", ImageButton.class);
    target.mRecStatus = Utils.findRequiredViewAsType(source, R.id.rec_status, "field 'mRecStatus'", TextView.class);
    target.dashedCircularProgress = Utils.findRequiredViewAsType(source, R.id.simple, "field 'dashedCircularProgress'", DashedCircularProgress.class);
    target.mScoutingSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.scouting_segmented_group, "field 'mScoutingSegmentedGroup'", SegmentedGroup.class);
    target.mScoutingRecyclerView = Utils.findRequiredViewAsType(source, R.id.scouting_history_recycler, "field 'mScoutingRecyclerView'", RecyclerView.class);
    target.mScouterLayout = Utils.findRequiredViewAsType(source, R.id.scouter_layout, "field 'mScouterLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScouterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRec = null;
    target.mRecStatus = null;
    target.dashedCircularProgress = null;
    target.mScoutingSegmentedGroup = null;
    target.mScoutingRecyclerView = null;
    target.mScouterLayout = null;
  }
}
