/*
 * Maps BookShelfBean objects to rows of BOOK_SHELF_BEAN and back for greenDAO, keyed by the
 * noteUrl text. Besides the key and a nullable tag, each row holds three numbers: durChapter,
 * durChapterPage and finalDate. These are primitives in the Properties and NOT NULL in the table.
 * bindValues and readEntity use the Property ordinals as column positions, so those ordinals and
 * the CREATE TABLE order must change together.
 */
package com.jalreza.book.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalreza.book.entity.BookShelfBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_SHELF_BEAN", written in greenDAO's generated form. Key: noteUrl.
 */
public class BookShelfBeanDao extends AbstractDao<BookShelfBean, String> {

    public static final String TABLENAME = "BOOK_SHELF_BEAN";

    /**
     * Properties of entity BookShelfBean; they name the columns in queries.
     */
    public static class Properties {
        public final static Property NoteUrl = new Property(0, String.class, "noteUrl", true, "NOTE_URL");
        public final static Property DurChapter = new Property(1, int.class, "durChapter", false, "DUR_CHAPTER");
        public final static Property DurChapterPage = new Property(2, int.class, "durChapterPage", false, "DUR_CHAPTER_PAGE");
        /**
         * finalDate is a long, so readEntity reads it with getLong rather than getInt, which keeps
         * all 64 bits.
         */
        public final static Property FinalDate = new Property(3, long.class, "finalDate", false, "FINAL_DATE");
        public final static Property Tag = new Property(4, String.class, "tag", false, "TAG");
    }

    public BookShelfBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_SHELF_BEAN\" (" +
                "\"NOTE_URL\" TEXT PRIMARY KEY NOT NULL ," + // 0: noteUrl
                "\"DUR_CHAPTER\" INTEGER NOT NULL ," + // 1: durChapter
                "\"DUR_CHAPTER_PAGE\" INTEGER NOT NULL ," + // 2: durChapterPage
                "\"FINAL_DATE\" INTEGER NOT NULL ," + // 3: finalDate
                "\"TAG\" TEXT);"); // 4: tag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_SHELF_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookShelfBean entity) {
        // Clearing first stores a null noteUrl or tag as NULL rather than a previous entity's
        // value; a null noteUrl then fails the NOT NULL key.
        stmt.clearBindings();
        String noteUrl = entity.getNoteUrl();
        if (noteUrl != null) {
            stmt.bindString(1, noteUrl);
        }
        // The three numbers are bound without null checks, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getDurChapter());
        stmt.bindLong(3, entity.getDurChapterPage());
        stmt.bindLong(4, entity.getFinalDate());
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(5, tag);
        }
    }

    /** Binds through greenDAO's wrapper, so both statement kinds get the same values. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookShelfBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of five columns starting at offset; with offset 5 it is column 5
        // and tag is column 9.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public BookShelfBean readEntity(Cursor cursor, int offset) {
        BookShelfBean entity = new BookShelfBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookShelfBean entity, int offset) {
        entity.setNoteUrl(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDurChapter(cursor.getInt(offset + 1));
        entity.setDurChapterPage(cursor.getInt(offset + 2));
        entity.setFinalDate(cursor.getLong(offset + 3));
        entity.setTag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final String updateKeyAfterInsert(BookShelfBean entity, long rowId) {
        // rowId is unused because the text key is not SQLite's row id, so the bean's own noteUrl
        // is returned as the key.
        return entity.getNoteUrl();
    }

    @Override
    public String getKey(BookShelfBean entity) {
        return entity != null ? entity.getNoteUrl() : null;
    }

    @Override
    public boolean hasKey(BookShelfBean entity) {
        return entity.getNoteUrl() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
