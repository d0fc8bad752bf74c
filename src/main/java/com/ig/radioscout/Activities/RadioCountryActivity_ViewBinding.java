/*
 * Assigns the three views that RadioCountryActivity marks with @BindView, looking each one up by
 * id in the source view, and clears them again on unbind.
 */
package com.ig.radioscout.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ig.radioscout.R;

public class RadioCountryActivity_ViewBinding implements Unbinder {
  private RadioCountryActivity target;

  public RadioCountryActivity_ViewBinding(RadioCountryActivity target, View source) {
    this.target = target;

    // Each field receives Utils.findRequiredViewAsType's result for its view id, together with a field description and
    // the expected class.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mInternetCheck = Utils.findRequiredViewAsType(source, R.id.internet_check_layout, "field 'mInternetCheck'", LinearLayout.class);
    target.mRetryButton = Utils.findRequiredViewAsType(source, R.id.retry, "field 'mRetryButton'", Button.class);
  }

  @Override
  public void unbind() {
    RadioCountryActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views stops the activity from holding them after unbind.
    target.mProgressBar = null;
    target.mInternetCheck = null;
    target.mRetryButton = null;
  }
}
