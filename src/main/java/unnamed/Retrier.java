/*
 * A base for a retrier whose name, log tag, listener and 100-attempt limit are all fixed in the
 * constructor. Subclasses provide retry. log writes timestamped debug lines tagged with the
 * retrier name.
 */
package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class Retrier {

    public int attempts;
    public final String retrierName;
    public final String logTag;
    public final Retrier.RetryListener listener;
    public final int maxAttempts;

    public Retrier() {
        this.attempts = 0;
        this.retrierName = "installReferrer";
        this.logTag = "TR@CK_Attribution";
        // The listener interface declares no methods, so this placeholder just keeps the field
        // non-null.
        this.listener = new Retrier.NoopRetryListener();
        this.maxAttempts = 100;
        // Must come after logTag and retrierName are assigned, because log reads both.
        this.log("Retrier 'installReferrer' created");
    }

    public abstract void retry();

    public static final class NoopRetryListener implements Retrier.RetryListener {
    }

    public interface RetryListener {
    }

    public final void log(String info) {
        String fullDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US).format(new Date());
        String des = "[" + fullDate + "] ";
        Log.d(this.logTag, des + "(" + this.retrierName + ") " + info);
    }

}
