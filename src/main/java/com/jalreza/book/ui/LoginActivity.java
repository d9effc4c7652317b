/*
 * Signs a user in with QQ and saves their profile. A click on the icon or the submit view calls
 * qqgologin, which either opens QQ login with QQLoginListener or, when the session is live, goes
 * straight to getUserInfo. The login result comes back through onActivityResult into
 * QQLoginListener. The listener stores the openid and token on the shared mTencent through
 * initOpenidAndToken, then fetches the profile. The profile callback saves the nickname and avatar
 * in SPUtils and opens MainActivity.
 */
package com.jalreza.book.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalreza.book.R;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    ImageView headBack;
    TextView headName;
    RelativeLayout titleLayout;
    Toolbar titleBar;
    ImageView qqloginIcon;
    TextView loginSubmit;

    //定义qq登录需要的变量
    private Tencent mTencent;
    private UserInfo minfo;
    /**
     * The same listener instance is handed to login and to onActivityResultData, so the login
     * result reaches its onComplete.
     */
    private QQLoginListener mListener;

    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        bind = ButterKnife.bind(this);
        headName.setText("登陆");
        initQQview();

    }

    private void initQQview() {
        // An existing client is reused, but the listener is replaced on every call.
        if (mTencent == null) {
            //使用工厂方法实例化 Tencent
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        mListener = new QQLoginListener();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.qqlogin_icon:
                qqgologin();
                break;
            // The submit view and the icon share one path, so both start the same login.
            case R.id.login_submit:
                qqgologin();
                break;
        }



    }

    //去qq登陆
    private void qqgologin() {
        // When a session is already valid, the profile is fetched with it, without the QQ screen.
        if (!mTencent.isSessionValid()) {
            mTencent.login(LoginActivity.this, "all", mListener);
        } else {
            getUserInfo();
        }
    }

    /**
     * Runs from QQLoginListener.onComplete after initOpenidAndToken, or on a session still valid
     * from it, so the token it reads carries the openid and access token set there.
     */
    private void getUserInfo() {
        // 获取用户信息
        QQToken qqToken = mTencent.getQQToken();
        minfo = new UserInfo(this, qqToken);
        minfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                // getString throws JSONException on a missing key. All reads come before any put,
                // so a reply missing a field stores nothing and does not open MainActivity.
                JSONObject jsonobject = (JSONObject) o;
                try {
                    String nickname = jsonobject.getString("nickname");
                    String pathurl = jsonobject.getString("figureurl_qq_2");
                    SPUtils.getInstance().put("qqnickname",nickname);
                    SPUtils.getInstance().put("qqheanPic",pathurl);
                    SPUtils.getInstance().put("login_token", "token");
                    // MainActivity is started on top of this screen, and finish is not called
                    // here.
                    startActivity(new Intent(LoginActivity.this,MainActivity.class));
                    ToastUtils.showShort("登陆成功");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(UiError uiError) {
                LogUtils.a(uiError.errorCode + uiError.errorDetail);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void initOpenidAndToken(Object o) {

        JSONObject jsonobject = (JSONObject) o;
        try {
            // All three values are read before anything is written. A reply missing any key leaves
            // mTencent and the saved openid unchanged, and getUserInfo then runs with the earlier
            // token.
            String openid = jsonobject.getString("openid");
            String access_token = jsonobject.getString("access_token");
            String expires_in = jsonobject.getString("expires_in");

            SPUtils.getInstance().put("qqopenid",openid);

            mTencent.setOpenId(openid);
            mTencent.setAccessToken(access_token, expires_in);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //这一步必不可少，不然就会收不到腾讯的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // mListener was set in initQQview during onCreate, so it is non-null here.
        Tencent.onActivityResultData(requestCode, resultCode, data, mListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife binding, which nulls the view fields and removes the click
        // listeners.
        bind.unbind();
    }

    //QQ登陆回调，为内部类
    public class QQLoginListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            initOpenidAndToken(o);
            getUserInfo();
        }

        @Override
        public void onError(UiError uiError) {
            // Errors are logged as the code followed by the detail. A cancel is ignored, leaving
            // the screen as it was.
            LogUtils.a(uiError.errorCode + uiError.errorDetail);
        }

        @Override
        public void onCancel() {

        }
    }
}
