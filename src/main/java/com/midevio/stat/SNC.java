package com.midevio.stat;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the stats code: asks for the permissions that the device info needs.
 */
public class SNC {
    public static final int REQUEST_CODE = 0x5c;
    private static final String TAG = "SNC";
    /**
     * Phone state gives the IMEI and telephony info, location the Wi-Fi info.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private static boolean debug = false;

    public static boolean isDebug() {
        return debug;
    }

    /**
     * Requests, in one dialog, only the permissions not yet granted; below API 23 nothing is asked.
     */
    public static void requestPermissionsIfNeed(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> lacking = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                lacking.add(permission);
            }
        }
        if (!lacking.isEmpty()) {
            activity.requestPermissions(lacking.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /**
     * Takes the answer to requestPermissionsIfNeed back; answers to other requests are ignored.
     */
    public static void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                Log.w(TAG, "permission denied: " + permissions[i]);
            }
        }
    }
}
