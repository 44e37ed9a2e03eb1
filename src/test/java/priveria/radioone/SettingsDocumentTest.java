package priveria.radioone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

/** MainActivity copies stream_id of settings/main, read through the Firestore stand-in, to the service. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDocumentTest {
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    @After
    public void forgetStore() {
        System.clearProperty("firestore.dir");
    }

    private SharedPreferences streamPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("radio1", Context.MODE_PRIVATE);
    }

    private void storeSettings(String fields) throws Exception {
        Files.writeString(new File(store.newFolder("settings"), "main").toPath(), fields);
        System.setProperty("firestore.dir", store.getRoot().getPath());
    }

    /** Starts the app and counts the service stops: 1 from onCreate, 2 when the settings restarted it. */
    private int serviceStops() {
        Robolectric.buildActivity(MainActivity.class).setup();
        return stopsSinceLastCount();
    }

    private int stopsSinceLastCount() {
        shadowOf(Looper.getMainLooper()).idle();
        int stops = 0;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null) {
            stops++;
        }
        return stops;
    }

    @Test
    public void aStoredStreamIdReachesTheServiceWhichRestarts() throws Exception {
        storeSettings("stream_id=https://radio.example/live\n");
        assertEquals(2, serviceStops());
        assertEquals("https://radio.example/live", streamPrefs().getString("StreamUrl", null));
    }

    @Test
    public void settingsThatArriveWhileAwayRestartTheServiceOnlyOnReturn() throws Exception {
        storeSettings("stream_id=https://radio.example/live\n");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).create().start().resume().pause();
        assertEquals(1, stopsSinceLastCount());
        screen.resume();
        assertEquals(1, stopsSinceLastCount());
    }

    @Test
    public void aDocumentWithoutTheFieldKeepsTheUrlAndStillRestarts() throws Exception {
        streamPrefs().edit().putString("StreamUrl", "https://old.example/live").commit();
        storeSettings("title=Aurora\n");
        assertEquals(2, serviceStops());
        assertEquals("https://old.example/live", streamPrefs().getString("StreamUrl", null));
    }

    @Test
    public void aMissingDocumentChangesNothing() {
        System.setProperty("firestore.dir", store.getRoot().getPath());
        assertEquals(1, serviceStops());
        assertNull(streamPrefs().getString("StreamUrl", null));
        assertEquals(0, ShadowLog.getLogsForTag("firebase_error112").size());
    }

    @Test
    public void anUnreadableStoreIsLoggedAndChangesNothing() {
        System.setProperty("firestore.dir", new File(store.getRoot(), "absent").getPath());
        assertEquals(1, serviceStops());
        assertNull(streamPrefs().getString("StreamUrl", null));
        assertFalse(ShadowLog.getLogsForTag("firebase_error112").isEmpty());
    }
}
