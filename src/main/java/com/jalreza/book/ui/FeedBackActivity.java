/*
 * Screen for sending feedback along with a contact QQ number. onCreate binds the views through
 * ButterKnife, sets the title and attaches TextWacther so the counter follows the feedback box.
 * Clicks routed from the binding reach onViewClicked, which checks both fields and then closes the
 * screen. onDestroy releases the binding.
 */
package com.jalreza.book.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalreza.book.R;

public class FeedBackActivity extends AppCompatActivity {


    ImageView headBack;
    TextView headName;
    EditText editText;
    TextView editNum;
    EditText editText_postbox;
    TextView submit;

    private Unbinder bind;
    private TextWacther textWacther;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        bind = ButterKnife.bind(this);
        headName.setText("问题反馈");
        textWacther = new TextWacther();
        editText.addTextChangedListener(textWacther);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.feedback_submit:
                // The feedback is trimmed, so input made only of spaces is rejected. The QQ field
                // below is not trimmed, so a single space passes.
                if (ObjectUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtils.showShort("请输入您的宝贵意见");
                    return;
                }
                if (ObjectUtils.isEmpty(editText_postbox.getText().toString())) {
                    ToastUtils.showShort("请输入您的qq号");
                    return;
                }
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    public class TextWacther implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //显示已输入的字数
            editNum.setText(s.length() + "/200");

        }
    }
}
