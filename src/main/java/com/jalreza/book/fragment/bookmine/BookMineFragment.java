/*
 * Runs the profile screen. On each resume it reads the saved login token and shows either the
 * logged-in profile (avatar, nickname and the value stored under "sex") or the logged-out prompt.
 * While resumed, it refreshes again on each local "send_login" broadcast. Taps on the feedback,
 * version and two agreement rows open other screens or a dialog. Logging out removes the token and
 * starts MainActivity, while tapping the logged-out prompt only sends a local broadcast for
 * another component to handle.
 */
package com.jalreza.book.fragment.bookmine;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalreza.book.R;
import com.jalreza.book.dialog.NoVersionDialog;
import com.jalreza.book.ui.FeedBackActivity;
import com.jalreza.book.ui.MainActivity;

import dalvenix.tjtech.cc.core.BaseFragment;

/**
 * 我的
 */
public class BookMineFragment extends BaseFragment<BookMineContract.BookMinePresenter> implements
        BookMineContract.BookMineView {

    /**
     * Result of the bind in onCreateView.
     */
    Unbinder unbinder;

    @BindView(R.id.qq_unIcon)
    ImageView qqUnIcon;
    @BindView(R.id.qq_unlogin)
    TextView qqUnlogin;
    @BindView(R.id.mine_feedback)
    RelativeLayout mineFeedback;
    @BindView(R.id.mine_updata_versinCode)
    TextView mineUpdataVersinCode;
    @BindView(R.id.mine_updata_back)
    ImageView mineUpdataBack;
    @BindView(R.id.mine_version_updata)
    RelativeLayout mineVersionUpdata;
    @BindView(R.id.mine_xieyi)
    RelativeLayout mineXieyi;
    @BindView(R.id.mine_yinsi)
    RelativeLayout mineYinsi;
    /**
     * Result of the bind in init; this is the handle released in onDestroyView.
     */
    private Unbinder bind;

    @BindView(R.id.circleImageView)
    SimpleDraweeView circleImageView;
    @BindView(R.id.nickName)
    //昵称
            TextView nickName;

    @BindView(R.id.sign)
            TextView sign;
    @BindView(R.id.have_login)
    LinearLayout haveLogin;
    @BindView(R.id.mine_quit)
    TextView mineQuit;
    private BroadcastReceiver broadcastReceiver;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Binds against mView from BaseFragment; onCreateView binds again against the view it
        // returns.
        bind = ButterKnife.bind(this, mView);
    }

    @Override
    public void initPresenter() {
        // mContext is passed as the Activity that the presenter constructor expects.
        mPresenter = new BookMinePresenterImpl(this, mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int createContentViewResources() {
        return R.layout.activity_book__mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing before registering keeps the screen correct even if a broadcast was sent
        // while the fragment was paused, since no receiver was registered then.
        isHaveLogin();
        // A local "send_login" broadcast triggers another refresh while the fragment is resumed.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("send_login");
        // A new receiver replaces the field on each resume, so the following onPause unregisters
        // the one just registered.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                isHaveLogin();
            }
        };
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    /** Unregisters the receiver of onResume, so it never refreshes views that were let go. */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Shows the logged-in or logged-out view depending on the saved login token.
     */
    private void isHaveLogin() {
        // A missing or empty token counts as logged out.
        String login_token = SPUtils.getInstance().getString("login_token");
        if (ObjectUtils.isNotEmpty(login_token)) {
            qqUnIcon.setVisibility(View.GONE);
            qqUnlogin.setVisibility(View.GONE);
            haveLogin.setVisibility(View.VISIBLE);
            circleImageView.setVisibility(View.VISIBLE);
            // The avatar, nickname and sign text are read on every refresh from the preference
            // keys qqheanPic, qqnickname and sex.
            circleImageView.setImageURI(Uri.parse(SPUtils.getInstance().getString("qqheanPic")));
            nickName.setVisibility(View.VISIBLE);
            nickName.setText(SPUtils.getInstance().getString("qqnickname"));
            sign.setVisibility(View.VISIBLE);
            sign.setText(SPUtils.getInstance().getString("sex"));

            //退出登录
            mineQuit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.getInstance().remove("login_token");
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    ToastUtils.showShort("您已退出登录");
                }
            });

        } else {
            qqUnIcon.setVisibility(View.VISIBLE);
            qqUnlogin.setVisibility(View.VISIBLE);
            haveLogin.setVisibility(View.GONE);
            qqUnlogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This fragment does not act on the tap itself; whatever registered for this
                    // action with LocalBroadcastManager handles it.
                    Intent broadcast = new Intent("android.intent.action.CART_BROADCAST");
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(broadcast);
                }
            });
        }
    }

    @OnClick({R.id.mine_feedback,R.id.mine_version_updata, R.id.mine_xieyi, R.id.mine_yinsi})
    public void onClick(View view) {
        // All four rows share this handler and are told apart by view id. Each agreement case
        // passes the exact title string that AgreementActivity compares against.
        switch (view.getId()) {
            case R.id.mine_xieyi:
                Intent intent = new Intent(getActivity(), AgreementActivity.class);
                intent.putExtra("content", "用户注册服务协议");
                startActivity(intent);
                break;
            case R.id.mine_yinsi:
                Intent privacyIntent = new Intent(getActivity(), AgreementActivity.class);
                privacyIntent.putExtra("content", "隐私政策");
                startActivity(privacyIntent);

                break;
            case R.id.mine_feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.mine_version_updata:
                // The dialog's callback only dismisses it; no version check happens in this code.
                NoVersionDialog noVersionDialog = new NoVersionDialog(getActivity(), new NoVersionDialog.ReMindonclick() {
                    @Override
                    public void onitemclick(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                noVersionDialog.show();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the bindings clears the view fields that isHaveLogin writes to. onPause has
        // already unregistered the receiver that calls it.
        bind.unbind();
    }

}
