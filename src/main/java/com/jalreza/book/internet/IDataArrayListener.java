/*
 * Callback contract for paged list loads: first page, next page, pagination data, or a failure
 * message.
 */
package com.jalreza.book.internet;

import dalvenix.tjtech.cc.core.net.model.BaseResponseModel;

public interface IDataArrayListener<T> {
    void attach(T t);

    void attachNext(T t);

    void attachPaginate(BaseResponseModel.Paginate paginate);

    void failure(String msgString);
}
