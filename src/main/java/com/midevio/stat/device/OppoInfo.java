/*
 * Holds the ColorOS version as a public string, empty by default; toJson puts it under
 * colorOsVersion.
 */
package com.midevio.stat.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Oppo's ROM details.
 */
public class OppoInfo {
    public String colorOsVersion = "";

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("colorOsVersion", colorOsVersion);
        return jsonObject;
    }
}
