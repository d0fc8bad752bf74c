package com.ig.radioscout.Interfaces;

import com.ig.radioscout.Models.Radio;

/** Told when a station's saved state or the playing station changes, so lists can refresh. */
public interface RadioListener {
    void onRadioChanged(Radio radio, int position);
}
