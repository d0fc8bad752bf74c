package com.ig.radioscout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ig.radioscout.Activities.MainActivity;
import com.ig.radioscout.Activities.RadioCountryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Draws the main screen and one station list to target/screens/ once their stations are shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startRadioApi();
        AppTestSupport.setNetworkCountry("fr");
    }

    @Test
    public void mainScreenWithLocalList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView list = main.findViewById(R.id.local_radio_recycler);
        assertEquals(3, StationListsTest.loaded(list).size());
        assertTrue(AppTestSupport.screenshot(main, "main").length() > 0);
    }

    @Test
    public void countryStationList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadioCountryActivity.class)
                .putExtra("countryName", "France");
        RadioCountryActivity country = Robolectric.buildActivity(RadioCountryActivity.class, intent).setup().visible().get();
        RecyclerView list = country.findViewById(R.id.local_radio_recycler);
        assertEquals(3, StationListsTest.loaded(list).size());
        assertTrue(AppTestSupport.screenshot(country, "country").length() > 0);
    }
}
