// Stand-in for the OAID library's cache (not served): the identifier the loader last reported, null before that.
package com.device.oaid.lib.cache;

public class OaidInfo {
    public static final OaidInfo instance = new OaidInfo();

    public String oaid;
}
