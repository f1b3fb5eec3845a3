/*
 * Tells the shared pay listener the payment was cancelled. The listener is read when run executes,
 * and the call is skipped if none is set.
 */
package app.pay;

public class CancelCallbackRunnable implements Runnable {

    public CancelCallbackRunnable(PayCallbackHolder holder) {
    }

    @Override
    public void run() {
        PayCallbackHolder.PayCallback listener = PayCallbackHolder.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
