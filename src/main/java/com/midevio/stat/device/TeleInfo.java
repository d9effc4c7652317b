/*
 * Holds the operator and the SIM serial as public strings that start empty; toJson returns both in
 * a new JSONObject under their field names.
 */
package com.midevio.stat.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Telephony details: operator and SIM.
 */
public class TeleInfo {
    public String operator = "";
    public String simSerial = "";

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("operator", operator);
        jsonObject.put("simSerial", simSerial);
        return jsonObject;
    }
}
