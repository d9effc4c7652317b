/*
 * Maps a Book into a new BookData entity for the database layer, copying fields one to one except
 * the id, widened to long, and the state text, which becomes a number.
 */
package com.jalreza.book.dbmanager;

import com.jalreza.book.entity.Book;
import com.jalreza.book.entity.BookData;

/**
 * 将Book转换为BookData
 */
public class BookConverter extends Converter<Book, BookData> {
    @Override
    public BookData convert(Book origin) {
        if (origin == null)
            return null;
        BookData bookData = new BookData();
        bookData.setBookId((long) origin.getBookId());
        bookData.setAuthor(origin.getAuthor());
        bookData.setBookName(origin.getBookName());
        bookData.setCover(origin.getCover());
        bookData.setIntroduce(origin.getIntroduce());
        // Only the exact string "连载" gives 1, and any other value, null included, gives 2. Calling
        // equals on the literal means a null state needs no check.
        bookData.setState("连载".equals(origin.getState()) ? 1 : 2);
        bookData.setTags(origin.getTags());
        bookData.setType(origin.getType());
        return bookData;
    }
}
