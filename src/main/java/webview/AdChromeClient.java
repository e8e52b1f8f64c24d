package webview;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * Passes the offer page's console output to the log.
 */
public class AdChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        Log.d("SmartAdActivity", "console: " + message.message());
        return true;
    }
}
