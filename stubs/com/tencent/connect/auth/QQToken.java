// Stand-in for the QQ sign-in SDK's com.tencent.connect.auth.QQToken: the signed-in account's
// openid and access token.
package com.tencent.connect.auth;

/**
 * Filled by Tencent.setOpenId / setAccessToken; the token expires after expires_in seconds.
 */
public class QQToken {
    private String openId;
    private String accessToken;
    private long expiresAtMillis;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /** Sets the token; expiresIn is in seconds, a non-number counts as already expired. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        long seconds;
        try {
            seconds = Long.parseLong(expiresIn.trim());
        } catch (RuntimeException e) {
            seconds = 0;
        }
        expiresAtMillis = System.currentTimeMillis() + seconds * 1000;
    }

    /** True once a token is set and until it expires. */
    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expiresAtMillis;
    }
}
