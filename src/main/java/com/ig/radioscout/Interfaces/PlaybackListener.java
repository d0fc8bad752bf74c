package com.ig.radioscout.Interfaces;

/** The screens that list stations: MainActivity and the station list activities. */
public interface PlaybackListener extends RadioListener {
}
