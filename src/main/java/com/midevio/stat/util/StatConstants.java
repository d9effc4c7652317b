/*
 * Shared constants: a version name with its numeric code, the default channel that
 * DeviceInfo.channel starts with, a Base64 public key, and a byte key that Arrays.copyOf fits to
 * exactly 16 bytes. A longer source string is cut short and a shorter one is padded with zero
 * bytes.
 */
package com.midevio.stat.util;

import java.util.Arrays;

/**
 *
 * Desc:　常量
 *
 */
public class StatConstants {

    public static final String VERSION = "4.0";

    /**
     * Keep in step with VERSION.
     */
    public static final int VERSION_CODE = 40;

    /**
     * Every DeviceInfo starts with this value unless a caller overwrites it.
     */
    public static final String CHANNEL = "AN_00_10";

    /**
     * 公钥
     */
    public static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtBXKwTT+bbYukXr9GxnfHcUJOZYp4BrT3AdOeCdEr3n/YT42o3oNOf6nCGuz0Wod61rrxcTlVS/A+sjhQLBf2H6kkOVM4Xc+LU+2xBRXEkmFRZQf8lzSrzLDclrqS7IhHIwUdWZJR6vdQJlvD6VA/AtnzVIGvbQPVhbnVzo2er+Moww/3Aqp8xBn7qF11tgL4AcyWqtDwPYY7cTC22IcxZeB3Um/WyWpAsR2a61RlyANfQ56znGXirZImI4SRFcIVwsSvBXrysnFVx07VNoXELRZEeIywjMfyK1QbSu9/Q2NZwnIR0cD/Cr/QAPr9qkhX3uHNjPZrBYZ+FxwBkijmQIDAQAB";

    /**
     * 密钥, 补齐到 16 字节
     */
    public static final byte[] KEY_BYTES = Arrays.copyOf("KEY_PLACEHOLDER".getBytes(), 16);
}
