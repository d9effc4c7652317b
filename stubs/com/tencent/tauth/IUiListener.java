// Stand-in for the QQ sign-in SDK's com.tencent.tauth.IUiListener: the callback of a sign-in or a
// profile request.
package com.tencent.tauth;

/**
 * Receives the answer of Tencent.login or UserInfo.getUserInfo on the main thread.
 */
public interface IUiListener {
    /** The answer, a JSONObject. */
    void onComplete(Object o);

    void onError(UiError uiError);

    void onCancel();
}
