/*
 * A Retrofit callback base that retries a failed request. onFailure goes through handleFailure,
 * which counts attempts. The first retry runs at once, and later ones are posted on a Handler
 * after (attempts − 1) seconds, capped at 10 s. Only the first three failures are tracked. Once
 * the limit is passed, a final-failure event is tracked and onFinalFailure runs. Subclasses supply
 * retry, onFinalFailure and the response handling.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import analytics.AdEventTracker;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

public abstract class AttributionRetrier implements Callback<ResponseBody> {

    @Override
    public final void onFailure(Call call, Throwable err) {
        handleFailure(call, "Exception: " + err.getMessage());
    }

    public final void handleFailure(Call call, String info) {
        // The counter is incremented before the check, so failures 1 to 100 are retried and the
        // 101st is final.
        if (++this.attempts <= 100) {
            log("Failure. Will retry no." + this.attempts + ". Exception: " + info);
            if (this.attempts <= 3)
                AdEventTracker.trackEventWithTwoParams(context, "AttributionRequestFailure", "requestName", requestName, "error", info);

            // first immediate retry, then waiting up to maxDelay milliseconds
            int delay;
            if (attempts == 1) {
                retry();
            } else {
                // Attempt 2 waits 1000 ms, attempt 5 waits 4000 ms, and attempt 11 or later waits
                // the 10000 ms cap.
                double delay1 = (attempts - 1) * 1000;
                int maxDelay = 10000;
                if (delay1 > maxDelay)
                    delay1 = maxDelay;
                delay = (int)delay1;
                // new Handler() binds to the calling thread's Looper, so this path needs a thread
                // that has one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // attempts is read when the runnable runs, so it shows the count at that
                        // moment.
                        log("Retrying no." + attempts + " after delay " + (delay / 1000.0) + "s");
                        retry();
                    }
                }, delay);
            }

        } else {
            // ERROR event here
            AdEventTracker.trackEventWithTwoParams(context, "AttributionRequestFailureFinal", "requestName", requestName, "error", info);
            onFinalFailure(info);
        }
    }

    /**
     * Counts failures seen so far. It is read by handleFailure and by the delayed log line.
     */
    public int attempts;
    public final Context context;
    public final String requestName;
    public final String logTag;

    public AttributionRetrier(Context context, String requestName) {
        this.attempts = 0;
        this.context = context;
        this.requestName = requestName;
        this.logTag = "TR@CK_Attribution";

        // Constructing an instance is itself tracked as one "AttributionRequest" event.
        log("Retrying callback created");
        AdEventTracker.trackEventWithParam(context, "AttributionRequest", "requestName", requestName);
    }

    public abstract void retry();

    public abstract void onFinalFailure(String info);

    public final void log(String info) {
        // The timestamp includes milliseconds and the zone offset, so retry delays can be read off
        // the log.
        String fullDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US)).format(new Date());
        String des = "[" + fullDate + "] ";
        Log.d(this.logTag, des + "(" + this.requestName + ") " + info);
    }

}
