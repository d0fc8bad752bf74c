/*
 * Looks up RadioStyleActivity's three @BindView views by id in the source view and assigns them,
 * then nulls them when unbind is called.
 */
package com.ig.radioscout.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ig.radioscout.R;

public class RadioStyleActivity_ViewBinding implements Unbinder {
  private RadioStyleActivity target;

  public RadioStyleActivity_ViewBinding(RadioStyleActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType receives the view id, a field description and the expected class for each field.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mInternetCheck = Utils.findRequiredViewAsType(source, R.id.internet_check_layout, "field 'mInternetCheck'", LinearLayout.class);
    target.mRetryButton = Utils.findRequiredViewAsType(source, R.id.retry, "field 'mRetryButton'", Button.class);
  }

  @Override
  public void unbind() {
    RadioStyleActivity target = this.target;
    // Because target is set to null on the first unbind, a repeated call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets the activity stop referring to them.
    target.mProgressBar = null;
    target.mInternetCheck = null;
    target.mRetryButton = null;
  }
}
