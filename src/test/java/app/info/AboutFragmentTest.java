/*
 * Starts MainActivity under Robolectric, finds its AboutFragment, and clicks the about screen's
 * buttons, checking the Intent each one starts: web links, a map, a phone call and an email.
 * Permission results are passed straight to the fragment to cover both the denied and the granted
 * path.
 */
package app.info;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import priveria.radioone.MainActivity;
import priveria.radioone.R;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ShadowActivity shadow = shadowOf(activity);
    private final AboutFragment about = (AboutFragment) activity.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof AboutFragment).findFirst().get();
    private final String[] callPermission = {Manifest.permission.CALL_PHONE};

    /**
     * Clearing first makes the returned Intent the one started by this click, or null if the click
     * started nothing.
     */
    private Intent click(int button) {
        shadow.clearNextStartedActivities();
        activity.findViewById(button).performClick();
        return shadow.getNextStartedActivity();
    }

    @Test
    public void linksOpenTheStationsPagesAndMap() {
        assertEquals("https://www.instagram.com/examplestation/", click(R.id.instagramButton).getDataString());
        assertEquals("https://www.facebook.com/examplestation", click(R.id.facebookButton).getDataString());
        assertEquals("https://twitter.com/examplestation", click(R.id.twitterButton).getDataString());
        assertEquals("https://www.station.example", click(R.id.portalButton).getDataString());
        Intent map = click(R.id.addressButton);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("http://maps.google.com/maps?daddr=42.65808,20.28794", map.getDataString());
    }

    @Test
    public void phoneAsksForThePermissionAndCallsOnceGranted() {
        activity.findViewById(R.id.telefonButton).performClick();
        // The first click only requests CALL_PHONE; no call is expected yet.
        assertArrayEquals(callPermission, shadow.getLastRequestedPermission().requestedPermissions);
        shadow.clearNextStartedActivities();

        // Request code 10 with -1, PackageManager.PERMISSION_DENIED, must start nothing.
        about.onRequestPermissionsResult(10, callPermission, new int[]{-1});
        assertNull(shadow.getNextStartedActivity());
        // The permission is granted in the shadow application before 0, PERMISSION_GRANTED, is
        // reported. The fragment then starts an ACTION_CALL to the station's number.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        about.onRequestPermissionsResult(10, callPermission, new int[]{0});
        Intent call = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15555550100", call.getDataString());
    }

    @Test
    public void phoneWithoutADialerSaysSo() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves. The click therefore starts nothing, and the fragment shows this
        // toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(click(R.id.telefonButton));
        assertEquals("yourActivity is not founded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emailGoesOnlyToAnEmailApp() {
        // No activity handles the email intent yet, so the click starts nothing.
        assertNull(click(R.id.emailButton));

        ComponentName mail = new ComponentName("mail.example", "mail.example.Compose");
        // Registers an activity whose filter accepts ACTION_SENDTO in the default category with
        // the mailto scheme, which makes the email intent resolvable.
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, mailto);
        Intent email = click(R.id.emailButton);
        // The address is carried in EXTRA_EMAIL, not in the mailto: URI.
        assertEquals("mailto:", email.getDataString());
        assertArrayEquals(new String[]{"contact@station.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Example FM", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
