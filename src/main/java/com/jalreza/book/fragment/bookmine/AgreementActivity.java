/*
 * Shows one of two long texts, chosen by the "content" string extra, which also becomes the header
 * title. Views are bound in onCreate and released in onDestroy. The back button finishes the
 * activity.
 */
package com.jalreza.book.fragment.bookmine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalreza.book.R;

public class AgreementActivity extends AppCompatActivity {
    @BindView(R.id.mine_agree)
    TextView mineAgree;
    /**
     * Handle returned by ButterKnife.bind, released in onDestroy.
     */
    private Unbinder bind;
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.headName)
    TextView headName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement);
        bind = ButterKnife.bind(this);
        // If the extra is missing or empty, the header and body keep what the layout gives them.
        // Any other non-empty value that matches neither title sets only the header.
        Intent intent = getIntent();
        String content = intent.getStringExtra("content");
        if (ObjectUtils.isNotEmpty(content)) {
            headName.setText(content);
            // These literals must match what BookMineFragment puts in the extra; if one side
            // changes without the other, the body text stays unset.
            if (ObjectUtils.equals(content, "用户注册服务协议")){
                mineAgree.setLines(234);
                mineAgree.setText(getResources().getString(R.string.xieyi));
            }else if (ObjectUtils.equals(content, "隐私政策")){
                mineAgree.setLines(99);
                mineAgree.setText(getResources().getString(R.string.yinsi));
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    @OnClick(R.id.head_back)
    public void onClick() {
        finish();
    }
}
