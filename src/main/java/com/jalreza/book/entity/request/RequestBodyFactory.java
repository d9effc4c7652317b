/*
 * Builds OkHttp request bodies. create sends a request entity's toString, which is its Gson JSON,
 * as UTF-8 JSON. fileCreate wraps a file as a multipart part named "file" that carries the file's
 * own name.
 */
package com.jalreza.book.entity.request;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBodyFactory {

    public static RequestBody create(BaseRequestBody baseRequestBody){
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),baseRequestBody.toString());
    }

    public static MultipartBody.Part fileCreate(File file){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),file);
        return MultipartBody.Part.createFormData("file",file.getName(),requestBody);
    }
}
