/*
 * Marker type for the inner dashed ring; adds nothing to Layer.
 */
package com.ig.radioscout.Utils.CircularProgress.drawing;

public interface InnerLayer extends Layer {
}
