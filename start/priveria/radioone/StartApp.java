/*
 * The app's start here, not a test: Robolectric (the phone's stand-in) launches the manifest's
 * launcher activity with the Firestore stand-in from stubs/, idles the main looper and prints what
 * the first screen shows and the stream address the player was given. Surefire runs it only when
 * named: mvn -q test -Dtest=StartApp -Dfirestore.dir=stubs/firestore
 */
package priveria.radioone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private ShadowMediaPlayer player;

    @Test
    public void start() throws Exception {
        // The device stand-in: any stream address opens at once and plays for an hour.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Now playing: " + ((TextView) activity.findViewById(R.id.currentShowLabel)).getText());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        }
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            System.out.println("Row: " + ((TextView) row.findViewById(R.id.timeLabel)).getText()
                    + "  " + ((TextView) row.findViewById(R.id.nameLabel)).getText()
                    + " (" + ((TextView) row.findViewById(R.id.descriptionLabel)).getText() + ")");
        }

        // Robolectric records service starts; the last one is created and started here.
        Intent service = null;
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            service = next;
        }
        Robolectric.buildService(BackgroundAudioService.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Stream: " + ReflectionHelpers.getField(player.getDataSource(), "dataSource")
                + " (" + player.getState() + ")");
    }
}
