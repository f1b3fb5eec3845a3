/*
 * Lazily creates a single PayManager and returns it from the public static instance field.
 */
package app.pay;

public class PayManager {

    public static PayManager instance;

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                instance = new PayManager();
            }
        }
        return instance;
    }
}
