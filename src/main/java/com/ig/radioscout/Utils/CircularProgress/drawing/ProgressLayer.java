/*
 * Layer whose arc sweep follows a value scaled between min and max.
 */
package com.ig.radioscout.Utils.CircularProgress.drawing;

public interface ProgressLayer extends Layer {

    void setProgress(float progress);

    void setMin(float min);

    void setMax(float max);

}
