/*
 * Holds the MIUI version as a public string, empty by default; toJson puts it under miuiVersion.
 */
package com.midevio.stat.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Xiaomi's ROM details.
 */
public class XiaomiInfo {
    public String miuiVersion = "";

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("miuiVersion", miuiVersion);
        return jsonObject;
    }
}
