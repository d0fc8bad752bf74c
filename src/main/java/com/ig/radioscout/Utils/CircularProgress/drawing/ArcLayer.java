/*
 * Marker type for the outer solid ring; adds nothing to Layer.
 */
package com.ig.radioscout.Utils.CircularProgress.drawing;

public interface ArcLayer extends Layer {

}
