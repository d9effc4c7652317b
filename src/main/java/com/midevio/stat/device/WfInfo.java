/*
 * Holds the Wi-Fi SSID, BSSID and MAC as public strings that start empty; toJson returns a new
 * JSONObject with each under its field name.
 */
package com.midevio.stat.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wi-Fi details of the current connection.
 */
public class WfInfo {
    public String ssid = "";
    public String bssid = "";
    public String mac = "";

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ssid", ssid);
        jsonObject.put("bssid", bssid);
        jsonObject.put("mac", mac);
        return jsonObject;
    }
}
