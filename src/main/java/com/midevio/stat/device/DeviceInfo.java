/*
 * Holds one snapshot of device attributes as public fields: the channel, vendor, telephony, Wi-Fi
 * and screen holders, system and hardware strings, the battery level, and CPU and memory JSON.
 * Callers fill the fields directly, and toJson flattens them into a single JSONObject, using each
 * holder's own toJson for its nested object. Every string starts as an empty string, so an unset
 * field is still written as "" and not left out.
 */
package com.midevio.stat.device;

import static com.midevio.stat.util.StatConstants.CHANNEL;

import com.midevio.stat.SNC;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Desc:　设备信息封装类
 *
 */
public class DeviceInfo {

    // 渠道号
    public String channel = CHANNEL;

    // 厂商信息
    public VivoInfo vivoInfo = new VivoInfo();
    /**
     * The holders are created eagerly, so toJson can call their toJson without a null check unless
     * a caller replaces a field with null.
     */
    public XiaomiInfo xiaomiInfo = new XiaomiInfo();
    public OppoInfo oppoInfo = new OppoInfo();

    // 系统信息
    public String imei = "";
    /**
     * teleInfo and wfInfo sit among the system fields and are written as nested objects under
     * "teleInfo" and "wfInfo".
     */
    public TeleInfo teleInfo = new TeleInfo();
    public WfInfo wfInfo = new WfInfo();
    public String androidId = "";
    public String osVersion = "";
    public String apiLevel = "";
    public ScreenInfo screenInfo = new ScreenInfo();
    public String radioVersion = "";

    // 硬件信息
    public String brand = "";
    public String deviceModel = "";
    public String buildId = "";
    public String display = "";
    public String manufacturer = "";
    public String device = "";
    public String hardware = "";
    public String fingerprint = "";
    public String serialNumber = "";
    public String type = "";
    public String tags = "";
    public String host = "";
    public String user = "";
    public String codename = "";
    public String incremental = "";
    public String board = "";
    public String bootloader = "";
    public String cpuAbi = "";
    public String cpuAbi2 = "";
    public String buildTime = "";
    public String blueAddr = "";
    public String product = "";

    // 电池信息
    public int battery = 0;

    // CPU信息
    public JSONObject cpuInfo;

    // 内存信息
    public JSONObject memInfo;

    /**
     * Builds a new object on each call, with keys in the same order as the fields. Returns null if
     * any put throws JSONException, so callers must handle a null result.
     */
    public JSONObject toJson() {

        try {

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("channel", channel);

            jsonObject.put("vivoInfo", vivoInfo.toJson());
            jsonObject.put("xiaomiInfo", xiaomiInfo.toJson());
            jsonObject.put("oppoInfo", oppoInfo.toJson());

            jsonObject.put("imei", imei);

            jsonObject.put("teleInfo", teleInfo.toJson());
            jsonObject.put("wfInfo", wfInfo.toJson());

            jsonObject.put("androidId", androidId);
            jsonObject.put("osVersion", osVersion);
            jsonObject.put("apiLevel", apiLevel);
            jsonObject.put("screenInfo", screenInfo.toJson());
            jsonObject.put("radioVersion", radioVersion);

            jsonObject.put("brand", brand);
            jsonObject.put("deviceModel", deviceModel);
            // The JSON key differs from the field name: buildId is written as "id". Changing it
            // changes the wire format.
            jsonObject.put("id", buildId);
            jsonObject.put("display", display);
            // manufacturer is written under the shortened key "manufac".
            jsonObject.put("manufac", manufacturer);
            jsonObject.put("device", device);
            jsonObject.put("hardware", hardware);
            jsonObject.put("fingerprint", fingerprint);
            jsonObject.put("serialNumber", serialNumber);
            jsonObject.put("type", type);
            jsonObject.put("tags", tags);
            jsonObject.put("host", host);
            jsonObject.put("user", user);
            jsonObject.put("codename", codename);
            jsonObject.put("incremental", incremental);
            jsonObject.put("board", board);
            jsonObject.put("bootloader", bootloader);
            jsonObject.put("cpuAbi", cpuAbi);
            jsonObject.put("cpuAbi2", cpuAbi2);
            jsonObject.put("buildTime", buildTime);
            jsonObject.put("blueAddr", blueAddr);
            jsonObject.put("product", product);

            jsonObject.put("battery", battery);

            // cpuInfo and memInfo have no default and go out under "cpu" and "mem". With org.json,
            // putting a null value removes the key, so an unset field leaves the key out.
            jsonObject.put("cpu", cpuInfo);
            jsonObject.put("mem", memInfo);

            return jsonObject;
        } catch (JSONException e) {
            // The stack trace is printed only when SNC.isDebug() returns true. Otherwise the
            // failure is silent apart from the null return.
            if (SNC.isDebug()) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
