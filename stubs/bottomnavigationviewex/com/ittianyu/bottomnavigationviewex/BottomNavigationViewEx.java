// Stand-in for ittianyu's BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex, not served
// here): a BottomNavigationView whose enable... switches use the design library's own labelling
// and shifting settings.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The design library has no switch for the selection animation; with shifting and item
     * shifting off the items already keep still, so this changes nothing.
     */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        return this;
    }

    /** Off: every item shows its label; on: the library's automatic (shifting) labelling. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** Whether the selected item moves sideways when selected. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }
}
