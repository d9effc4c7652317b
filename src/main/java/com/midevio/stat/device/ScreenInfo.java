/*
 * Holds the screen width, height and density as public strings that start empty, and toJson copies
 * all three into a new JSONObject under the same names.
 */
package com.midevio.stat.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen size and density.
 */
public class ScreenInfo {
    public String width = "";
    public String height = "";
    public String density = "";

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("width", width);
        jsonObject.put("height", height);
        jsonObject.put("density", density);
        return jsonObject;
    }
}
