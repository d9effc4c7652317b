package com.jalreza.book.fragment.type;

import com.jalreza.book.application.MyApplication;
import com.jalreza.book.entity.BookType;
import com.jalreza.book.internet.IDataListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import dalvenix.tjtech.cc.core.BaseModel;
import dalvenix.tjtech.cc.core.net.model.BaseObserver;
import dalvenix.tjtech.cc.core.net.model.BaseResponseModel;

/**
 * Fetches the category list for a given gender from the API service.
 */
public class BookTypeModel extends BaseModel implements BookTypeContract.BookTypeModel {
    @Override
    public void bookType(int gender, final IDataListener<List<BookType>> listener) {

        // The request runs on Schedulers.io() and results arrive on the Android main thread, so
        // the listener can update views directly.
        MyApplication.getApiControlService().
                getBookType(gender).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(AddObserver(new BaseObserver<List<BookType>>() {
                    @Override
                    protected void onAttachSuccess(List<BookType> list) {
                        // A successful list is passed to listener.attach unchanged.
                        listener.attach(list);
                    }

                    @Override
                    protected void onAttachError(BaseResponseModel.ModeErrorMessage errorMessage) {
                        // Only the error's message text reaches the listener.
                        listener.failure(errorMessage.getMessage());
                    }

                    // Paging data in the response is ignored.
                    @Override
                    protected void onPaginateSuccess(BaseResponseModel.Paginate paginate) {

                    }
                }));
    }
}
