package priveria.radioone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.info.AboutFragment;
import app.info.DayPagerAdapter;
import app.info.OurTeamFragment;
import app.info.ScheduleFragment;
import app.info.ShowAdapter;
import app.info.TouchListener;
import app.schedule.ProgramSlot;
import app.schedule.Schedule;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> screen;
    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        shadow = shadowOf(activity);
    }

    private int background(int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void startShowsThePagesTabsWhatIsOnAirAndStartsTheStream() {
        DayPagerAdapter pages = (DayPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter();
        assertEquals(3, pages.getCount());
        assertTrue(pages.getItem(0) instanceof ScheduleFragment);
        assertTrue(pages.getItem(1) instanceof OurTeamFragment);
        assertTrue(pages.getItem(2) instanceof AboutFragment);
        assertNotNull(activity.findViewById(R.id.emailButton));
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());

        ProgramSlot onAir = Schedule.listing.allPrograms().stream().filter(ProgramSlot::isOngoing).findFirst().orElse(null);
        assertEquals(onAir == null ? "Aurora FM" : onAir.title,
                ((TextView) activity.findViewById(R.id.currentShowLabel)).getText().toString());
        assertEquals(BackgroundAudioService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
        assertEquals(R.drawable.pause_button_icon, background(R.id.playButton));
    }

    @Test
    public void aTabMovesThePager() {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void playButtonStopsAndRestartsTheStream() {
        shadow.clearStartedServices();
        while (shadow.getNextStoppedService() != null) { }
        activity.findViewById(R.id.playButton).performClick();
        assertNotNull(shadow.getNextStoppedService());
        assertNull(shadow.getNextStartedService());
        assertEquals(R.drawable.play_button_icon, background(R.id.playButton));
        screen.pause().resume();
        assertNull(shadow.getNextStartedService());

        activity.findViewById(R.id.playButton).performClick();
        assertNotNull(shadow.getNextStartedService());
        assertEquals(R.drawable.pause_button_icon, background(R.id.playButton));
    }

    @Test
    public void shareOffersTheStationLink() {
        activity.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Dëgjo Aurora FM LIVE https://share.example/app", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aTappedShowOpensItsDetailsUntilClosed() {
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        ProgramSlot show = ((ShowAdapter) rows.getAdapter()).items.get(0);
        rows.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.backLayout).getVisibility());
        assertEquals(show.title, ((TextView) activity.findViewById(R.id.showTitleLabel)).getText().toString());
        assertEquals(show.description, ((TextView) activity.findViewById(R.id.descLabel)).getText().toString());
        assertEquals(show.fullDescription, ((TextView) activity.findViewById(R.id.fullDescriptionLabel)).getText().toString());

        activity.findViewById(R.id.closeButton).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.backLayout).getVisibility());
    }

    @Test
    public void sliderAndVolumeKeysShareTheMusicVolume() {
        AudioManager audio = activity.getSystemService(AudioManager.class);
        SeekBar slider = activity.findViewById(R.id.seekBar);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), slider.getMax());
        slider.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(4, slider.getProgress());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(3, slider.getProgress());
    }

    @Test
    public void webViewIgnoresTouchesAndRoutesLinks() {
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("http://content.example/ro?s=r1", shadowOf(web).getLastLoadedUrl());
        View.OnTouchListener touch = shadowOf(web).getOnTouchListener();
        assertSame(TouchListener.INSTANCE, touch);
        assertTrue(touch.onTouch(web, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));

        WebViewClient links = shadowOf(web).getWebViewClient();
        assertFalse(links.shouldOverrideUrlLoading(web, "https://site.example/autoshkolla/test"));
        assertEquals("https://site.example/autoshkolla/test", shadowOf(web).getLastLoadedUrl());
        assertTrue(links.shouldOverrideUrlLoading(web, "https://other.example/news"));
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://other.example/news", opened.getDataString());
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(links.shouldOverrideUrlLoading(web, "unhandled://link"));
    }

    @Test
    public void batteryExemptionIsAskedForUntilGranted() {
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.intent.getAction());
        assertEquals("package:priveria.radioone", request.intent.getDataString());

        shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        ((AlertDialog) notice).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        request = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.intent.getAction());

        shadowOf(activity.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations("priveria.radioone", true);
        ShadowDialog.reset();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, null);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
