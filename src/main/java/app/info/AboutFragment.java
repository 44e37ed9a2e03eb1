/*
 * Shows a static contact screen and turns its buttons into outgoing intents: web pages, a map
 * destination, an email draft and a direct phone call. onCreateView inflates the layout, then
 * onActivityCreated attaches a click listener to each button once the view exists. The phone
 * button goes through callPhone, which asks for the CALL_PHONE permission first when it is
 * missing. On a grant, onRequestPermissionsResult calls callPhone again, and that second pass
 * places the call.
 */
package app.info;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;
import priveria.radioone.R;

public final class AboutFragment extends Fragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }
    /**
     * Places the call directly with ACTION_CALL instead of opening the dialer, which is why the
     * runtime permission is needed. When the permission is missing it only requests it and
     * returns, so the call happens later through onRequestPermissionsResult.
     */
    public final void callPhone() {
        String phoneNo = "+15555550100";
        Intent intent = new Intent(Intent.ACTION_CALL);

        intent.setData(Uri.parse("tel:" + phoneNo));

        Context context = this.getContext();

        int permissionState = ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE");
        // 0 is the value of PackageManager.PERMISSION_GRANTED, so any other state leads to the
        // permission request.
        byte granted = 0;
        if (permissionState != granted) {
            String permission = "android.permission.CALL_PHONE";
            String[] permissions = new String[]{permission};
            // Request code 10 must match the check in onRequestPermissionsResult, or a grant would
            // not retry the call.
            requestPermissions(permissions, 10);
        } else {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // Shown when no installed app handles the tel: intent.
                Toast.makeText(getContext(), "yourActivity is not founded", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

            // Only the phone request is handled here; a denial ends silently, with no call and no
            // message.
            if (requestCode == 10) {
                // An interrupted request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.callPhone();
                }
            }

            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // requireView throws if no view exists, so the listeners are attached here, after
        // onCreateView has returned the layout.
        this.requireView().findViewById(R.id.instagramButton).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram" +
                        ".com/examplestation/"));
                startActivity(intent);
            }
        }));

        this.requireView().findViewById(R.id.facebookButton).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook" +
                        ".com/examplestation"));
                startActivity(intent);
            }
        }));

        this.requireView().findViewById(R.id.twitterButton).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter" +
                        ".com/examplestation"));
                startActivity(intent);
            }
        }));

        this.requireView().findViewById(R.id.portalButton).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.station" +
                        ".example"));
                startActivity(intent);
            }
        }));

        this.requireView().findViewById(R.id.addressButton).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                float lat = 42.65808F;
                float longd = 20.28794F;
                // Concatenating the floats yields their decimal text, giving a query such as
                // daddr=42.65808,20.28794 that a maps handler reads as a directions destination.
                String url = "http://maps.google.com/maps?daddr=" + lat + ',' + longd;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        }));

        this.requireView().findViewById(R.id.telefonButton).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                callPhone();
            }
        }));

        this.requireView().findViewById(R.id.emailButton).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                String[] addresses = new String[]{"contact@station.example"};
                // getActivity is null while the fragment is detached, and then the click does
                // nothing.
                Activity activity = getActivity();
                if (activity != null) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // ACTION_SENDTO with bare mailto: data limits the choice to email apps;
                    // recipients and subject travel as extras.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, addresses);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Example FM");
                    // Starting only when some activity resolves avoids ActivityNotFoundException;
                    // with no mail app installed the click has no effect.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            }
        }));
    }

}
