/*
 * A Runnable for a delayed retry that logs the attempt and the delay, then calls retry on the
 * retrier it holds. The delay is only used in the log text, not for scheduling.
 */
package unnamed;

public final class RetryRunnable implements Runnable {

    public final Retrier retrier;
    public final int delayMs;

    public RetryRunnable(InstallReferrerRetrier retrier, int delayMs) {
        this.retrier = retrier;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        // attempts is read when run executes, not when the runnable is created.
        retrier.log("Retrying no." + retrier.attempts + " after delay " + (this.delayMs / 1000.0) + "s");
        retrier.retry();
    }
}
