/*
 * Tells the shared pay listener the payment finished. The listener is read when run executes, and
 * the call is skipped if none is set.
 */
package app.pay;

public class FinishCallbackRunnable implements Runnable {

    public FinishCallbackRunnable(PayCallbackHolder holder) {
    }

    @Override
    public void run() {
        PayCallbackHolder.PayCallback listener = PayCallbackHolder.listener;
        if (listener != null) {
            listener.onFinish();
        }
    }
}
