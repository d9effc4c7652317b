/*
 * Holds one DAO for each of the four entities over a single database, each built from its own copy
 * of the master's config. The constructor first creates the DAOs and then registers each one under
 * its entity class, so the generic session methods can find the right DAO for an object. The
 * getters return these same instances for the life of the session.
 */
package com.jalreza.book.dao;

import com.jalreza.book.entity.BookData;
import com.jalreza.book.entity.BookInfoBean;
import com.jalreza.book.entity.BookShelfBean;
import com.jalreza.book.entity.ChapterListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * One session on the local book database, holding a DAO per entity (greenDAO's generated form).
 */
public class DaoSession extends AbstractDaoSession {

    private final BookShelfBeanDao bookShelfBeanDao;
    private final BookInfoBeanDao bookInfoBeanDao;
    private final ChapterListBeanDao chapterListBeanDao;
    private final BookDataDao bookDataDao;

    /**
     * type picks the identity scope; with a session scope, loading the same key twice through this
     * session can return the same object.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        bookShelfBeanDao = new BookShelfBeanDao(config(daoConfigMap, BookShelfBeanDao.class, type), this);
        bookInfoBeanDao = new BookInfoBeanDao(config(daoConfigMap, BookInfoBeanDao.class, type), this);
        chapterListBeanDao = new ChapterListBeanDao(config(daoConfigMap, ChapterListBeanDao.class, type), this);
        bookDataDao = new BookDataDao(config(daoConfigMap, BookDataDao.class, type), this);

        registerDao(BookShelfBean.class, bookShelfBeanDao);
        registerDao(BookInfoBean.class, bookInfoBeanDao);
        registerDao(ChapterListBean.class, chapterListBeanDao);
        registerDao(BookData.class, bookDataDao);
    }

    /** A copy of the master's config for this session, with its own identity scope. */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning gives each session its own identity scope, so two sessions made from the same
        // master do not share cached entities.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public BookShelfBeanDao getBookShelfBeanDao() {
        return bookShelfBeanDao;
    }

    public BookInfoBeanDao getBookInfoBeanDao() {
        return bookInfoBeanDao;
    }

    public ChapterListBeanDao getChapterListBeanDao() {
        return chapterListBeanDao;
    }

    public BookDataDao getBookDataDao() {
        return bookDataDao;
    }
}
