package com.ig.radioscout.Utils;

import android.content.Context;
import android.content.Intent;

import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.Service.RadioPlayerService;

import java.util.List;

public class PlaybackHelper {

    /**
     * Keeps the list and the position in RadioState, together with the station's name and logo
     * that the player bar shows, and hands the station to RadioPlayerService.
     */
    public static void play(Radio radio, Context context, List<Radio> radios, int position) {
        RadioState radioState = RadioState.getInstance();
        radioState.radios = radios;
        radioState.currentIndex = position;
        radioState.name = radio.getName();
        radioState.logoUrl = radio.getFaviconUrl();

        Intent intent = new Intent(context, RadioPlayerService.class);
        intent.putExtra(RadioPlayerService.EXTRA_RADIO, radio);
        intent.putExtra(RadioPlayerService.EXTRA_POSITION, position);
        context.startService(intent);
    }
}
