// Stand-in for the OAID library's loader (not served): this device has no OAID, so it reports "" at once.
package com.device.oaid.lib;

import android.content.Context;

public class OaidLoader {

    public static void load(Context context, OaidResultCallback callback) {
        callback.onResult("");
    }
}
