// Stand-in for eightbitlab's BlurView (eightbitlab.com.blurview, not served here; RenderScript does
// not run on this host): a plain FrameLayout whose setup chain returns itself and blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setupWith(ViewGroup rootView) {
        return this;
    }

    public BlurView windowBackground(Drawable frameClearDrawable) {
        return this;
    }

    public BlurView blurAlgorithm(RenderScriptBlur algorithm) {
        return this;
    }

    public BlurView blurRadius(float radius) {
        return this;
    }
}
