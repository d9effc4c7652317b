/*
 * Maps BookData objects to rows of the BOOK_DATA table and back for greenDAO. Each Property's
 * ordinal is its column index. bindValues writes a bean into a statement at those indices plus
 * one, and readEntity reads the same indices from a cursor offset, so Properties, both methods and
 * the CREATE TABLE columns must keep one order. When bookId is null, the key column is left
 * unbound, SQLite picks the row id, and updateKeyAfterInsert copies it back into the bean.
 */
package com.jalreza.book.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalreza.book.entity.BookData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_DATA", written in greenDAO's generated form. Key: bookId.
 */
public class BookDataDao extends AbstractDao<BookData, Long> {

    public static final String TABLENAME = "BOOK_DATA";

    /**
     * Properties of entity BookData; they name the columns in queries.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: readEntity reads it at offset + ordinal and
         * bindValues binds it at ordinal + 1.
         */
        public final static Property BookId = new Property(0, Long.class, "bookId", true, "_id");
        public final static Property Author = new Property(1, String.class, "author", false, "AUTHOR");
        public final static Property BookName = new Property(2, String.class, "bookName", false, "BOOK_NAME");
        public final static Property Cover = new Property(3, String.class, "cover", false, "COVER");
        public final static Property Introduce = new Property(4, String.class, "introduce", false, "INTRODUCE");
        /**
         * state is a primitive int, so its column is NOT NULL and it is bound and read without a
         * null check.
         */
        public final static Property State = new Property(5, int.class, "state", false, "STATE");
        public final static Property Tags = new Property(6, String.class, "tags", false, "TAGS");
        public final static Property Type = new Property(7, String.class, "type", false, "TYPE");
    }

    public BookDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is SQLite's row id. A null id
        // gets max id + 1, which can reuse the id of a deleted highest row.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: bookId
                "\"AUTHOR\" TEXT," + // 1: author
                "\"BOOK_NAME\" TEXT," + // 2: bookName
                "\"COVER\" TEXT," + // 3: cover
                "\"INTRODUCE\" TEXT," + // 4: introduce
                "\"STATE\" INTEGER NOT NULL ," + // 5: state
                "\"TAGS\" TEXT," + // 6: tags
                "\"TYPE\" TEXT);"); // 7: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_DATA\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookData entity) {
        // The statement is reused, so earlier bindings are cleared first; a field that is null now
        // stays unbound and is stored as NULL instead of the previous entity's value.
        stmt.clearBindings();
        Long bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindLong(1, bookId);
        }
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(2, author);
        }
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(5, introduce);
        }
        // No null check here: state is an int, so a bean whose state was never set writes 0.
        stmt.bindLong(6, entity.getState());
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(7, tags);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
    }

    /** Binds through greenDAO's wrapper, so both statement kinds get the same values. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookData entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's eight columns start in the cursor row; with offset 3 the
        // key is column 3 and type is column 10.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BookData readEntity(Cursor cursor, int offset) {
        BookData entity = new BookData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookData entity, int offset) {
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAuthor(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntroduce(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setState(cursor.getInt(offset + 5));
        entity.setTags(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(BookData entity, long rowId) {
        // Writes SQLite's row id back into the bean, so an entity inserted with a null bookId
        // carries its new key afterwards and can be updated or deleted by it.
        entity.setBookId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BookData entity) {
        return entity != null ? entity.getBookId() : null;
    }

    @Override
    public boolean hasKey(BookData entity) {
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update existing rows of this table by key.
        return true;
    }
}
