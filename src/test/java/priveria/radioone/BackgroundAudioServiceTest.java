/*
 * Runs BackgroundAudioService under Robolectric and watches the MediaPlayer it creates through
 * ShadowMediaPlayer's create listener. Each test registers media info for a stream URL, or leaves
 * it out, then starts the service and advances the main looper. It then checks the player's data
 * source and state, along with the logs, toasts and stored preferences that steer the service.
 */
package priveria.radioone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BackgroundAudioServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private MediaPlayer player;
    private ShadowMediaPlayer shadow;

    @Before
    public void watchPlayer() {
        // Set before each test, so player and shadow refer to the player the service creates
        // during that test.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, created) -> {
            player = mediaPlayer;
            shadow = created;
        });
    }

    private static void streamExists(String url) {
        // Registers the URL with a 3,600,000 ms duration and no preparation delay, so the shadow
        // player can open it and prepares at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    private ServiceController<BackgroundAudioService> play() {
        ServiceController<BackgroundAudioService> service =
                Robolectric.buildService(BackgroundAudioService.class, new Intent()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    @Test
    public void playsTheStoredStreamInALoop() {
        // A URL stored under "StreamUrl" in the "radio1" preferences is played in place of the
        // built-in one.
        app.getSharedPreferences("radio1", Context.MODE_PRIVATE).edit().putString("StreamUrl", "https://radio.example/live").commit();
        streamExists("https://radio.example/live");
        play();
        assertEquals(DataSource.toDataSource("https://radio.example/live"), shadow.getDataSource());
        assertEquals(State.STARTED, shadow.getState());
        assertTrue(player.isLooping());
    }

    @Test
    public void playsTheBuiltInStreamWhenNoneIsStored() {
        streamExists("https://stream.example/live");
        play();
        assertEquals(DataSource.toDataSource("https://stream.example/live"), shadow.getDataSource());
        assertEquals(State.STARTED, shadow.getState());
    }

    @Test
    public void aSlowStreamOpensWithoutHoldingUpTheMainThread() {
        // A 5,000 ms preparation delay leaves the player PREPARING right after the start command
        // returns. It reaches STARTED only after the looper advances five seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://stream.example/live"), new ShadowMediaPlayer.MediaInfo(3_600_000, 5_000));
        Robolectric.buildService(BackgroundAudioService.class, new Intent()).create().startCommand(0, 1);
        assertEquals(State.PREPARING, shadow.getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(State.STARTED, shadow.getState());
    }

    @Test
    public void aStreamThatCannotOpenIsLogged() {
        // No media info is registered here, so the player cannot open the stream. It stays IDLE
        // and an entry is logged under the AuroraError tag.
        play();
        assertEquals(State.IDLE, shadow.getState());
        assertFalse(ShadowLog.getLogsForTag("AuroraError").isEmpty());
    }

    @Test
    public void withoutNetworkNothingPlaysAndTheListenerIsTold() {
        // A null active network means no connection: the player stays IDLE and a toast is shown.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        play();
        assertEquals(State.IDLE, shadow.getState());
        assertEquals("Nuk keni çasje në internet!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stoppingReleasesThePlayerOnlyFromTheForeground() {
        streamExists("https://stream.example/live");
        // With the "foreground" flag false, destroying the service leaves the player STARTED. With
        // the flag true, the player is released and reaches END.
        app.getSharedPreferences("service", Context.MODE_PRIVATE).edit().putBoolean("foreground", false).commit();
        play().destroy();
        assertEquals(State.STARTED, shadow.getState());

        app.getSharedPreferences("service", Context.MODE_PRIVATE).edit().putBoolean("foreground", true).commit();
        play().destroy();
        assertEquals(State.END, shadow.getState());
    }
}
