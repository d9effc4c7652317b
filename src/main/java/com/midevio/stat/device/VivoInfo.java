/*
 * Holds the Vivo ROM version as a public string, empty by default; toJson puts it under
 * romVersion.
 */
package com.midevio.stat.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Vivo's ROM details.
 */
public class VivoInfo {
    public String romVersion = "";

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("romVersion", romVersion);
        return jsonObject;
    }
}
