/*
 * Gson serializes the runtime subclass, so each request entity's fields become its toString JSON.
 */
package com.jalreza.book.entity.request;

import com.google.gson.Gson;

/**
 * 所有 请求实体的基类
 */

public abstract class BaseRequestBody {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
