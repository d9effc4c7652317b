/*
 * Abstract fragment base tied to a presenter type. onCreate stores the host activity in mContext
 * and runs the initPresenter hook. onCreateView inflates the layout returned by
 * createContentViewResources into mView and then calls init. onDestroy closes the loading dialog
 * and destroys the presenter before the framework teardown.
 */
package dalvenix.tjtech.cc.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dalvenix.tjtech.cc.core.utils.LLoadingDialog;
import dalvenix.tjtech.cc.core.utils.T;

public abstract class BaseFragment<P extends Presenter>  extends Fragment implements BaseView {
    protected P mPresenter;
    protected View mView;
    /**
     * Must return a layout resource id. It is inflated once per onCreateView.
     */
    protected abstract int createContentViewResources();
    public Activity mContext;
    LLoadingDialog loadingDialog = null;
    /**
     * Called after mView is assigned, so overrides can look up views in it.
     */
    public void init(Bundle savedInstanceState){

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=getActivity();
        initPresenter();
    }
    /**
     * Empty by default. Subclasses assign mPresenter here, and onDestroy skips a null one.
     */
    public void initPresenter(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        mView =inflater.inflate(createContentViewResources(),container,false);
        init(savedInstanceState);
        return mView;
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void showLoading() {
        // mContext is only set in onCreate, so calls made earlier do nothing.
        if (mContext == null) return;
        mContext.runOnUiThread(() -> {
            if (loadingDialog == null) {
                loadingDialog = new LLoadingDialog(mContext, R.layout.dialog_loading);
            }
            // The dialog is shown only while the fragment is visible. Dismissal below does not wait
            // for that, so a hidden or destroyed fragment still closes it.
            if (isVisible()) {
                loadingDialog.showLoading(false);
            }
        });

    }

    @Override
    public void dismissLoading() {
        if (mContext == null) return;
        mContext.runOnUiThread(() -> {
            if (loadingDialog != null) {
                // The isShowing check skips a dialog that was created but never shown, as happens
                // when the fragment was not visible.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Unlike BaseActivity, every message is passed on with no empty or "401" filtering.
        T.showShort(message);
    }

    @Override
    public void onDestroy() {
        // The dismiss is posted to the UI thread, so it may run after the presenter has been
        // destroyed.
        dismissLoading();
        if (mPresenter!= null)  mPresenter.destroy();
        super.onDestroy();
    }
}
