/*
 * Abstract activity base tied to a presenter type. onCreate styles the status bar, stores the
 * activity in mContext and then calls initPresenter, where a subclass is expected to assign
 * mPresenter. onDestroy closes any loading dialog and destroys the presenter. Loading calls are
 * posted to the UI thread, so presenters may call them from any thread.
 */
package dalvenix.tjtech.cc.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import dalvenix.tjtech.cc.core.utils.LLoadingDialog;
import dalvenix.tjtech.cc.core.utils.StringHelper;
import dalvenix.tjtech.cc.core.utils.T;

public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity implements BaseView {

    protected P mPresenter;
    protected BaseActivity mContext;

    LLoadingDialog loadingDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Build.VERSION_CODES.M is API 23. The light status bar flag gives dark icons on the white
        // bar set on the line above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor( getResources().getColor(android.R.color.white));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Set before initPresenter so a presenter built there can already use mContext.
        mContext = this;
        initPresenter();
    }

    public abstract void initPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        // Checked because a subclass's initPresenter may leave mPresenter unassigned.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    protected boolean getCheckNetWork() {
        return true;
    }

    protected boolean getFullScreen() {
        return false;
    }
    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @Override
    public void showLoading() {
        // The dialog is created on first use and reused after that, so repeated calls never stack
        // dialogs.
        runOnUiThread(()->{
            if (loadingDialog == null) {
                loadingDialog = new LLoadingDialog(mContext, R.layout.dialog_loading);
            }
            loadingDialog.showLoading(false);
        });

    }

    @Override
    public void dismissLoading() {
        // Posted like showLoading, so a dismiss queued after a show runs after it on the UI
        // thread.
        runOnUiThread(()->{
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Empty messages and the exact text "401" are dropped. Any other message is passed to
        // T.showShort.
        if (!StringHelper.isEmpty(message)&&!message.equals("401")) {
            T.showShort(message);
        }
    }
}
