/*
 * Opens SettingsActivity under Robolectric and checks what each row does. The vibration test
 * reopens the screen to show the switch state is saved through PreferencesManager and read back.
 * The other rows are checked by the intents they start. Reset is checked against the Radio rows in
 * the default Realm, before and after the confirmation dialog.
 */
package com.ig.radioscout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;

import com.ig.radioscout.Activities.PrivacyActivity;
import com.ig.radioscout.Activities.SettingsActivity;
import com.ig.radioscout.Models.Radio;
import com.ig.radioscout.Utils.PreferencesManager;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen: vibration switch, the rows that start other apps or screens, reset. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Each call builds a new activity, so a second call reads settings that an earlier screen
     * saved.
     */
    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void vibrationRowSwitchesAndKeepsTheSetting() {
        SettingsActivity settings = open();
        SwitchCompat vibration = settings.findViewById(R.id.vibration_onoff);
        // Vibration starts switched on.
        assertTrue(vibration.isChecked());
        // Tapping the whole row, not only the switch, toggles it.
        settings.findViewById(R.id.vibration_layout).performClick();
        assertFalse(vibration.isChecked());
        // Reading through a new PreferencesManager shows that the change was stored and not just
        // drawn.
        assertFalse(new PreferencesManager(RuntimeEnvironment.getApplication()).isVibration());

        // Opening again shows the stored off state; tapping once more turns it back on.
        settings = open();
        vibration = settings.findViewById(R.id.vibration_onoff);
        assertFalse(vibration.isChecked());
        settings.findViewById(R.id.vibration_layout).performClick();
        assertTrue(vibration.isChecked());
    }

    @Test
    public void rowsStartTheirIntents() {
        SettingsActivity settings = open();
        ShadowActivity shadow = shadowOf(settings);

        settings.findViewById(R.id.rate_app).performClick();
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.ig.radioscout", rate.getDataString());

        settings.findViewById(R.id.feedback).performClick();
        // Feedback starts an intent that carries the mail intent in EXTRA_INTENT, so the mail
        // intent is unwrapped before checking it.
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());

        settings.findViewById(R.id.share_app).performClick();
        // Share is wrapped the same way, and its text contains the app's store id.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.ig.radioscout"));

        settings.findViewById(R.id.policies).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // No Facebook app here: the page opens in the browser.
        settings.findViewById(R.id.facebook).performClick();
        Intent facebook = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertTrue(facebook.getDataString().startsWith("https://www.facebook.com/"));
    }

    @Test
    public void resetAsksAndYesDeletesSavedStations() {
        // Two stations are saved first so that reset has something to delete.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (String name : new String[]{"Alpha FM", "Beta Radio"}) {
            Radio radio = new Radio();
            radio.setName(name);
            radio.setUrl("http://127.0.0.1/" + name.replace(' ', '_'));
            realm.copyToRealm(radio);
        }
        realm.commitTransaction();

        SettingsActivity settings = open();
        settings.findViewById(R.id.favorites_reset_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Showing the dialog deletes nothing yet; only the positive button does.
        assertFalse(realm.where(Radio.class).findAll().isEmpty());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion completes once the main looper is run, before the count is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, realm.where(Radio.class).findAll().size());
    }
}
