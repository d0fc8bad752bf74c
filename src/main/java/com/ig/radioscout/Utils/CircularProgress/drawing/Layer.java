/*
 * Contract every ring follows: draw, recolour, and resize with height first.
 */
package com.ig.radioscout.Utils.CircularProgress.drawing;

import android.graphics.Canvas;

public interface Layer {

    void draw(Canvas canvas);

    void setColor(int color);

    void setSize(int height, int width);
}
