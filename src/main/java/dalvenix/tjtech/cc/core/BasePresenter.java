/*
 * Presenter base that links a view with a model. It keeps the activity only through a
 * WeakReference, so every use of the activity first checks isContextAlive. destroy tears down and
 * drops the model, then drops the view, and after that showMessage does nothing.
 */
package dalvenix.tjtech.cc.core;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView,M extends Model>  implements Presenter {
    protected V mView;
    protected M mModel;
    protected Reference<Activity> mContext ;

    protected abstract void initModel();

    public BasePresenter(V view, Activity context) {
        // The weak reference lets the activity be collected even while the presenter is still
        // referenced.
        mContext =new WeakReference<>(context);
        mView = view;
        // Runs inside the superclass constructor, before subclass field initializers and
        // constructor bodies. Values those set are not yet visible in initModel.
        initModel();
    }
    /**
     * resId is a string resource id. The message is dropped once the activity or the view is gone.
     */
    protected void showMessage(int resId) {
        if (isContextAlive() && mView != null) {
            mView.showMessage(getContext().getString(resId));
        }
    }
    public void loginOut(){
        if (!isContextAlive()) return;
        // Broadcasts the action "logingchang" and then finishes the current activity. Nothing
        // happens if the activity is already gone.
        getContext().sendBroadcast(new Intent("logingchang"));
        getContext().finish();
    }
    @Override
    public void start() {
    }

    @Override
    public void destroy() {
        if (mModel != null) {
            mModel.destroy();
            mModel = null;
        }
        if (mView != null) {
            mView = null;
        }
    }

    protected boolean isContextAlive() {
        return mContext.get() != null;
    }

    protected Activity getContext() {
        return mContext.get();
    }
}
