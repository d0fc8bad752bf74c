package com.ig.radioscout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;

import com.ig.radioscout.Service.RadioPlayerService;
import com.ig.radioscout.stub.RadioApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What the app's tests share: the radio API stand-in, the device's network country, media, waiting, screens. */
public final class AppTestSupport {
    private static String apiUrl;

    private AppTestSupport() {
    }

    /** Starts the radio API stand-in once and points the app at it. */
    public static synchronized String startRadioApi() throws IOException {
        if (apiUrl == null) {
            apiUrl = new RadioApiServer().start();
        }
        System.setProperty("radioscout.api.url", apiUrl);
        return apiUrl;
    }

    /** The country of the device's mobile network, as an ISO code such as "fr". */
    public static void setNetworkCountry(String iso) {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkCountryIso(iso);
    }

    /** Lets the host's media player prepare any stream: a one-minute clip that starts at once. */
    public static void playableStreams() {
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(60000, 0);
            }
        });
    }

    /**
     * Runs the player service for the next startService the app made (Robolectric only records it)
     * and lets its player prepare and report; call playableStreams() first.
     */
    public static RadioPlayerService startPlayerService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        RadioPlayerService service = Robolectric.buildService(RadioPlayerService.class, intent)
                .create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return service;
    }

    /** Runs the main looper until the condition holds, for answers that come from other threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            SystemClock.sleep(20);
        }
    }

    /** Draws the activity's window to target/screens/NAME.png (needs @GraphicsMode(NATIVE)). */
    public static File screenshot(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
