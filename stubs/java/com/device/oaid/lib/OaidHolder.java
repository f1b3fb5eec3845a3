// Stand-in for the device identifier (OAID) service library (not served): holds the identifier read at start-up.
package com.device.oaid.lib;

public class OaidHolder {
    public static String oaid;
}
