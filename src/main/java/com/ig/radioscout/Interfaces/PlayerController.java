package com.ig.radioscout.Interfaces;

/** Lets the player bar drive the player service: 1 plays or resumes, 0 stops. */
public interface PlayerController {
    void setPlaybackState(int state);
}
