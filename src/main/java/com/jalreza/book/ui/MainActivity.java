/*
 * Hosts four bottom tabs and a QQ login that a local broadcast can trigger. onCreate binds the
 * views, asks the presenter for the channel list and registers a local receiver.
 * attachGoodBookListSuccess fills mChannelList and shows the city tab. Tab clicks swap fragments
 * through addOrShowFragment, which tracks currentFragment. The receiver starts QQ login when no
 * session is valid; the result flows through onActivityResult, QQLoginListener, initOpenidAndToken
 * and getUserInfo, which saves the profile and broadcasts send_login. Back presses are handled in
 * onKeyDown with a two-second double-press exit.
 */
package com.jalreza.book.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalreza.book.R;
import com.jalreza.book.entity.ChannelAll;
import com.jalreza.book.fragment.bookcity.BookTypeCityFragment;
import com.jalreza.book.fragment.bookmine.BookMineFragment;
import com.jalreza.book.fragment.bookshelf.BookShelfFragment;
import com.jalreza.book.fragment.type.BookTypeFragment;
import com.midevio.stat.SNC;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import dalvenix.tjtech.cc.core.BaseActivity;
import dalvenix.tjtech.cc.core.BaseFragment;

public class MainActivity extends BaseActivity<MainContract.MainPresenter> implements MainContract.MainView {
    /**
     * These are the fragment tags passed to add, one per tab.
     */
    public static final String BOOK_SHELF = "BOOKSHELF";
    public static final String BOOK_CITY = "BOOKCITY";
    public static final String BOOK_CLASSIFY = "BOOK_CLASSIFY";
    public static final String BOOK_MINE = "BOOK_MINE";
    RadioButton shouyeBookshelf;
    RadioButton shouyeBookcity;
    RadioButton shouyeBookclassify;
    RadioButton shouyeBookmine;
    RadioGroup mainRadiogroup;


    /**
     * The fragment now visible. addOrShowFragment hides it before showing the next one, and
     * compares against it to skip a repeated selection.
     */
    private BaseFragment currentFragment;
    private BaseFragment bookShelf;
    private BaseFragment book_city;
    private BaseFragment bookClassify;
    private BaseFragment book_mine;
    FrameLayout framelayout;
    private Unbinder bind;


    /**
     * Channels from the presenter. This same list object is handed to
     * BookTypeCityFragment.newInitialize.
     */
    private List<ChannelAll.Channel> mChannelList;

    @Override
    public void initPresenter() {
        // mPresenter must be set before onCreate calls fetchGoodList below.
        mPresenter = new MainPresenterImpl(this, mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        bind = ButterKnife.bind(this);
        // The list exists before the fetch, so a city-tab click that comes before any reply builds
        // the fragment from an empty list.
        mChannelList = new ArrayList<>();
        mPresenter.fetchGoodList();

        SNC.requestPermissionsIfNeed(this);

        broadcastManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        // On a CART_BROADCAST action, the receiver prepares the client and listener, then opens QQ
        // login only if no session is valid. With a valid session it does nothing.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                initQQLogin();
                if (!mTencent.isSessionValid()) {
                    mTencent.login(MainActivity.this, "all", mListener);
                }

            }
        };
        // Registered here and unregistered in onDestroy, so the receiver lives as long as this
        // activity.
        broadcastManager.registerReceiver(mReceiver, intentFilter);

    }

    private void initQQLogin() {
        if (mTencent == null) {
            //使用工厂方法实例化 Tencent
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        // A new listener replaces the old one on each broadcast. onActivityResult passes whichever
        // listener is current, and the field stays null until the first broadcast.
        mListener = new QQLoginListener();
    }


    private void addOrShowFragment(BaseFragment targetFragment, String tag) {
        // The transaction is opened before the identity check. When the target is already current,
        // the method returns without committing it.
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        if (currentFragment == targetFragment) {
            return;
        }
        // A fragment added earlier is only shown again, so it keeps its views and state. For
        // example, shelf, then city, then shelf again shows the first shelf instance and hides
        // city.
        if (targetFragment.isAdded()) {
            transaction.show(targetFragment);
        } else {
            //参数中 add的第一个参数为容器id，第二个 为要添加到容器的fragment，第三个参数 为要添加 fragment的tag
            transaction.add(R.id.framelayout, targetFragment, tag);
        }

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the state is saved, at the
        // cost of losing it if the activity is restored.
        transaction.commitAllowingStateLoss();
        currentFragment = targetFragment;
    }

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.shouye_bookshelf:
                // The selected tab's text uses startcolor and the other three use project_select.
                // Each case sets all four.
                shouyeBookshelf.setTextColor(getResources().getColor(R.color.startcolor));
                shouyeBookcity.setTextColor(getResources().getColor(R.color.project_select));
                shouyeBookclassify.setTextColor(getResources().getColor(R.color.project_select));
                shouyeBookmine.setTextColor(getResources().getColor(R.color.project_select));
                // Each tab keeps its one instance, so addOrShowFragment shows it again with its state.
                if (bookShelf == null) bookShelf = new BookShelfFragment();
                addOrShowFragment(bookShelf, BOOK_SHELF);
                break;
            case R.id.shouye_bookcity:
                shouyeBookshelf.setTextColor(getResources().getColor(R.color.project_select));
                shouyeBookcity.setTextColor(getResources().getColor(R.color.startcolor));
                shouyeBookclassify.setTextColor(getResources().getColor(R.color.project_select));
                shouyeBookmine.setTextColor(getResources().getColor(R.color.project_select));

                // Created lazily from whatever mChannelList holds at this moment.
                // attachGoodBookListSuccess may later replace it.
                if (book_city == null) book_city = BookTypeCityFragment.newInitialize(mChannelList);
                addOrShowFragment(book_city, BOOK_CITY);
                break;
            case R.id.shouye_bookclassify:
                shouyeBookshelf.setTextColor(getResources().getColor(R.color.project_select));
                shouyeBookcity.setTextColor(getResources().getColor(R.color.project_select));
                shouyeBookclassify.setTextColor(getResources().getColor(R.color.startcolor));
                shouyeBookmine.setTextColor(getResources().getColor(R.color.project_select));
                if (bookClassify == null) bookClassify = new BookTypeFragment();
                addOrShowFragment(bookClassify, BOOK_CLASSIFY);
                break;
            case R.id.shouye_bookmine:
                shouyeBookshelf.setTextColor(getResources().getColor(R.color.project_select));
                shouyeBookcity.setTextColor(getResources().getColor(R.color.project_select));
                shouyeBookclassify.setTextColor(getResources().getColor(R.color.project_select));
                shouyeBookmine.setTextColor(getResources().getColor(R.color.startcolor));
                if (book_mine == null) book_mine = new BookMineFragment();
                addOrShowFragment(book_mine, BOOK_MINE);
                break;
            default:
                break;


        }

    }

    private boolean isExit;

    /**
     * Handles the delayed message sent on the first back press and clears isExit, so the exit
     * window closes after two seconds.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }

    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press arms isExit and schedules the reset for 2000 ms later. A second
            // press before then, for example at 1500 ms, launches the home screen and ends the
            // process.
            if (!isExit) {
                isExit = true;
                Toast.makeText(getApplicationContext(), "亲,再按一次您就退出应用了哦", Toast.LENGTH_SHORT)
                        .show();
                handler.sendEmptyMessageDelayed(0, 2000);
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                System.exit(0);
            }
            // The back key never reaches super.onKeyDown, and onBackPressed below is also empty.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered, so later broadcasts no longer reach this activity.
        bind.unbind();
        broadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    public void attachGoodBookListSuccess(ChannelAll channelAll) {
        // Channels are appended only when the reply has any. For example, a reply with 3 channels
        // fills the list, and a new city fragment is then built from it, shown, and stored in
        // book_city.
        if (channelAll.getChannel().size() > 0) {
            mChannelList.addAll(channelAll.getChannel());
        }
        book_city = BookTypeCityFragment.newInitialize(mChannelList);
        addOrShowFragment(book_city, BOOK_CITY);
    }

    @Override
    public void attachGoodBookListFailure(String msgString) {

    }

    private Tencent mTencent;
    private UserInfo minfo;
    private MainActivity.QQLoginListener mListener;
    LocalBroadcastManager broadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver mReceiver;

    //QQ登陆回调，为内部类
    public class QQLoginListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            LogUtils.a("回调成功");
            // The token and openid are set on mTencent before the profile request, which reads
            // them through getQQToken.
            initOpenidAndToken(o);
            getUserInfo();
        }

        @Override
        public void onError(UiError uiError) {
            LogUtils.a(uiError.errorCode + uiError.errorDetail);
        }

        @Override
        public void onCancel() {
            LogUtils.a("取消登陆");
        }
    }

    private void getUserInfo() {
        // 获取用户信息
        QQToken qqToken = mTencent.getQQToken();
        minfo = new UserInfo(this, qqToken);
        minfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                // All four values are read before any write. A missing key therefore stores
                // nothing, shows no toast and sends no send_login broadcast.
                JSONObject jsonobject = (JSONObject) o;
                try {
                    String nickname = jsonobject.getString("nickname");
                    String pathurl = jsonobject.getString("figureurl_qq_2");
                    String province = jsonobject.getString("province");
                    SPUtils.getInstance().put("qqnickname",nickname);
                    SPUtils.getInstance().put("qqheanPic",pathurl);
                    // The province value is stored under the key sex.
                    SPUtils.getInstance().put("sex",province);
                    SPUtils.getInstance().put("login_token", "token");
                    ToastUtils.showShort("登陆成功");
                    // send_login tells local receivers that the stored profile is ready to read.
                    Intent intent = new Intent("send_login");
                    LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(intent);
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
            // All reads finish before any write, so a reply lacking any of the three keys changes
            // neither the saved openid nor mTencent.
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
      // Delivers the QQ result to mListener, which initQQLogin set when the broadcast started the
      // login.
      Tencent.onActivityResultData(requestCode, resultCode, data, mListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to SNC, which may have requested them in onCreate.
        SNC.onRequestPermissionResult(this, requestCode, permissions, grantResults);
    }
}
