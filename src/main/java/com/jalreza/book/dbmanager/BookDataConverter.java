package com.jalreza.book.dbmanager;

import com.jalreza.book.entity.Book;
import com.jalreza.book.entity.BookData;

/**
 * 将BookData转换为Book
 */
public class BookDataConverter extends Converter<BookData, Book> {
    @Override
    public Book convert(BookData target) {
        if (target == null)
            return null;
        Book book = new Book();
        Long id = target.getBookId();
        // A null id skips the setter, so the book keeps the id its constructor gave it; intValue
        // keeps only the low 32 bits of the long.
        if (id != null) {
            book.setBookId(id.intValue());
        }
        book.setAuthor(target.getAuthor());
        book.setBookName(target.getBookName());
        book.setCover(target.getCover());
        book.setIntroduce(target.getIntroduce());
        book.setState(target.getState());
        book.setTags(target.getTags());
        book.setType(target.getType());
        return book;
    }
}
