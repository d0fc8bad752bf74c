/*
 * Fills the seven bound view fields of a LocalFragment from the given root view. It makes one Utils.findRequiredViewAsType
 * call per resource id, passing a text naming the field and the class the view must have.
 * ButterKnife.bind in LocalFragment.onCreateView creates this object. Because the assignments are
 * made from here, the bound fields in LocalFragment must stay accessible within this package.
 */
package com.ig.radioscout.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ig.radioscout.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class LocalFragment_ViewBinding implements Unbinder {
  private LocalFragment target;

  public LocalFragment_ViewBinding(LocalFragment target, View source) {
    // Keeps the fragment whose fields were filled.
    this.target = target;

    target.mInternetCheck = Utils.findRequiredViewAsType(source, R.id.internet_check_layout, "field 'mInternetCheck'", LinearLayout.class);
    target.mRetryButton = Utils.findRequiredViewAsType(source, R.id.retry, "field 'mRetryButton'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.local_radio_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mFavoritesRecyclerView = Utils.findRequiredViewAsType(source, R.id.favorites_radio_recycler, "field 'mFavoritesRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_favorites_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'mSegmentedGroup'", SegmentedGroup.class);
  }

  @Override
  public void unbind() {
    LocalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInternetCheck = null;
    target.mRetryButton = null;
    target.recyclerView = null;
    target.mFavoritesRecyclerView = null;
    target.mEmptyLayout = null;
    target.mProgressBar = null;
    target.mSegmentedGroup = null;
  }
}
