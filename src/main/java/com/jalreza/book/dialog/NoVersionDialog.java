/*
 * Shows a notice that an outside touch cannot close, with a single confirm view, and hands the
 * dialog to the ReMindonclick callback when that view is tapped. The dialog does not dismiss
 * itself, so the callback has to close it. The callback is used without a null check.
 */
package com.jalreza.book.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalreza.book.R;

public class NoVersionDialog extends Dialog implements View.OnClickListener {
    private TextView know;
    ReMindonclick onclick;

    public NoVersionDialog(Context context, ReMindonclick onclick) {
        super(context, R.style.dialog);
        this.onclick = onclick;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_noversion);
        setCanceledOnTouchOutside(false);
        initview();
    }


    private void initview() {
        // The dialog_noversion layout must contain noversion_query, or setting the listener fails
        // on a null view.
        know = findViewById(R.id.noversion_query);
        know.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.noversion_query:
                onclick.onitemclick(this);
                break;
            default:
                break;
        }
    }


    //自定义回调接口,供其点击事件触发
    public interface ReMindonclick {
        void onitemclick(Dialog dialog);
    }


}
