/*
 * Keeps the playing station's details, its status and player state, and the station list with the
 * current index in one process-wide instance reached through static methods.
 */
package com.ig.radioscout.Utils;

import com.ig.radioscout.Models.Radio;

import java.util.List;

public class RadioState {

    private static RadioState instance = null;

    public String name;
    public String logoUrl;
    public String listName;
    public String status = "On air";
    public int playerState = 0;

    public List<Radio> radios;
    public int currentIndex;

    private RadioState() {

    }

    /**
     * getInstance returns null until this runs, and later calls keep the existing instance.
     */
    public static void createInstance() {
        if (instance == null) {
            instance = new RadioState();
        }
    }

    public static RadioState getInstance(){
        return instance;
    }
}
