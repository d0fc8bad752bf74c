/*
 * Fills RadioLanguageActivity's three @BindView fields from views found by id in the source view,
 * and nulls them on unbind.
 */
package com.ig.radioscout.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ig.radioscout.R;

public class RadioLanguageActivity_ViewBinding implements Unbinder {
  private RadioLanguageActivity target;

  public RadioLanguageActivity_ViewBinding(RadioLanguageActivity target, View source) {
    this.target = target;

    // Each assignment hands Utils.findRequiredViewAsType the id, a description of the field and the class the view is
    // expected to have.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mInternetCheck = Utils.findRequiredViewAsType(source, R.id.internet_check_layout, "field 'mInternetCheck'", LinearLayout.class);
    target.mRetryButton = Utils.findRequiredViewAsType(source, R.id.retry, "field 'mRetryButton'", Button.class);
  }

  @Override
  public void unbind() {
    RadioLanguageActivity target = this.target;
    // Once cleared, target is null, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the activity's hold on them.
    target.mProgressBar = null;
    target.mInternetCheck = null;
    target.mRetryButton = null;
  }
}
