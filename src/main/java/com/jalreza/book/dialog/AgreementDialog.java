/*
 * Shows an agreement prompt that an outside touch cannot close, with agree and decline buttons and
 * a clickable HTML text. Each tap is passed to the IndexClick callback with the dialog and a tag
 * of "agree", "noagree" or "content". The indexdialog layout must contain the no_agree, agree and
 * content views, because listeners are set on each without a null check. The dialog never
 * dismisses itself.
 */
package com.jalreza.book.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.jalreza.book.R;

public class AgreementDialog extends Dialog implements View.OnClickListener {
    private TextView noagree;
    private TextView agree;
    private TextView content;
    IndexClick indexClick;

    public AgreementDialog(Context context, IndexClick indexClick) {
        super(context, R.style.dialog);
        this.indexClick = indexClick;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indexdialog);
        setCanceledOnTouchOutside(false);
        initview();
    }


    private void initview() {
        noagree = findViewById(R.id.no_agree);
        noagree.setOnClickListener(this);
        agree = findViewById(R.id.agree);
        agree.setOnClickListener(this);
        content = findViewById(R.id.content);
        String s = ("我们非常重视您的隐私保护和个人信息保护。在您使用七阅小说提供的服务前,请务必认真阅读<font color='#56CDBA'>《用户服务协议》</font>" +
                "与<font color='#56CDBA'>《隐私权政策》</font>全部条款,您点击\"同意\"即表示您已阅读并同意以上协议的全部内容,请点击\"同意\",开始使用我们的产品和服务.");
        content.setText(Html.fromHtml(s));
        content.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Unlike the ad dialog, agree does not dismiss here; the callback must call dismiss on the
        // dialog it receives when it wants the prompt closed.
        switch (view.getId()) {
            case R.id.agree:
                indexClick.onItemClick(this, "agree");
                break;
            case R.id.no_agree:
                indexClick.onItemClick(this, "noagree");
                break;
            case R.id.content:
                indexClick.onItemClick(this, "content");
                break;
            default:
                break;
        }
    }


    //自定义回调接口,供其点击事件触发
    public interface IndexClick {
        void onItemClick(Dialog dialog, String text);
    }


}
