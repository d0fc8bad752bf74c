/*
 * Fills the seven bound view fields of a LocalFragment from the given root view. It makes one b.a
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
import butterknife.a.b;

import com.ig.radioscout.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class LocalFragment_ViewBinding implements Unbinder {
  private LocalFragment target;

  public LocalFragment_ViewBinding(LocalFragment target, View source) {
    // Keeps the fragment whose fields were filled.
    this.target = target;

    target.mInternetCheck = b.a(source, R.id.internet_check_layout, "field 'mInternetCheck'", LinearLayout.class);
    target.mRetryButton = b.a(source, R.id.retry, "field 'mRetryButton'", Button.class);
    target.recyclerView = b.a(source, R.id.local_radio_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mFavoritesRecyclerView = b.a(source, R.id.favorites_radio_recycler, "field 'mFavoritesRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = b.a(source, R.id.empty_favorites_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mProgressBar = b.a(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mSegmentedGroup = b.a(source, R.id.segmented_group, "field 'mSegmentedGroup'", SegmentedGroup.class);
  }
}
