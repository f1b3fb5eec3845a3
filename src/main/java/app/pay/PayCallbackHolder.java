/*
 * Relays payment events to one listener shared through a static field. Each post method wraps its
 * event in a runnable and posts it to the main looper, so the listener is called on the main
 * thread whichever thread posted. The listener is read when the runnable runs, so a setListener
 * call between posting and running changes who receives the event.
 */
package app.pay;

import android.os.Handler;
import android.os.Looper;

public class PayCallbackHolder {

    public interface PayCallback {
        void onSuccess();

        void onProgress(int progress);

        void onFinish();

        void onCancel();
    }

    public static PayCallbackHolder instance;

    public static PayCallback listener;

    public static PayCallbackHolder getInstance() {
        if (instance == null) {
            synchronized (PayCallbackHolder.class) {
                instance = new PayCallbackHolder();
            }
        }
        return instance;
    }

    public static void setListener(PayCallback payCallback) {
        listener = payCallback;
    }

    public void postSuccess() {
        new Handler(Looper.getMainLooper()).post(new SuccessCallbackRunnable(this));
    }

    public void postProgress(int progress) {
        new Handler(Looper.getMainLooper()).post(new ProgressCallbackRunnable(this, progress));
    }

    public void postFinish() {
        new Handler(Looper.getMainLooper()).post(new FinishCallbackRunnable(this));
    }

    public void postCancel() {
        new Handler(Looper.getMainLooper()).post(new CancelCallbackRunnable(this));
    }
}
