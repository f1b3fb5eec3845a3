// Stand-in for the OAID library's result callback (not served): caches what the loader reports.
package com.device.oaid.lib;

import com.device.oaid.lib.cache.OaidInfo;

public class OaidResultCallback {

    public void onResult(String oaid) {
        OaidInfo.instance.oaid = oaid;
        OaidHolder.oaid = oaid;
    }
}
