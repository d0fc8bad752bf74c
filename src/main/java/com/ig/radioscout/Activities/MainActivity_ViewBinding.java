/*
 * Connects MainActivity's bound view fields to views found by id under a source view, and wires
 * the player bar and stop button to playerBarClick and stopPlayingClick. The constructor does
 * every lookup in one pass. unbind reverses it by nulling each field and detaching both click
 * listeners, and may run only once.
 */
package com.ig.radioscout.Activities;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ig.radioscout.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View playerBarView;

  private View stopView;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, and castView throws
    // likewise when the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.player_bar, "field 'mPlayerBar' and method 'playerBarClick'");
    target.mPlayerBar = Utils.castView(view, R.id.player_bar, "field 'mPlayerBar'", RelativeLayout.class);
    // The raw view is kept so that unbind can remove the listener set next.
    playerBarView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a burst of taps produces a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playerBarClick();
      }
    });
    target.mStationLogo = Utils.findRequiredViewAsType(source, R.id.radio_logo, "field 'mStationLogo'", ImageView.class);
    target.mStationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'mStationName'", TextView.class);
    target.mStationProgram = Utils.findRequiredViewAsType(source, R.id.station_program, "field 'mStationProgram'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stop, "field 'mStopPlaying' and method 'stopPlayingClick'");
    target.mStopPlaying = Utils.castView(view, R.id.stop, "field 'mStopPlaying'", ImageView.class);
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopPlayingClick();
      }
    });
    target.mBottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNav'", BottomNavigationViewEx.class);
    target.mDrawerList = Utils.findRequiredViewAsType(source, R.id.navList, "field 'mDrawerList'", ListView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mMainContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerBar = null;
    target.mStationLogo = null;
    target.mStationName = null;
    target.mStationProgram = null;
    target.mStopPlaying = null;
    target.mBottomNav = null;
    target.mDrawerList = null;
    target.mDrawerLayout = null;
    target.mMainContainer = null;

    playerBarView.setOnClickListener(null);
    playerBarView = null;
    stopView.setOnClickListener(null);
    stopView = null;
  }
}
