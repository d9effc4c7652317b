/*
 * Callback contract for a single-result load: the result or a failure message.
 */
package com.jalreza.book.internet;

public interface IDataListener<T> {
    void attach(T t);

    void failure(String msgString);
}
