/*
 * Connects a TopFragment to three views inside a given root view: the progress bar, the
 * internet-check layout and the retry button. unbind() later sets those fields back to null.
 */
package com.ig.radioscout.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ig.radioscout.R;

public class TopFragment_ViewBinding implements Unbinder {
    private TopFragment target;

    public TopFragment_ViewBinding(TopFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the stated
        // type, so the layout must contain all three ids.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mInternetCheck = Utils.findRequiredViewAsType(source, R.id.internet_check_layout, "field 'mInternetCheck'", LinearLayout.class);
        target.mRetryButton = Utils.findRequiredViewAsType(source, R.id.retry, "field 'mRetryButton'", Button.class);
    }

    @Override
    public void unbind() {
        TopFragment target = this.target;
        // A second unbind() throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mInternetCheck = null;
        target.mRetryButton = null;
    }
}
