/*
 * Package-private static helpers that cannot be instantiated: reading a stream fully into bytes,
 * reading a file as UTF-8 text, turning a packed int IPv4 address into an InetAddress, and
 * checking a manifest permission.
 */
package com.midevio.stat.newstat;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;

class NewStatUtil {

    private NewStatUtil() {
    }

    /**
     * 流Stream → 数组byte[]
     */
    private static byte[] readStream(InputStream is) throws IOException {
        // Reads in 1 KB chunks until read returns -1 and holds the whole content in memory. The
        // stream is not closed here; the caller owns it.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = is.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        return baos.toByteArray();
    }

    /**
     * 读取文件内容
     * */
    private static String readFileText(String file) throws IOException {
        // try-with-resources closes the file even if reading or decoding throws.
        try (FileInputStream fis = new FileInputStream(file)) {
            return new String(readStream(fis), "UTF-8");
        }
    }

    /**
     * 数字 ip 数据转换为 InetAddress
     * */
    private static InetAddress intToAddress(int ipAsInt) {
        // Lowest byte first: 0x0100A8C0 gives 0xC0, 0xA8, 0x00, 0x01, which is 192.168.0.1.
        byte[] address = new byte[4];
        address[0] = (byte) (ipAsInt & 0xff);
        address[1] = (byte) ((ipAsInt >> 8) & 0xff);
        address[2] = (byte) ((ipAsInt >> 16) & 0xff);
        address[3] = (byte) ((ipAsInt >> 24) & 0xff);
        try {
            return InetAddress.getByAddress(address);
        } catch (UnknownHostException e) {
            // the way it's implemented we can't get here
            throw new RuntimeException(e);
        }
    }

    /**
     * 判断是否有某个权限
     * @param perm the name of the permission in AndroidManifest
     */
    static boolean hasPermission(Context ctxt, String perm) {
        // Grants held by either the calling process or this app both count.
        return ctxt.checkCallingOrSelfPermission(perm) == PackageManager.PERMISSION_GRANTED;
    }

}
