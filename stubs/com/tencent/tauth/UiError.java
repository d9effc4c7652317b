// Stand-in for the QQ sign-in SDK's com.tencent.tauth.UiError: why a request failed.
package com.tencent.tauth;

/**
 * An error code and a readable detail.
 */
public class UiError {
    public int errorCode;
    public String errorDetail;

    public UiError(int errorCode, String errorDetail) {
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }
}
