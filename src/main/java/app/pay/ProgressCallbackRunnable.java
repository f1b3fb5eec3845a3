/*
 * Passes the progress value given at construction to the shared pay listener's onProgress. The
 * listener is read when run executes, and the call is skipped if none is set.
 */
package app.pay;

public class ProgressCallbackRunnable implements Runnable {

    public final int progress;

    public ProgressCallbackRunnable(PayCallbackHolder holder, int progress) {
        this.progress = progress;
    }

    @Override
    public void run() {
        PayCallbackHolder.PayCallback listener = PayCallbackHolder.listener;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }
}
