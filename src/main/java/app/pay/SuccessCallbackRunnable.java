/*
 * Tells the shared pay listener the payment succeeded. The listener is read when run executes, and
 * the call is skipped if none is set.
 */
package app.pay;

public class SuccessCallbackRunnable implements Runnable {

    public SuccessCallbackRunnable(PayCallbackHolder holder) {
    }

    @Override
    public void run() {
        PayCallbackHolder.PayCallback listener = PayCallbackHolder.listener;
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
