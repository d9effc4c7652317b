/*
 * Holds one lazily created helper that loads images into ImageViews with Glide. Most methods apply
 * the shared options, which use the title-page image as both the placeholder and the error image
 * and cache both original and transformed data on disk. load skips these options, and bitmapSet
 * first encodes a Bitmap to PNG bytes.
 */
package com.jalreza.book.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalreza.book.R;

import java.io.ByteArrayOutputStream;

public class GlideUtils {
    private static volatile GlideUtils glideUtils;
    RequestOptions options
              = new RequestOptions()
              .placeholder(R.mipmap.titlepage)
              .error(R.mipmap.titlepage)
              .diskCacheStrategy(DiskCacheStrategy.ALL);
    public static GlideUtils getInstance(){
        // Double-checked locking: the lock is taken only while no instance exists, and volatile
        // makes other threads see a fully built instance.
        if (glideUtils == null){
            synchronized (GlideUtils.class){
                if (glideUtils == null){
                    glideUtils=new GlideUtils();
                }
            }
        }
        return glideUtils;
    }
    public void shop(String url, ImageView imageView, Context context){
        Glide.with(context).load(url).apply(options).into(imageView);
    }
    public void load(String url,ImageView imageView,Context context){
        // Without the shared options, nothing is shown while the image loads or if it fails.
        Glide.with(context).load(url).into(imageView);
    }
    public void photo(String url, ImageView imageView, Context context){
        Glide.with(context).load(url).apply(options).into(imageView);
    }
    public void haveCacheLarger(String url,ImageView imageView,Context context){
        Glide.with(context).load(url).apply(options).into(imageView);
    }
    public void haveCacheAd(String url,ImageView imageView,Context context){
        Glide.with(context)
                .load(url).apply(options).into(imageView);
    }
    public void bitmapSet(Bitmap bitmap, Context context, ImageView imageView){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 is ignored by the encoder.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArray=baos.toByteArray();
        Glide.with(context).load(byteArray).into(imageView);
    }
}
