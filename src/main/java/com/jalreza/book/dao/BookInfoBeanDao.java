/*
 * Maps BookInfoBean objects to rows of BOOK_INFO_BEAN and back for greenDAO, keyed by the noteUrl
 * text. All ten columns are TEXT. values() lists the getters in property order, bindValues binds
 * that array at index plus one, and readEntity reads the same order from the cursor offset.
 * Properties, values(), readEntity and the CREATE TABLE columns must therefore stay aligned. The
 * key always comes from the bean, never from SQLite.
 */
package com.jalreza.book.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalreza.book.entity.BookInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_INFO_BEAN", written in greenDAO's generated form. Key: noteUrl.
 */
public class BookInfoBeanDao extends AbstractDao<BookInfoBean, String> {

    public static final String TABLENAME = "BOOK_INFO_BEAN";

    /**
     * Properties of entity BookInfoBean; they name the columns in queries.
     */
    public static class Properties {
        /**
         * NOTE_URL is the key and NOT NULL, so a bean without noteUrl cannot be inserted. Its
         * ordinal 0 is also its cursor column and bind position 1.
         */
        public final static Property NoteUrl = new Property(0, String.class, "noteUrl", true, "NOTE_URL");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property CoverUrl = new Property(3, String.class, "coverUrl", false, "COVER_URL");
        public final static Property Introduce = new Property(4, String.class, "introduce", false, "INTRODUCE");
        public final static Property ChapterUrl = new Property(5, String.class, "chapterUrl", false, "CHAPTER_URL");
        public final static Property Tag = new Property(6, String.class, "tag", false, "TAG");
        /**
         * state is text in this table, unlike the int state of BOOK_DATA.
         */
        public final static Property State = new Property(7, String.class, "state", false, "STATE");
        public final static Property LastestChapter = new Property(8, String.class, "lastestChapter", false, "LASTEST_CHAPTER");
        public final static Property FinalRefreshData = new Property(9, String.class, "finalRefreshData", false, "FINAL_REFRESH_DATA");
    }

    public BookInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A TEXT primary key is not an alias for the row id, so SQLite keeps its own hidden row
        // id, and the id an insert returns is not this key.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_INFO_BEAN\" (" +
                "\"NOTE_URL\" TEXT PRIMARY KEY NOT NULL ," + // 0: noteUrl
                "\"NAME\" TEXT," + // 1: name
                "\"AUTHOR\" TEXT," + // 2: author
                "\"COVER_URL\" TEXT," + // 3: coverUrl
                "\"INTRODUCE\" TEXT," + // 4: introduce
                "\"CHAPTER_URL\" TEXT," + // 5: chapterUrl
                "\"TAG\" TEXT," + // 6: tag
                "\"STATE\" TEXT," + // 7: state
                "\"LASTEST_CHAPTER\" TEXT," + // 8: lastestChapter
                "\"FINAL_REFRESH_DATA\" TEXT);"); // 9: finalRefreshData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_INFO_BEAN\"");
    }

    /** The column values in property order. */
    private static String[] values(BookInfoBean entity) {
        // The order must match the Property ordinals: element i is bound at position i + 1 and
        // read back from offset + i.
        return new String[]{entity.getNoteUrl(), entity.getName(), entity.getAuthor(),
                entity.getCoverUrl(), entity.getIntroduce(), entity.getChapterUrl(), entity.getTag(),
                entity.getState(), entity.getLastestChapter(), entity.getFinalRefreshData()};
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookInfoBean entity) {
        // Clearing first means a null element stays unbound and is stored as NULL, instead of
        // keeping a previous entity's value in that position.
        stmt.clearBindings();
        String[] values = values(entity);
        // Example: a bean with only noteUrl and name set binds positions 1 and 2, and positions 3
        // to 10 are stored as NULL.
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    /** Binds through greenDAO's wrapper, so both statement kinds get the same values. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookInfoBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // With offset 0 the key is column 0 and finalRefreshData is column 9; a larger offset
        // shifts all ten columns by the same amount.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public BookInfoBean readEntity(Cursor cursor, int offset) {
        BookInfoBean entity = new BookInfoBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookInfoBean entity, int offset) {
        entity.setNoteUrl(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCoverUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntroduce(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapterUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTag(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setState(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLastestChapter(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFinalRefreshData(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final String updateKeyAfterInsert(BookInfoBean entity, long rowId) {
        // rowId is ignored because it is not the key; the noteUrl the bean already holds is
        // returned and nothing is written back.
        return entity.getNoteUrl();
    }

    @Override
    public String getKey(BookInfoBean entity) {
        return entity != null ? entity.getNoteUrl() : null;
    }

    @Override
    public boolean hasKey(BookInfoBean entity) {
        // A bean with a null noteUrl counts as having no key, and the NOT NULL key column would
        // reject it on insert.
        return entity.getNoteUrl() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
