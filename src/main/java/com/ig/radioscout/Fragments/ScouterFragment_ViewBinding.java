/*
 * Fills the six bound view fields of a ScouterFragment from the given root view, with one b.a call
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
import butterknife.a.b;

import com.ig.radioscout.R;
import com.ig.radioscout.Utils.CircularProgress.DashedCircularProgress;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ScouterFragment_ViewBinding implements Unbinder {
  private ScouterFragment target;

  public ScouterFragment_ViewBinding(ScouterFragment target, View source) {
    // Keeps the fragment whose fields were filled.
    this.target = target;

    target.mRec = b.a(source, R.id.rec, "field 'mRec'", ImageButton.class);
    target.mRecStatus = b.a(source, R.id.rec_status, "field 'mRecStatus'", TextView.class);
    target.dashedCircularProgress = b.a(source, R.id.simple, "field 'dashedCircularProgress'", DashedCircularProgress.class);
    target.mSoutingSegmentedGroup = b.a(source, R.id.scouting_segmented_group, "field 'mSoutingSegmentedGroup'", SegmentedGroup.class);
    target.mScoutingRecyclerView = b.a(source, R.id.scouting_history_recycler, "field 'mScoutingRecyclerView'", RecyclerView.class);
    target.mScouterLayout = b.a(source, R.id.scouter_layout, "field 'mScouterLayout'", RelativeLayout.class);
  }
}
