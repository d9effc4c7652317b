/*
 * Shows a set of swipeable channel pages under a tab strip, and asks the user to accept the user
 * agreement when the fragment is created. The channel list travels as JSON in the arguments
 * Bundle: newInitialize writes it, onCreate parses it back into mChannels, and initView hands it
 * to BookViewPageAdapter. init binds the views through ButterKnife before initView uses them, and
 * onDestroyView releases that binding. initPresenter creates the presenter with this fragment as
 * its view.
 */
package com.jalreza.book.fragment.bookcity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalreza.book.R;
import com.jalreza.book.adapter.BookViewPageAdapter;
import com.jalreza.book.dialog.AgreementDialog;
import com.jalreza.book.entity.ChannelAll;
import com.jalreza.book.fragment.bookmine.AgreementActivity;
import com.jalreza.book.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import dalvenix.tjtech.cc.core.BaseFragment;

public class BookTypeCityFragment extends BaseFragment<BookTypeCityContract.BookTypeCityPresenter>
        implements BookTypeCityContract.BookTypeCityView {
    PagerSlidingTabStrip mTabStrip;//滑动条
    ViewPager mViewPager;
    private BookViewPageAdapter mBookViewPageAdapter;
    /**
     * Filled in onCreate. initView reads it when the view is built, which comes after onCreate, so
     * the adapter gets the parsed list.
     */
    List<ChannelAll.Channel> mChannels;
    /**
     * Set in init and released in onDestroyView. Unbinding a second time throws
     * IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    public void initPresenter() {
        mPresenter = new BookTypeCityPresenterImpl(this, mContext);
    }

    /**
     * Build the fragment with this factory, because onCreate expects the "data" argument that only
     * this method sets.
     */
    public static BookTypeCityFragment newInitialize(List<ChannelAll.Channel> channels) {
        BookTypeCityFragment bookTypeCityFragment = new BookTypeCityFragment();
        Gson gson = new Gson();
        // 传入参数
        Bundle data = new Bundle();
        // The list is stored as a JSON string so it fits in the Bundle, and Android keeps
        // arguments when it recreates the fragment.
        data.putString("data", gson.toJson(channels));
        bookTypeCityFragment.setArguments(data);
        return bookTypeCityFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mChannels = new ArrayList<>();
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type, so Gson builds Channel objects
        // rather than untyped maps.
        mChannels = gson.fromJson(bundle.getString("data"), new TypeToken<List<ChannelAll.Channel>>() {
        }.getType());
        // This runs on every creation, including recreation after a configuration change, so the
        // dialog can appear more than once.
        showAgreeMentDialog();
    }

    @Override
    protected int createContentViewResources() {
        return R.layout.activity_type_city;
    }

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        // Binding must come before initView, since initView uses mTabStrip and mViewPager.
        unbinder = ButterKnife.bind(this, mView);
        initView();
    }

    private void initView() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        mBookViewPageAdapter = new BookViewPageAdapter(getChildFragmentManager(), mChannels);
        mViewPager.setAdapter(mBookViewPageAdapter);
        mTabStrip.setViewPager(mViewPager);
        mTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Styling is applied only after the strip has been linked to the pager.
        setTabsValue();
    }

    /**
     * 协议
     */
    private void showAgreeMentDialog() {
        AgreementDialog agreementDialog = new AgreementDialog(getActivity(), new AgreementDialog.IndexClick() {
            @Override
            public void onItemClick(Dialog dialog, String item) {
                // "noagree" ends the whole process once its toast has shown. "content" opens the
                // agreement page with its title.
                switch (item) {
                    case "noagree":
                        ToastUtils.showShort("请您同意用户协议和隐私政策相关内容!");
                        //退出应用
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                System.exit(0);
                            }
                        }, 2000);
                        break;
                    // Accepting only closes the dialog and the screen carries on as normal.
                    case "agree":
                        dialog.dismiss();
                        break;
                    case "content":
                        //查看用户注册协议
                        dialog.dismiss();
                        Intent agreement = new Intent(getActivity(), AgreementActivity.class);
                        agreement.putExtra("content", "用户注册服务协议");
                        startActivity(agreement);
                        break;
                }
                // This runs after every branch, including "noagree" and any unrecognised item, so
                // the dialog closes even while the delayed exit is still pending.
                dialog.dismiss();
            }
        });
        agreementDialog.show();
    }

    /**
     * 设置滑动条
     */
    private void setTabsValue() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 设置Tab是自动填充满屏幕的
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, dm);
        // The height is kept as a float, so 2.5dp at density 1.5 stays 3.75 px instead of being
        // truncated like the text sizes.
        mTabStrip.setIndicatorHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, dm));
        mTabStrip.setIndicatorColorResource(R.color.select_text);
        mTabStrip.setIndicatorinFollowerTv(true);
        mTabStrip.setMsgToastPager(true);
        mTabStrip.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
        mTabStrip.setSelectedTextColorResource(R.color.select_text);
        mTabStrip.setSelectTextSize(textSize);
        // At density 2, 1dp gives a 2 px underline, thinner than the 5 px indicator.
        mTabStrip.setUnderlineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        mTabStrip.setTabBackground(0);
        mTabStrip.setShouldExpand(true);
        mTabStrip.setTabsScroll(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound view fields so the destroyed view is not held. init binds again if
        // the view is rebuilt.
        unbinder.unbind();
    }
}
