package com.jalreza.book.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects that are too large or not parcelable from one screen to the next: the sender puts
 * the object under a key and passes the key in the intent, the receiver takes it back by that key.
 */
public class BitIntentDataManager {
    private static final BitIntentDataManager INSTANCE = new BitIntentDataManager();

    private final Map<String, Object> bigData = new HashMap<>();

    public static BitIntentDataManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putData(String key, Object data) {
        bigData.put(key, data);
    }

    /**
     * Null when nothing is stored under the key.
     */
    public synchronized Object getData(String key) {
        return bigData.get(key);
    }

    /**
     * Drops the object once the receiver has it, so it is not kept for the life of the process.
     */
    public synchronized void cleanData(String key) {
        bigData.remove(key);
    }
}
