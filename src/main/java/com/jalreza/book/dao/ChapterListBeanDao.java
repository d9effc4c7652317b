/*
 * Maps ChapterListBean objects to rows of CHAPTER_LIST_BEAN and back for greenDAO. Rows are keyed
 * by an auto-incremented _id, and updateKeyAfterInsert copies each new id into the bean. noteUrl,
 * durChapterUrl and durChapterName are nullable text; durChapterIndex and price are NOT NULL
 * integers. bindValues and readEntity use the Property ordinals as column positions, so those
 * ordinals and the CREATE TABLE order must change together.
 */
package com.jalreza.book.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalreza.book.entity.ChapterListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAPTER_LIST_BEAN", written in greenDAO's generated form. Key: the row id; a
 * unique index on (noteUrl, durChapterUrl) makes insertOrReplace replace a stored chapter.
 */
public class ChapterListBeanDao extends AbstractDao<ChapterListBean, Long> {

    public static final String TABLENAME = "CHAPTER_LIST_BEAN";

    /**
     * Properties of entity ChapterListBean; they name the columns in queries.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NoteUrl = new Property(1, String.class, "noteUrl", false, "NOTE_URL");
        /**
         * durChapterIndex and price are primitives: they have NOT NULL columns and are bound and
         * read without null checks.
         */
        public final static Property DurChapterIndex = new Property(2, int.class, "durChapterIndex", false, "DUR_CHAPTER_INDEX");
        public final static Property DurChapterUrl = new Property(3, String.class, "durChapterUrl", false, "DUR_CHAPTER_URL");
        public final static Property DurChapterName = new Property(4, String.class, "durChapterName", false, "DUR_CHAPTER_NAME");
        public final static Property Price = new Property(5, int.class, "price", false, "PRICE");
    }

    public ChapterListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table and its unique index. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_LIST_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NOTE_URL\" TEXT," + // 1: noteUrl
                "\"DUR_CHAPTER_INDEX\" INTEGER NOT NULL ," + // 2: durChapterIndex
                "\"DUR_CHAPTER_URL\" TEXT," + // 3: durChapterUrl
                "\"DUR_CHAPTER_NAME\" TEXT," + // 4: durChapterName
                "\"PRICE\" INTEGER NOT NULL );"); // 5: price
        // The same constraint prefix guards the index, so ifNotExists also skips an existing
        // index. SQLite treats NULLs as distinct here, so rows with a null noteUrl or
        // durChapterUrl are not held unique.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CHAPTER_LIST_BEAN_NOTE_URL_DUR_CHAPTER_URL ON \"CHAPTER_LIST_BEAN\"" +
                " (\"NOTE_URL\" ASC,\"DUR_CHAPTER_URL\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops its unique index.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_LIST_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterListBean entity) {
        // Clearing first lets a null id stay unbound, so SQLite assigns the next id; any other
        // null field is stored as NULL rather than a previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String noteUrl = entity.getNoteUrl();
        if (noteUrl != null) {
            stmt.bindString(2, noteUrl);
        }
        stmt.bindLong(3, entity.getDurChapterIndex());
        String durChapterUrl = entity.getDurChapterUrl();
        if (durChapterUrl != null) {
            stmt.bindString(4, durChapterUrl);
        }
        String durChapterName = entity.getDurChapterName();
        if (durChapterName != null) {
            stmt.bindString(5, durChapterName);
        }
        stmt.bindLong(6, entity.getPrice());
    }

    /** Binds through greenDAO's wrapper, so both statement kinds get the same values. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterListBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChapterListBean readEntity(Cursor cursor, int offset) {
        ChapterListBean entity = new ChapterListBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChapterListBean entity, int offset) {
        // With offset 0 the columns are id 0, noteUrl 1, index 2, url 3, name 4 and price 5; a
        // non-zero offset shifts them all.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNoteUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDurChapterIndex(cursor.getInt(offset + 2));
        entity.setDurChapterUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDurChapterName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrice(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChapterListBean entity, long rowId) {
        // Writes the AUTOINCREMENT id back, so the bean can be updated or deleted by key after its
        // insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChapterListBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChapterListBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
