/*
 * Full-screen web ad screen: onCreate wires up the views and shows a loading animation, onResume
 * loads a configured offer URL into the WebView, and the page calls back through the "AdContainer"
 * JavaScript bridge (closeAd, openUrl). A five-second CountDownTimer counts down in a text view
 * and, when it finishes, swaps that view for the close button. The adClosed flag is shared by
 * closing, back presses, URL opens and the timer callbacks, so each of those acts at most once.
 * After an opened URL returns the user here, onResume sees the flag and finishes the activity.
 */
package org.fentavik.ui;

import webview.AdChromeClient;
import webview.AdWebViewClient;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ksoichiro.android.observablescrollview.ObservableWebView;

import java.util.Locale;

import org.fentavik.R;

public class SmartInterstitialActivity extends AppCompatActivity {

    public ObservableWebView webView;
    public AppCompatImageView countdownBackground;
    public TextView countdownText;
    public AppCompatImageView closeButton;
    public LottieAnimationView loadingAnimation;
    public CountDownTimer countdownTimer;
    public boolean pageLoaded = false;

    /**
     * Showing the loader hides the WebView as INVISIBLE, which keeps its layout, and hides all
     * countdown and close controls. Hiding the loader reveals only the WebView and leaves those
     * controls as they were.
     */
    public final void showLoader(boolean show) {
        Log.d("SmartAdActivity", "showLoader " + show);
        loadingAnimation.setVisibility(show ? View.VISIBLE : View.GONE);
        webView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        if(show) {
            countdownBackground.setVisibility(View.GONE);
            countdownText.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
        }
    }

    public boolean adClosed = false;

    @JavascriptInterface
    public void closeAd() {
        Log.d("SmartAdActivity", "Close handler called");
        // JavaScript bridge methods are called on a WebView background thread, hence the hop to
        // the UI thread. The flag check turns repeat calls into no-ops.
        if(adClosed) return;
        adClosed = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoader(true);
                SmartInterstitialActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Once the ad is closing, back presses are swallowed so that finishing is not triggered
        // twice.
        if(adClosed) return;
        adClosed = true;

        showLoader(true);
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_smart_interstitial);

        webView = findViewById(R.id.fullscreen_content);
        countdownBackground = findViewById(R.id.countdown_background);
        countdownText = findViewById(R.id.countdown_timer);
        closeButton = findViewById(R.id.button_close);
        loadingAnimation = findViewById(R.id.dots_animation);
        Log.d("SmartAdActivity", "Opened ad activity");
        showLoader(true);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });
        // Runs for 5000 ms in 1000 ms steps. Dividing millisUntilFinished by 1000 truncates, so a
        // tick at 4980 ms shows 4.
        countdownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("SmartAdActivity", "Countdown onTick " + millisUntilFinished + " " + adClosed);
                if(adClosed) return;

                countdownText.setText(String.format(Locale.US, "%d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                Log.d("SmartAdActivity", "Countdown onFinish " + adClosed);
                // After closing, the timer must not show the close button again over the loader.
                if(adClosed) return;
                countdownBackground.setVisibility(View.GONE);
                countdownText.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is set by closeAd, openUrl or a back press. For example, returning from the
        // browser that openUrl opened lands here and ends the ad.
        if(adClosed == true) {
            Log.d("SmartAdActivity", "onResume after ad is triggered - finishing");
            showLoader(true);
            finish();
        }
        else {
            Log.d("SmartAdActivity", "onResume normal, js loaded " + pageLoaded);
            // Setup runs only while pageLoaded is false, so resuming after the page has loaded
            // does not reload it. The bridge exposes this activity to page scripts under the name
            // AdContainer.
            if(!pageLoaded) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.addJavascriptInterface(this, "AdContainer");
                webView.setWebChromeClient(new AdChromeClient());
                webView.setWebViewClient(new AdWebViewClient(this));
                CookieManager.getInstance().setAcceptCookie(true);
                String offerUrl = getString(R.string.fentavik_default_interstitial_offer_url);
                webView.loadUrl(offerUrl);
            }
        }
    }

    @JavascriptInterface
    public void openUrl(final String url) {
        Log.d("SmartAdActivity", "Open URL handler called for " + url);
        if(adClosed) return;
        adClosed = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoader(true);
                final Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector leaves the intent to be resolved only by its
                // action, its data and the browsable category.
                viewIntent.setComponent(null);
                viewIntent.setSelector(null);
                startActivity(viewIntent);
            }
        });
    }
}
