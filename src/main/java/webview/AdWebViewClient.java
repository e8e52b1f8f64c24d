package webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.fentavik.ui.SmartInterstitialActivity;

/**
 * When the offer page has loaded: hides the loader, marks the page loaded and starts the close
 * countdown, after which the close button shows.
 */
public class AdWebViewClient extends WebViewClient {
    private final SmartInterstitialActivity activity;

    public AdWebViewClient(SmartInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (activity.pageLoaded || activity.adClosed) {
            return;
        }
        activity.pageLoaded = true;
        activity.showLoader(false);
        activity.countdownBackground.setVisibility(android.view.View.VISIBLE);
        activity.countdownText.setVisibility(android.view.View.VISIBLE);
        activity.countdownTimer.start();
    }
}
