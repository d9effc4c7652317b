package dalvenix.tjtech.cc.core.net.model;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes one server answer. A successful answer goes to onAttachSuccess and then, when it
 * carries paging, to onPaginateSuccess; an error answer or a failed request goes to
 * onAttachError.
 */
public abstract class BaseObserver<T> implements Observer<BaseResponseModel<T>> {
    private Disposable disposable;

    /**
     * The subscription, so a model can dispose it on destroy; null before subscribing.
     */
    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(BaseResponseModel<T> model) {
        if (!model.isSuccess()) {
            onAttachError(new BaseResponseModel.ModeErrorMessage(model.getMsg() != null ? model.getMsg() : "请求失败(" + model.getCode() + ")"));
            return;
        }
        onAttachSuccess(model.getData());
        if (model.getPaginate() != null) {
            onPaginateSuccess(model.getPaginate());
        }
    }

    @Override
    public void onError(Throwable e) {
        onAttachError(new BaseResponseModel.ModeErrorMessage(e.getMessage() != null ? e.getMessage() : "网络请求失败"));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onAttachSuccess(T t);

    protected abstract void onPaginateSuccess(BaseResponseModel.Paginate paginate);

    protected abstract void onAttachError(BaseResponseModel.ModeErrorMessage errorMessage);
}
