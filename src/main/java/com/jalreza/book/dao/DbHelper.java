package com.jalreza.book.dao;

import android.content.Context;

/**
 * Holds the one session on the local book database "book.db". MyApplication calls init at start;
 * everything else reaches the DAOs through getInstance().getmDaoSession().
 */
public class DbHelper {
    private static final String DB_NAME = "book.db";
    private static DbHelper instance;

    private final DaoSession mDaoSession;

    private DbHelper(Context context) {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Opens the database on the application context (tables are created on first open) and
     * replaces any earlier instance.
     */
    public static void init(Context context) {
        instance = new DbHelper(context.getApplicationContext());
    }

    /**
     * The instance made by init; init must have run first.
     */
    public static DbHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DbHelper.init(Context) has not been called");
        }
        return instance;
    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }
}
