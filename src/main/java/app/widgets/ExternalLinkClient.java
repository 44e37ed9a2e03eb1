/*
 * Decides, for each link the WebView is asked to open, whether it stays inside the WebView or goes
 * to another app. URLs containing a fixed substring load in place. All other URLs become
 * ACTION_VIEW intents started from the activity given at construction.
 */
package app.widgets;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;


public final class ExternalLinkClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.indexOf("autoshkolla", 0) >= 0) {
            view.loadUrl(url);
            return false;
        } else {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            Activity activity = this.activity;
            if (activity != null) {
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles the link, so it is not opened either.
                }
            }

            // Returning true tells the WebView not to load the URL itself, even when there was no
            // activity or no app accepted the link.
            return true;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Keeps the default WebViewClient handling of certificate errors.
        super.onReceivedSslError(view, handler, error);
    }

    public final Activity activity;

    public ExternalLinkClient(Activity activity) {
        this.activity = activity;
    }
}
