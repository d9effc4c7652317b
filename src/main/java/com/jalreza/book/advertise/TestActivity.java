/*
 * Test screen whose first button loads a template ad into the container through GraphicAdHelper
 * and whose second button loads and shows a reward video through VideoAdHelper.
 */
package com.jalreza.book.advertise;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.jalreza.book.R;
import com.jalreza.book.common.Constants;
import com.jalreza.book.util.LogUtil;

public class TestActivity extends AppCompatActivity{

    private FrameLayout mContainer;
    private Button mBtn1, mBtn2;
    private GraphicAdHelper mGadHelper;
    private VideoAdHelper mVideoAdHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // initView must run before initData, because GraphicAdHelper captures mContainer when it
        // is constructed, and a null container there would fail later in loadExpressAd.
        initView();
        initData();
        setListener();
    }

    private void initView(){
        mContainer = findViewById(R.id.container);
        mBtn1 = findViewById(R.id.btn1);
        mBtn2 = findViewById(R.id.btn2);
    }

    private void initData(){
        // Passing this activity as the Context satisfies the AppCompatActivity casts inside both
        // helpers.
        mGadHelper = new GraphicAdHelper(this, mContainer);
        mGadHelper.init();

        mVideoAdHelper = new VideoAdHelper(this);
        mVideoAdHelper.init(new VideoAdHelper.OnAdListener() {
            @Override
            public void onAdClose() {

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

            }
        });
    }

    private void setListener(){
        mBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The container's size is read at click time, after layout has measured it. In
                // onCreate both values would still be 0.
                mGadHelper.loadExpressAd("5001121", mContainer.getWidth(), mContainer.getHeight());
            }
        });

        mBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LogUtil.i("==TestActivity======Constants.rewardVideoAdId="+Constants.rewardVideoAdId);
                // 1：竖屏播放
                mVideoAdHelper.loadAd(Constants.rewardVideoAdId, 1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the template ad held by the graphic helper.
        mGadHelper.onDestroy();
    }
}
