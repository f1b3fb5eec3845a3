package app.pay;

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
}
