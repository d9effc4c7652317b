/*
 * Reads and deletes bookshelf records through the shared DAO session from DbHelper.getInstance().
 * Shelf entries are joined to their book info and chapter list by NoteUrl. An entry with no
 * matching info row is deleted from the database and dropped from the result while it is read, so
 * reading also prunes such rows. The converter turns a Book into BookData before deletion.
 */
package com.jalreza.book.dbmanager;

import com.jalreza.book.dao.BookInfoBeanDao;
import com.jalreza.book.dao.BookShelfBeanDao;
import com.jalreza.book.dao.ChapterListBeanDao;
import com.jalreza.book.dao.DaoSession;
import com.jalreza.book.dao.DbHelper;
import com.jalreza.book.entity.Book;
import com.jalreza.book.entity.BookData;
import com.jalreza.book.entity.BookInfoBean;
import com.jalreza.book.entity.BookShelfBean;

import java.util.List;

/**
 * 书架数据的查询与删除
 */
public class BookDataUtils {
    /**
     * Used by removeBook(Book) to build the entity passed to the DAO.
     */
    BookConverter bookConverter;
    BookDataConverter bookDataConverter;

    public BookDataUtils() {
        bookConverter = new BookConverter();
        bookDataConverter = new BookDataConverter();
    }



    /**
     * Finds the shelf entry whose NoteUrl is the decimal text of bookId, so 42 matches "42", then
     * attaches its info and ascending chapters. Returns null if none matches, or if the match had
     * no info row and was just deleted.
     */
    public BookShelfBean isAdd(int bookId) {
        List<BookShelfBean> bookshelfBeans = DbHelper.getInstance().getmDaoSession().getBookShelfBeanDao().queryBuilder().where(BookShelfBeanDao.Properties.NoteUrl.eq(String.valueOf(bookId))).limit(1).build().list();
        if (bookshelfBeans == null || bookshelfBeans.size() == 0) {
            return null;
        }
        for (int i = 0; i < bookshelfBeans.size(); i++) {
            List<BookInfoBean> infos = DbHelper.getInstance().getmDaoSession().getBookInfoBeanDao().queryBuilder().where(BookInfoBeanDao.Properties.NoteUrl.eq(bookshelfBeans.get(i).getNoteUrl())).limit(1).build().list();
            if (infos != null && infos.size() > 0) {
                BookInfoBean bookInfo = infos.get(0);
                bookInfo.setChapterlist(DbHelper.getInstance().getmDaoSession().getChapterListBeanDao().queryBuilder().where(ChapterListBeanDao.Properties.NoteUrl.eq(bookshelfBeans.get(i).getNoteUrl())).orderAsc(ChapterListBeanDao.Properties.DurChapterIndex).build().list());
                bookshelfBeans.get(i).setBookInfoBean(bookInfo);
            } else {
                DbHelper.getInstance().getmDaoSession().getBookShelfBeanDao().delete(bookshelfBeans.get(i));
                // Removing at i shifts later items left, so i is stepped back to revisit the same
                // index after the loop increments it.
                bookshelfBeans.remove(i);
                i--;
                continue;
            }
        }
        if (bookshelfBeans == null || bookshelfBeans.size() == 0) {
            return null;
        }
        return bookshelfBeans.get(0);
    }


    /**
     * 删除数据
     */
    public boolean removeBook(Book book) {
       // Converts first so the DAO receives a BookData entity; a null book converts to null.
       BookData bookData = bookConverter.convert(book);
        DaoSession session =DbHelper.getInstance().getmDaoSession();
        // Any exception from the delete is printed and reported as false instead of being thrown.
        try {
            session.getBookDataDao().delete(bookData);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除数据
     */
    public boolean removeBook(int id) {
        DaoSession session =DbHelper.getInstance().getmDaoSession();
        try {
            // Uses the shelf DAO keyed by the id as a string, whereas removeBook(Book) deletes
            // from the BookData table.
            session.getBookShelfBeanDao().deleteByKey(String.valueOf(id));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }




    // 查询数据
    public List<BookShelfBean> queryBookShelf() {
        // Newest first by FinalDate. Each entry then costs two more queries: its info row and its
        // chapters sorted by DurChapterIndex ascending.
        List<BookShelfBean> bookshelfBeans = DbHelper.getInstance().getmDaoSession().getBookShelfBeanDao().queryBuilder().orderDesc(BookShelfBeanDao.Properties.FinalDate).list();
        for (int i = 0; i < bookshelfBeans.size(); i++) {
            List<BookInfoBean> infos = DbHelper.getInstance().getmDaoSession().getBookInfoBeanDao().queryBuilder().where(BookInfoBeanDao.Properties.NoteUrl.eq(bookshelfBeans.get(i).getNoteUrl())).limit(1).build().list();
            if (infos != null && infos.size() > 0) {
                BookInfoBean bookInfo = infos.get(0);
                bookInfo.setChapterlist(DbHelper.getInstance().getmDaoSession().getChapterListBeanDao().queryBuilder().where(ChapterListBeanDao.Properties.NoteUrl.eq(bookshelfBeans.get(i).getNoteUrl())).orderAsc(ChapterListBeanDao.Properties.DurChapterIndex).build().list());
                bookshelfBeans.get(i).setBookInfoBean(bookInfo);
            } else {
                DbHelper.getInstance().getmDaoSession().getBookShelfBeanDao().delete(bookshelfBeans.get(i));
                bookshelfBeans.remove(i);
                i--;
                continue;
            }

        }
        return bookshelfBeans;
    }

    public boolean addBook(Book book) {
        return false;
    }

}
