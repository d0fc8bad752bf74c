// Stand-in for eightbitlab's RenderScriptBlur (eightbitlab.com.blurview, not served here;
// RenderScript does not run on this host): a blur algorithm that is never applied.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {

    public RenderScriptBlur(Context context, boolean canModifyBitmap) {
    }
}
