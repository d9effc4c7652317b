// Stand-in for the QQ sign-in SDK's com.tencent.tauth.Tencent. It signs in the account that a local
// account file describes (JSON: openid, access_token, expires_in in seconds, nickname,
// figureurl_qq_2, province). The file is system property "qq.account", default qq_account.json in
// the app's files dir; a sample is stubs/com/tencent/qq_account.sample.json.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * One sign-in session: login answers with the account's openid and token, which the caller then
 * hands back through setOpenId / setAccessToken.
 */
public class Tencent {
    private final Context context;
    private final QQToken token = new QQToken();

    private Tencent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(context);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    /** Answers later on the main thread with {openid, access_token, expires_in}, or an error. */
    public void login(Activity activity, String scope, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                try {
                    JSONObject account = readAccount(context);
                    result.put("openid", account.getString("openid"));
                    result.put("access_token", account.getString("access_token"));
                    result.put("expires_in", account.get("expires_in"));
                } catch (Exception e) {
                    listener.onError(new UiError(-1, "no account: " + e.getMessage()));
                    return;
                }
                listener.onComplete(result);
            }
        });
    }

    public QQToken getQQToken() {
        return token;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    /** login answers its listener directly, so there is no activity result to deliver. */
    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    }

    /** Reads the account file; throws when it is missing or not JSON. */
    public static JSONObject readAccount(Context context) throws Exception {
        String path = System.getProperty("qq.account");
        File file = path != null ? new File(path) : new File(context.getFilesDir(), "qq_account.json");
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
