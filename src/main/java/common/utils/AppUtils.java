package common.utils;

import android.content.Context;

import com.example.businessvideotwo.application.EApplication;
import com.google.android.material.tabs.TabLayout;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** Preferences go through the application's one PrefsStore, so every reader sees what is written. */
public class AppUtils {

    public static Object getParam(Context context, String key, Object defaultValue) {
        // Always reads from the application's store, whichever context is passed.
        return EApplication.getInstance().getPreferences().getPref(key, defaultValue);
    }

    public static void setParam(Context context, String key, Object value) {
        EApplication.getInstance().getPreferences().putPref(key, value);
    }

    /** The first non-loopback IPv4 address, or "" when there is none. */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces are checked in the order the system lists them. The first match wins,
            // even if several exist.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while listing interfaces also ends in "".
            e.printStackTrace();
        }
        return "";
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobileNumber(String s) {
        // matches needs the whole string to match: "13900000001" passes, "1390000" and null do
        // not.
        return s != null && s.matches("1\\d{10}");
    }

    public static boolean isValidTabPosition(int position) {
        // Only INVALID_POSITION is rejected; every other int, negatives included, counts as valid.
        return position != TabLayout.Tab.INVALID_POSITION;
    }
}
