package com.ig.radioscout.Interfaces;

/** Told by the player service when playback starts, stops or pauses (1, 0, 2) and what plays. */
public interface StateListener {
    void onPlayerStateChanged(int state);

    void onStationChanged(String name, String program, String logoUrl);
}
