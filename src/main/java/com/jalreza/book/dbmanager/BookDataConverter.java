/*
 * Maps a BookData entity back into a new Book, copying fields one to one; the long id is narrowed
 * to int and the state is handed to Book's setter as read.
 */
package com.jalreza.book.dbmanager;

import com.jalreza.book.entity.Book;
import com.jalreza.book.entity.BookData;

/**
 * 将BookData转换为Book
 */
public class BookDataConverter extends Converter<BookData, Book> {
    @Override
    public Book convert(BookData origin) {
        if (origin == null)
            return null;
        Book book = new Book();
        Long id = origin.getBookId();
        // A null id leaves the Book's id at its default. Otherwise intValue keeps only the low 32
        // bits of the long.
        if (id != null) {
            book.setBookId(id.intValue());
        }
        book.setAuthor(origin.getAuthor());
        book.setBookName(origin.getBookName());
        book.setCover(origin.getCover());
        book.setIntroduce(origin.getIntroduce());
        book.setState(origin.getState());
        book.setTags(origin.getTags());
        book.setType(origin.getType());
        return book;
    }
}
