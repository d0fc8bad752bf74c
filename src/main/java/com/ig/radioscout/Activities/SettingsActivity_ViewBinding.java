/*
 * Connects the eight view fields of SettingsActivity to views in a source View by layout id, and
 * sets them back to null on unbind.
 */
package com.ig.radioscout.Activities;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ig.radioscout.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Each field gets the result of Utils.findRequiredViewAsType, which is given the source view, the layout id, a
    // label naming the field and the field's expected class.
    target.mVibrationLayout = Utils.findRequiredViewAsType(source, R.id.vibration_layout, "field 'mVibrationLayout'", RelativeLayout.class);
    target.mFavoritesResetLayout = Utils.findRequiredViewAsType(source, R.id.favorites_reset_layout, "field 'mFavoritesResetLayout'", LinearLayout.class);
    target.mVibrationSwitch = Utils.findRequiredViewAsType(source, R.id.vibration_onoff, "field 'mVibrationSwitch'", SwitchCompat.class);
    target.mShareApp = Utils.findRequiredViewAsType(source, R.id.share_app, "field 'mShareApp'", TextView.class);
    target.mRateApp = Utils.findRequiredViewAsType(source, R.id.rate_app, "field 'mRateApp'", TextView.class);
    target.mFeedBack = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedBack'", TextView.class);
    target.mPolicies = Utils.findRequiredViewAsType(source, R.id.policies, "field 'mPolicies'", TextView.class);
    target.mFacebookLike = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'mFacebookLike'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Bindings can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are nulled, so any later unbind call fails at
    // the check above.
    this.target = null;

    target.mVibrationLayout = null;
    target.mFavoritesResetLayout = null;
    target.mVibrationSwitch = null;
    target.mShareApp = null;
    target.mRateApp = null;
    target.mFeedBack = null;
    target.mPolicies = null;
    target.mFacebookLike = null;
  }
}
