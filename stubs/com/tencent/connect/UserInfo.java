// Stand-in for the QQ sign-in SDK's com.tencent.connect.UserInfo: fetches the signed-in account's
// profile, here from the local account file (see Tencent).
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Profile of the token's account: nickname, figureurl_qq_2 (avatar address) and province.
 */
public class UserInfo {
    private final Context context;
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.context = context.getApplicationContext();
        this.token = token;
    }

    /** Answers later on the main thread; an error when the file is gone or names another openid. */
    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject account = Tencent.readAccount(context);
                    if (token == null || !account.getString("openid").equals(token.getOpenId())) {
                        listener.onError(new UiError(-1, "not signed in as this account"));
                        return;
                    }
                    JSONObject profile = new JSONObject();
                    profile.put("nickname", account.getString("nickname"));
                    profile.put("figureurl_qq_2", account.getString("figureurl_qq_2"));
                    profile.put("province", account.getString("province"));
                    listener.onComplete(profile);
                } catch (Exception e) {
                    listener.onError(new UiError(-1, "no account: " + e.getMessage()));
                }
            }
        });
    }
}
