package com.ig.radioscout.Interfaces;

/** Told before a full-screen ad shows (2, pause) and after it closes (1, resume). */
public interface AdEventTracker {
    void trackAdEvent(int event);
}
