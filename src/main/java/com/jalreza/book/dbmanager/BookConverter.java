package com.jalreza.book.dbmanager;

import com.jalreza.book.entity.Book;
import com.jalreza.book.entity.BookData;

/**
 * 将Book转换为BookData
 */
public class BookConverter extends Converter<Book, BookData> {
    @Override
    public BookData convert(Book target) {
        // A null book converts to null, which convertList then drops.
        if (target == null)
            return null;
        BookData book = new BookData();
        book.setBookId((long) target.getBookId());
        book.setAuthor(target.getAuthor());
        book.setBookName(target.getBookName());
        book.setCover(target.getCover());
        book.setIntroduce(target.getIntroduce());
        // Only the exact string "连载" becomes 1; any other state, null included, becomes 2.
        book.setState("连载".equals(target.getState()) ? 1 : 2);
        book.setTags(target.getTags());
        book.setType(target.getType());
        return book;
    }
}
